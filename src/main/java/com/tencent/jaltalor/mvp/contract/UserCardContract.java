/*
 * Pairs the view and presenter for a user card dialog. The presenter exposes the card's actions,
 * such as following, messaging, gifting, reporting or managing, and page jumps, plus accessors for
 * the dialog, the video-room view model, the danmaku and the auth list. The view renders the card,
 * fan badge and follow state, and closes itself. Both sides carry onScreenRotate.
 */
package com.tencent.jaltalor.mvp.contract;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.mvp.IBasePresenter;
import com.tencent.jaltalor.mvp.IBaseView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;

public interface UserCardContract {
    interface View extends IBaseView<Presenter> {

        void showCard(UserCardData data);

        // 显示粉丝牌
        void showFansBrand(Bitmap bitmap);

        // 显示关注按钮
        void showFollow();

        // 显示取消关注按钮
        void showUnfollow();

        // 退出页面
        void close();

        void onScreenRotate(int type);
    }


    interface Presenter extends IBasePresenter {

        void jumpUserLevelPage();

        void jumpVideoRoom();

        void enterNoble();

        void follow();

        void enterPrivateMessage();

        void enterUserPage();

        /**
         * A single entry point for both actions; the flag picks between reporting and management.
         */
        void reportOrManager(boolean isReport);

        void openFansBrandPage();

        void openGangPage();

        void openZuoqiDialog(int type);

        boolean isFollow();

        /**
         * Takes an Android view, written fully qualified because View here names the nested
         * contract interface.
         */
        void sendGift(android.view.View view);

        UserCardDialog getDialog();

        boolean showManage();

        long getModuleId();

        UserAuthList getUserAuthList();

        VideoRoomViewModel getVideoRoomViewModel();

        /**
         * May return null, as annotated, so callers must check it before use.
         */
        @Nullable VideoDanmaku getDanmaku();

        void onScreenRotate(int type);
    }


    /**
     * A separate callback for the report-or-manage click, kept outside View and Presenter.
     */
    interface ViewClickListener {

        void onClickReportOrManage();

    }

}
