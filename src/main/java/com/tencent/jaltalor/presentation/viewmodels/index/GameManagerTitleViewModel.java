/*
 * Fills the observable title row of the game manager page from a GameManagerTitle: ordinary titles
 * show a divider line, while the interesting-games title hides it and may show a subtitle read
 * from a string resource.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerTitle;

/**
 * 游戏管理页面的标题解析
 */

public class GameManagerTitleViewModel {

    public ObservableField<Boolean> isLineShow = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Boolean> isSubTitleShow = new ObservableField<>(false);
    public ObservableField<String> subTitle = new ObservableField<>("");

    public static int getBrId() {
        return 43;
    }

    /**
     * The subtitle fields are set only in the interesting branch, so reusing an instance for an
     * ordinary title keeps whatever subtitle state an earlier call left; isTitleChanged decides
     * whether the subtitle shows.
     */
    public void parse(GameManagerTitle gameManagerTitle, boolean isTitleChanged) {
        boolean isInterestGameTitle = gameManagerTitle.getIsInterestingTitle();
        if (isInterestGameTitle) {
            isLineShow.set(false);
            isSubTitleShow.set(isTitleChanged);
            subTitle.set(BaseApplication.getApplicationContext().getString(R.string.game_manager_sub_title));
        } else {
            isLineShow.set(true);
        }
        title.set(gameManagerTitle.getName());
    }

    public void setTitle(String title) {
        this.title.set(title);
    }
}
