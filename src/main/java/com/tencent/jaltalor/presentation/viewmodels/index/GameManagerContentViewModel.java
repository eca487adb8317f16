/*
 * Observable display state for one game cell in the game manager: its id, icon, name, editing,
 * selected and added flags, and an add/remove icon resource that starts as the add drawable.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;

/**
 * 游戏管理子游戏数据解析
 */

public class GameManagerContentViewModel {

    public ObservableField<String> appId = new ObservableField<>("");
    public ObservableField<String> gameIcon = new ObservableField<>("");
    public ObservableField<String> gameName = new ObservableField<>("");
    public ObservableField<Boolean> isEditing = new ObservableField<>(false);
    public ObservableField<Integer> addRemoveIcon = new ObservableField<>(R.drawable.game_manager_add);
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isAdded = new ObservableField<>(false);

    /**
     * Lets layouts bind an int drawable resource id, such as addRemoveIcon, to an ImageView's
     * android:src.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public static int getBrId() {
        return 48;
    }
}
