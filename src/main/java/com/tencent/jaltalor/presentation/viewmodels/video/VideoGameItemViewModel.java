/*
 * Turns one GameData.GameItem into observable fields for the live_game_item_layout row. The
 * constructor copies every value once, so later changes to the item do not reach the view.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.live.GameData;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class VideoGameItemViewModel extends BaseViewModel {
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<String> newGameTag = new ObservableField<>();

    public VideoGameItemViewModel(GameData.GameItem data) {
        super(R.layout.live_game_item_layout, 85);
        // Rejects a null item before any of its fields are read.
        Preconditions.checkNotNull(data);
        image.set(data.url);
        name.set(data.name);
        // The count is followed directly by the live string resource with no separator, so a count
        // of 12 gives "12" and then that text.
        count.set(data.count + BaseApplication.getString(R.string.live));
        newGameTag.set(data.newGameTag);
    }
}
