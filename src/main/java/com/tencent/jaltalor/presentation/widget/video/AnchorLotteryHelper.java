/*
 * Puts a prompt text into the chat edit panel so the user can send it as a danmaku, opening the
 * edit dialog first when in landscape. initAnchorLotteryParams must run before sendDanmaku or
 * hideAllPanel, because both read the references it stores. onDestroy clears those references
 * again.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LiveVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.EditTextHelper;

import kotlin.Unit;

/**
 * 处理主播发起的发弹幕抽奖
 */
public class AnchorLotteryHelper {
    public static final String TAG = "AnchorLotteryHelper";
    private boolean mIsPortrait;
    private VideoRoomViewModel mVideoModel;
    private VideoPanelContainer mRoot;
    private ChatEditPanel mChatEditPanel;
    private Dialog mDialog;

    /**
     * Stores the collaborators. isPortrait decides whether sendDanmaku opens the dialog itself or
     * only fills in the field.
     */
    public void initAnchorLotteryParams(VideoRoomViewModel videoRoomViewModel, VideoPanelContainer root, ChatEditPanel chatEditPanel, Dialog dialog, boolean isPortrait){
        mVideoModel = videoRoomViewModel;
        mRoot = root;
        mChatEditPanel = chatEditPanel;
        mDialog = dialog;
        mIsPortrait = isPortrait;
    }


    public void sendDanmaku(String prompt) {
        GLog.i(TAG, "send danmaku : " + prompt);
        // A user who is not logged in is sent to login and the prompt is dropped. mVideoModel must
        // already be set here, because its context is read.
        if (!AccountUtil.isLogin()) {
            GLog.i(TAG, "not login,jump to login");
            AccountUtil.loginAction(mVideoModel.getContext());
            return;
        }

        // The fields are copied to locals so the lambda below captures the view model as it is
        // now, and the later null checks test the same references that are used.
        ChatEditPanel chatEditPanel = mChatEditPanel;
        VideoRoomViewModel videoRoomViewModel = mVideoModel;
        Dialog dialog = mDialog;
        // Only in landscape, with both the dialog and the panel present, is the dialog shown here.
        // In portrait the code skips straight to setting the text.
        if (!mIsPortrait && null != dialog && null != chatEditPanel) {
            if (dialog.getWindow() != null) {
                // The keyboard is kept visible and the window resizes around it, so the panel
                // stays above the keyboard.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            chatEditPanel.setVisibility(View.VISIBLE);
            // Hides the panel's extra features. When the callback runs, it opens the color barrage
            // panel only if the room is a LiveVideoRoom. It returns Unit because the parameter is
            // a Kotlin function type.
            chatEditPanel.setEditPanelFeaturesVisible(View.GONE, (s, integer) -> {
                if(videoRoomViewModel.getVideoRoom() != null && videoRoomViewModel.getVideoRoom() instanceof LiveVideoRoom){
                    if(s.getBarragePanelHelper() != null) s.getBarragePanelHelper().tryShowColorBarragePanel();
                }
                return kotlin.Unit.INSTANCE;
            });
            dialog.show();
        }
        // Runs in both orientations whenever the panel has an edit helper, so the prompt is
        // applied even when no dialog was shown above.
        if(chatEditPanel != null) {
            EditTextHelper editTextHelper = chatEditPanel.getEditTextHelper();
            if (editTextHelper != null) {
                editTextHelper.inputMethodHandler(true, 50);
                editTextHelper.setText(prompt);
            }
        }
    }

    public void hideAllPanel(){
        // The null checks turn this into a no-op before init or after onDestroy.
        if(null != mChatEditPanel && null != mChatEditPanel.getPanelParentContainer()) {
            mChatEditPanel.getPanelParentContainer().hideAllPanel();
        }
    }

    /**
     * Afterwards, hideAllPanel and the dialog branch of sendDanmaku do nothing, because their null
     * checks fail. mIsPortrait keeps its value.
     */
    public void onDestroy(){
        mVideoModel = null;
        mRoot = null;
        mChatEditPanel = null;
        mDialog = null;
    }


}
