/*
 * Owns a full-screen dialog holding a chat edit panel, used to type and send danmaku in a video
 * room. The private constructor builds the dialog, configures the panel for the given UseScene,
 * and subscribes to gift and danmaku events on the room bus so those events can close it.
 * showDanmuDialog sets the keyboard mode, sends a report, opens the requested panel and shows the
 * dialog. onSend passes the text to the IDanmamuListener, and the dismiss paths shown here go
 * through doDialogDismiss, which hides the keyboard before closing. onDestroy releases the panel,
 * dialog and listener references.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.databinding.VideoDamakuEditLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.GiftEvent;
import com.tencent.jaltalor.helper.util.JaltaLorActivityLeakSolution;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.gift.GiftBtn;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel.LiveVideoRoomPreProcessClickDelegate;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class DanmakuOperationHelper implements DialogInterface.OnDismissListener,ChatEditDelegate, PanelChangeDelegate {


    public static final String TAG = "DanmakuOperationHelper";

    private VideoRoomViewModel mVideoModel;
    private BaseDialog mDialog;
    private VideoDamakuEditLayoutBinding mViewBinding;
    private Context mContext;
    private IDanmamuListener mDanmuListener;
    private String mInputContentCache = "";
    /**
     * Set only when a context exists, which is the same condition under which init creates the
     * input area.
     */
    private InputMethodManager imm;
    private UseScene mUseScene;

    /**
     * Both stay null if the constructor had no context, because only init assigns them.
     */
    private EmocationEditText mInputArea = null;
    private GiftBtn mGiftBtn = null;
    private AnchorLotteryHelper mAnchorLotteryHelper;

    @Override
    public void onOpenPanel(int panelId) {
        // Opening panel 1 also shows the panel's extra features. For any panel id, the room
        // decorators are notified.
        if (panelId == 1) {
            mViewBinding.chatEditPanel.setEditPanelFeaturesVisible(View.VISIBLE, null);
        }

        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().onOpenPanel();
        }
    }

    @Override
    public void onShowSoftPanel() {
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().onShowSoftPanel();
        }
    }

    @Override
    public void onHideAllPanel() {
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().onHideAllPanel();
        }
    }

    @Override
    public void onPanelChanged(int originPanelId, int newPanelId) {
        // Stops once onDestroy has cleared the binding, before the decorators are notified.
        if (mViewBinding == null || mViewBinding.chatEditPanel == null) {
            return;
        }
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().onPanelChange(originPanelId, newPanelId,mViewBinding.chatEditPanel.getHeight());
        }
        // Examples: 2 to 0 hides the features; 0 to 1 makes the whole panel visible and shows the
        // features; 0 to 2 only shows the features; 1 to 2 changes nothing here.
        if (newPanelId == 0) {
            mViewBinding.chatEditPanel.setEditPanelFeaturesVisible(View.GONE, null);
        } else if (originPanelId == 0) {
            if (newPanelId == 1) {
                mViewBinding.chatEditPanel.setVisibility(View.VISIBLE);
            }
            mViewBinding.chatEditPanel.setEditPanelFeaturesVisible(View.VISIBLE, null);
        }

    }

    public enum UseScene {
        SCENE_LIVE, SCENE_VOICE, SCENE_DEMAND, SCENE_MASK
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static DanmakuOperationHelper getDanmakuOperatorHelper(Context context,
                                                                  IDanmamuListener danmamuListener,
                                                                  VideoRoomViewModel videoModel,
                                                                  UseScene useScene) {
        return new DanmakuOperationHelper(context, danmamuListener, videoModel, useScene);
    }


    /**
     * The root fills the full-screen dialog, so a click on its empty area closes the dialog
     * through the same path as the other closes.
     */
    private View.OnClickListener mEmptyAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            doDialogDismiss();
        }
    };

    /**
     * Cancelling by back press or by touching outside goes through doDialogDismiss too, so the
     * keyboard is hidden and the text is cached before the dialog closes.
     */
    private DialogInterface.OnCancelListener mCancelClick = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            doDialogDismiss();
        }
    };




    private DanmakuOperationHelper(final Context context, IDanmamuListener danmuListener,
                                   VideoRoomViewModel videoRoomViewModel,
                                   UseScene scene) {
        mContext = context;
        mVideoModel = videoRoomViewModel;
        mDanmuListener = danmuListener;
        mUseScene = scene;
        // Without a context, init is skipped, and the dialog, binding, input area and lottery
        // helper stay null.
        if (mContext != null) {
            init(context);
        }

        // mVideoModel must not be null here. Both subscriptions go into the view model's
        // roomSubscriptions, and onDestroy in this class does not remove them.
        mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(GiftEvent.class).subscribe((Consumer<GiftEvent>) giftEvent -> {
            String eventType = giftEvent.getEventType();
            GLog.i(TAG, "event=" + eventType);
            // Starting a gift combo or a click on the button named by this event type closes the
            // dialog, so it does not stay over the gift action.
            if ("beginCombo".equals(eventType) || "click_toutiao_btn".equals(eventType)) {
                doDialogDismiss();
            }
        }, e -> GLog.i(TAG, "observable exception=" + e.getMessage())));

        mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(DanmakuEvent.class).subscribe((Consumer<DanmakuEvent>) event -> {
            // CLOSE_DIALOG only collapses the panels through the lottery helper and leaves the
            // dialog showing. DISMISS_DIALOG closes it. Errors from this stream are ignored.
            if (event.type == DanmakuEvent.CLOSE_DIALOG) {
                hideAllPanel();
            } else if (event.type == DanmakuEvent.DISMISS_DIALOG) {
                doDialogDismiss();
            }

        }, e -> {
        }));
    }

    private void init(Context context) {
        mDialog = new BaseDialog(context, R.style.VideoDanmakuEditDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, because the dialog's content view becomes its host.
        mViewBinding = (VideoDamakuEditLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.video_damaku_edit_layout, null, false);
        mDialog.setContentView(mViewBinding.root);
        // Because this helper is the dismiss listener, every close reports the remaining text
        // through onDismiss.
        mDialog.setOnDismissListener(this);
        mDialog.setAutoFullScreen(false);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnCancelListener(mCancelClick);
        // This helper becomes both the edit delegate and the panel-change delegate. Each scene
        // gets its own widget and extension masks, only SCENE_LIVE adds a pre-click delegate, and
        // the features start hidden.
        mViewBinding.chatEditPanel.initEditPanelConfigs(config -> {
            config.setChatEditDelegate(DanmakuOperationHelper.this);
            config.setPanelChangeDelegate(DanmakuOperationHelper.this);
            // widget and extension control bits per scene
            switch (mUseScene) {
                case SCENE_LIVE:
                    config.setPreProcessClickDelegate(new LiveVideoRoomPreProcessClickDelegate(mViewBinding.chatEditPanel, mVideoModel));
                    config.setEditPanelChildWidgetsControlBits(55685);
                    config.setEditPanelExtensionsControlBits(1);
                    break;
                case SCENE_VOICE:
                    config.setEditPanelChildWidgetsControlBits(55685);
                    config.setEditPanelExtensionsControlBits(3);
                    break;
                case SCENE_MASK:
                    config.setEditPanelChildWidgetsControlBits(1051075);
                    config.setEditPanelExtensionsControlBits(0);
                    break;
                case SCENE_DEMAND:
                    config.setEditPanelChildWidgetsControlBits(3148227);
                    config.setEditPanelExtensionsControlBits(0);
                    break;
                default:
                    break;
            }
            config.setVideoRoomViewModel(mVideoModel);
            config.setEditPanelFeaturesVisible(View.GONE, null);
            return Unit.INSTANCE;
        });


        // The casts require the panel to return a GiftBtn and an EmocationEditText for these two
        // items.
        mGiftBtn = (GiftBtn) mViewBinding.chatEditPanel.getPanelItem(4);
        mInputArea = (EmocationEditText) mViewBinding.chatEditPanel.getPanelItem(128);
        mViewBinding.executePendingBindings();
        mViewBinding.root.setOnClickListener(mEmptyAreaClick);
        mViewBinding.root.bindInputer(mInputArea);
        // The panel is handed the dialog's window, so it works with the same window whose
        // soft-input mode is set here and in showDanmuDialog.
        mViewBinding.chatEditPanel.setEditPanelWindow(mDialog.getWindow());
        Window window = mDialog.getWindow();
        if (window != null) {
            // The full-screen flag plus MATCH_PARENT width and height make the dialog cover the
            // screen, which lets the root's click listener catch taps outside the panel.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attr);
        }

        if (mContext != null) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // Passing false for portrait means sendDanmaku on this helper always takes the branch that
        // shows the dialog.
        mAnchorLotteryHelper = new AnchorLotteryHelper();
        mAnchorLotteryHelper.initAnchorLotteryParams(mVideoModel, mViewBinding.root, mViewBinding.chatEditPanel, mDialog, false);
    }

    public void hideAllPanel() {
        mAnchorLotteryHelper.hideAllPanel();
    }

    public ChatEditPanel getChatEditPanel(){
        return mViewBinding.chatEditPanel;
    }

    @Override
    public void onGiftBtnClick() {

    }

    @Override
    public void onSendEmoji() {

    }

    @Override
    public boolean onSend(String log, int subType, int extParams, String bsHide) {
        // Accepted: the text is cleared first, so the onDismiss fired by dismiss reports "", and
        // true is returned. Rejected or no listener: the text stays and onDismiss reports it as
        // cancelled, the controller is shown again for screen types 0 and 1, and false is
        // returned.
        if (mDanmuListener != null && mDanmuListener.onDanmuSubmit(log, subType, extParams, bsHide)) {
            resetDanmakuEditText();
            dismiss();
            return true;
        }
        dismiss();

        if (mVideoModel != null) {
            int screenType = mVideoModel.getVideoRoomContext().getVideoScreenType(mVideoModel.getContext());
            if (screenType == 1 || screenType == 0) {
                mVideoModel.getCommonControllerView().setControllerVisible(View.VISIBLE);
            }
        }
        return false;
    }

    @Override
    public void onCreatePanel(View panelRoot) {

    }

    @Override
    public FansGuardianStatus getGuardianStatus() {
        // There is no null check, so this is only valid while the view model is alive.
        return mVideoModel.getRoomDecorators().getGuardianStatus();
    }

    @Override
    public void onGiftPanelOpenGuardian() {
        mVideoModel.getRoomDecorators().openGuardian(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mDanmuListener != null) {
            // Receives whatever text remains in the field, which is empty after a send that was
            // accepted.
            mDanmuListener.onDanmuCancel(getDanmakuEditContent());
        }
    }

    public interface IDanmamuListener {
        boolean onDanmuSubmit(String log, int subType, int extParams, String bsHide);
        void onDanmuCancel(String log);
    }

    ;


    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private String getDanmakuEditContent() {
        // Requires init to have run, since mInputArea is otherwise null.
        return mInputArea.getEditableText().toString();
    }

    /**
     * The cached text is applied only if the dialog was actually shown, and the cursor goes to its
     * end; for example "hi" puts the selection at 2. contentCache must not be null.
     */
    public void showDanmuDialog(int showPanel, String contentCache) {
        if (showDanmuDialog(showPanel)) {
            mInputArea.setText(contentCache);
            mInputArea.setSelection(contentCache.length());
        }
    }

    public boolean showDanmuDialog(int showPanel) {
        Window window = mDialog.getWindow();
        if (mContext != null && window != null) {
            VideoRoomContext context = mVideoModel.getVideoRoomContext();
            // Any state other than 2 counts as living, and the report extra is "0" when living and
            // "1" otherwise.
            boolean isLiving = mVideoModel.getVideoRoomContext().videoRoomState != 2;

            // Panel 1 opens with the keyboard forced visible. Any other panel opens with the
            // keyboard hidden, and the two cases send different report ids.
            if (showPanel == 1) {
                //弹出输入面板的情况
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                context.getReportBuilder("10020512").setExtras(isLiving ? "0" : "1").report();
            } else {
                context.getReportBuilder("10020513").setExtras(isLiving ? "0" : "1").report();
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            if (mViewBinding.chatEditPanel.getPanelParentContainer() != null) {
                mViewBinding.chatEditPanel.getPanelParentContainer().showExternalPanel(showPanel);
            }
            // Focus is requested before show so the field is focused when the dialog appears.
            mInputArea.requestFocus();
            mDialog.show();
            return true;
        }
        return false;
    }

    public void onDestroy() {

        // The panel is torn down first, then the cancel listener is detached, and the dialog is
        // passed through the leak helper before the reference is dropped.
        if (mViewBinding != null && mViewBinding.chatEditPanel != null) {
            mViewBinding.chatEditPanel.onEditPanelDestroy();
        }
        if (mDialog != null) {
            mDialog.setOnCancelListener(null);
            mCancelClick = null;
        }
        mContext = null;
        mDanmuListener = null;
        JaltaLorActivityLeakSolution.fixMesssageLeak(mDialog);
        mDialog = null;
        mVideoModel = null;
        mViewBinding = null;
        // Clears the lottery helper's references too, so its panel calls become no-ops.
        mAnchorLotteryHelper.onDestroy();
    }

    private void resetDanmakuEditText() {
        mInputContentCache = "";
        mInputArea.setText("");
    }

    public void dismiss() {
        doDialogDismiss();
    }

    private void doDialogDismiss() {
        if (mViewBinding != null && mViewBinding.chatEditPanel != null && mInputArea != null) {
            // Only rooms with videoType 3 keep the typed text in mInputContentCache.
            if (mVideoModel != null && mVideoModel.getVideoRoomContext().videoType == 3) {
                Editable text = mInputArea.getEditableText();
                mInputContentCache = text.toString();
            }
            // imm is non-null here because mInputArea exists only when init ran with a context,
            // which is also when imm was set.
            imm.hideSoftInputFromWindow(mInputArea.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (mViewBinding.root != null) {
                mViewBinding.root.destory();
            }
        }
        // Checking isShowing first means a repeated call neither dismisses again nor fires
        // onDismiss a second time.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public AnchorLotteryHelper getAnchorLotteryHelper() {
        return mAnchorLotteryHelper;
    }

    /**
     * Posted on the room bus to control the dialog. The constructor's subscriber acts only on
     * CLOSE_DIALOG and DISMISS_DIALOG and ignores any other type value.
     */
    public static class DanmakuEvent implements RxEvent {
        int type;

        public static final int CLOSE_DIALOG = 1;
        public static final int DISMISS_DIALOG = 2;

        public DanmakuEvent(int type) {
            this.type = type;
        }
    }
}
