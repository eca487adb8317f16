/*
 * Holds one selectable game tile on the launch game picker. It mirrors the given GameSelectInfo's
 * icon, name and selected flag in observable fields. A click on the tile container flips the flag
 * in both the observable and the GameSelectInfo object itself. If the view's context implements
 * SelectItemListener, it is then told about the item and its new state.
 */
package com.tencent.jaltalor.presentation.viewmodels.launch;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;
import com.tencent.jaltalor.presentation.widget.launch.SelectItemListener;

import org.jetbrains.annotations.NotNull;

public class GameSelectItemViewModel implements View.OnClickListener {
    public ObservableField<String> img = new ObservableField<>();
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableField<String> gameName = new ObservableField<>();

    private GameSelectInfo mItem = null;

    public static int getBrId() {
        return 30;
    }

    public static int getLayoutId() {
        return R.layout.game_select_item_layout;
    }

    /**
     * The item is kept, not copied, so later toggles change the caller's own GameSelectInfo.
     */
    public GameSelectItemViewModel(@NotNull GameSelectInfo item) {
        this.mItem = item;
        this.img.set(item.icon);
        this.isSelected.set(item.isSelected);
        this.gameName.set(item.name);
    }

    /**
     * The model object and the observable are always set to the same value, so the caller's data
     * stays matched to what the tile shows.
     */
    private void selectUnSelectItem() {
        boolean isSelected = !this.isSelected.get();
        mItem.isSelected = isSelected;
        this.isSelected.set(isSelected);
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the game_select_container id are handled, and clicks from any other view
        // do nothing.
        switch (v.getId()) {
            case R.id.game_select_container: {
                if (mItem != null) {
                    selectUnSelectItem();
                    // When the context does not implement the listener, the toggle still happens
                    // but nothing is notified.
                    if (v.getContext() instanceof SelectItemListener) {
                        ((SelectItemListener) v.getContext()).selectUnSelectItem(mItem, isSelected.get());
                    }
                }
                break;
            }
        }
    }
}
