/*
 * Drives the anchor PK overlays of a live video room from anchor-PK command messages.
 * onDispatchDanmakus takes the last message of each batch. A connect id (cid) not yet in
 * mConnectStatusMap triggers a throttled detail fetch, which stores the status, sets mLastCId and
 * mLastPkId, and loads the guest anchor card. Later messages for a known cid are merged with the
 * stored status in onReceivePkDanmaku and passed on the main thread to onAnchorPkStatusChange.
 * That method lazily builds the PK and follow views, shows or hides them by status range, and may
 * trigger the guide and first-buff popups. resetPkViewLayout re-fits both views after orientation,
 * video-size and controller changes.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.ai.bodysegment.MaskDanmakuManager;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.anchorpk.AnchorPkListener;
import com.tencent.jaltalor.component.anchorpk.AnchorPkView;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardList;
import com.tencent.jaltalor.component.anchorpk.data.AnchorCardUpdateInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorFaceInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorInfo;
import com.tencent.jaltalor.component.anchorpk.data.AnchorPkStatus;
import com.tencent.jaltalor.component.anchorpk.data.AudienceInfo;
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil;
import com.tencent.jaltalor.component.anchorpk.widget.AudienceRankFaceView;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.live.LiveJumpInfoReq;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.databinding.GuidePkCardBinding;
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.domain.interactor.roomjump.GetRoomJumpInfo;
import com.tencent.jaltalor.domain.interactor.video.anchorpk.GetAnchorPkDetail;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.kotlin.extensions.ThreadExtensitionsKt;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BasePopupWindow;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout;
import com.tencent.jaltalor.presentation.widget.anchorpk.AnchorPkFirstGiftBufPopup;
import com.tencent.jaltalor.presentation.widget.anchorpk.AnchorPkFollowView;
import com.tencent.jaltalor.presentation.widget.anchorpk.AnchorPkUtil;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.usercard.AnonymousModelImpl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as a room decorator and also answers the PK and video-event queries that other decorators
 * make. Of the video callbacks, only onVideoError changes anything.
 */
public class AnchorPkDecorator extends RoomDecorator implements RoomDecorator.AnchorPKInstigator, RoomDecorator.VideoEventInstigator {

    public static final String TAG = "AnchorPkDecorator";
    public static final String TAG_TEMP = "PkTemp";
    public static final String TAG_PK_TIPS = "PkTips";
    /**
     * 32dp converted once with the application context when the class loads; it is added below the
     * fitted video when the PK view height is computed in resetPkViewLayout.
     */
    public static final int ANCHOR_PK_VIEW_OFFSET = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 32);

    /**
     * A further 51dp added to the PK view height in resetPkViewLayout, on top of the fitted video
     * and ANCHOR_PK_VIEW_OFFSET.
     */
    private static final int ANCHOR_PK_AUDIENCE_HEIGHT = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 51);

    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mRoomContext;
    private Context mContext;

    private PopupWindow mPopupWindow;
    private GuidePkCardBinding mShowLayoutBinding;
    /**
     * True while a randomly delayed detail fetch is pending, so that a burst of status-40 messages
     * schedules only one timer.
     */
    private boolean mWaitTimer = false;

    /**
     * Pk id of the current connection. It is set from the detail response, or adopted from the
     * first status that carries one, and is compared against end-of-PK notifications.
     */
    private String mLastPkId = "";
    /**
     * Cid of the last successful detail fetch and the key used to look up the current status for
     * layout and popup decisions; empty means no connection is known yet.
     */
    private String mLastCId = "";

    /**
     * Guest anchor card, filled asynchronously after a detail fetch. The follow view is only shown
     * once this is non-null.
     */
    private AnchorCardData mGuestAnchorInfo;
    private AnchorPkView mAnchorPkView;
    private AnchorPkFollowView mAnchorPkFollow;
    /**
     * The "ms" value of the latest PK message, or -1 when the message lacks it; read by
     * isShowFollowStatus together with the connecting status.
     */
    private int mMatchStatus = -1;
    /**
     * Highest "sq" accepted for tuhao (audience rank) messages; a message whose sequence is not
     * strictly greater is ignored.
     */
    private long mTUHAOSeq;
    /**
     * Highest "sq" accepted for PK status messages across all cids; an equal value is still
     * accepted, a smaller one is dropped.
     */
    private long mPkStatusSeq;
    /**
     * Server time at which the pending detail request started, or 0 once it has finished, so only
     * an in-flight request throttles the next one.
     */
    private long mGetPkDetailTime;
    /**
     * Latest accepted status per cid; onAnchorPkStatusChange only writes to it when the status
     * value changes and does not go backwards.
     */
    private HashMap<String,AnchorPkStatus> mConnectStatusMap = new HashMap<>();
    /**
     * Most recent status delivered to onAnchorPkStatusChange, set even when that status is
     * rejected as a regression; the first-buff popup check reads it.
     */
    private AnchorPkStatus mCurAnchorPkStatus = new AnchorPkStatus();
    /**
     * Bottom edge in pixels of the PK view from the last layout pass; it stays 0 unless the
     * portrait fit branch of resetPkViewLayout ran.
     */
    private int mAnchorPkViewBottom = 0;
    protected int mCurScreenOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Preferences file and key recording whether the PK card guide popup has ever been shown; this
     * persists across rooms.
     */
    private static final String sp_guide_pk_card = "sp_guide_pk_card";
    private static final String sp_key_guide_pk_card = "sp_key_guide_pk_card";
    /**
     * Becomes true once the video has a known size, from onVideoSizeChanged or from the
     * isVideoSizeChang probe. Both views are only shown after that.
     */
    private boolean isVideoSizeChanged = false;
    /**
     * Created with the decorator, dismissed on orientation and tab changes, and destroyed in
     * destroyVideoRoom.
     */
    private AnchorPkFirstGiftBufPopup anchorPkFirstGiftBufPopup = new AnchorPkFirstGiftBufPopup();

    /**
     * Reused for each card click and always rebuilt as host anchor id first and guest anchor id
     * second; index 0 is read back in the callback.
     */
    private ArrayList<Long> anchorIdList;

    /**
     * Created on the first card click and released in stopVideoRoom.
     */
    private AnonymousModelImpl anonymousModelImpl;

    @Override
    protected void initVideoRoom() {
        // When the model is null, mRoomContext and mContext stay null and no controller-event
        // subscription is made.
        mVideoModel = getDecorators().getVideoModel();
        if (mVideoModel != null) {
            mRoomContext = mVideoModel.getVideoRoomContext();
            mContext = mVideoModel.getContext();
            initControllerEvent();
        }
    }

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        super.onGetVideoInfoSuccess(videoInfo);
        // Only debug builds call autoReceiveDanmaKu.
        if (AppSetting.isDebugVersion) {
            autoReceiveDanmaKu();
        }
    }

    @Override
    protected void onSwitchOrientation(int orien, boolean isRealSwitch) {
        GLog.i(TAG, "onSwitchOrientation orien =" + orien + ",isRealSwitch=" + isRealSwitch);
        // Stored before the superclass runs, so any guide popup shown during this switch picks the
        // offsets for the new orientation.
        mCurScreenOrientation = orien;
        super.onSwitchOrientation(orien, isRealSwitch);
        if (mAnchorPkView != null && mAnchorPkView.getVisibility() == View.VISIBLE) {
            GLog.i(TAG, "onSwitchOrientation mAnchorPkView requestPkLayout orien=" + orien + ",isRealSwitch=" + isRealSwitch);
            // Returning here also skips the guide popup refresh and the buff popup dismissal
            // below.
            if(TextUtils.isEmpty(mLastCId)){
                return;
            }
            AnchorPkStatus anchorPkStatus = mConnectStatusMap.get(mLastCId);
            if(anchorPkStatus != null){
                // showAnchorPkView does nothing when the view is already visible, so in that case
                // this pair only re-fits the layout for the new orientation.
                if(isShowPkViewStatus(anchorPkStatus)){
                    resetPkViewLayout();
                    showAnchorPkView();
                }
                mAnchorPkView.requestPkLayout(anchorPkStatus);
            }
        }
        // Passes true so that a guide popup already on screen is re-placed with the new
        // orientation's offsets instead of being suppressed by the shown-before preference.
        showPopGuidePkCard(true);
        anchorPkFirstGiftBufPopup.dismiss();
    }

    @Override
    protected void onTabChanged(String tabName) {
        anchorPkFirstGiftBufPopup.dismiss();
    }

    @Override
    protected void onVideoSizeChanged(int width, int height) {
        GLog.i(TAG, "onVideoSizeChanged width=" + width +",height="+height);
        // Set before the early returns so that a PK status arriving later can still show the
        // views.
        isVideoSizeChanged = true;

        //当前没有和主播连麦
        if(TextUtils.isEmpty(mLastCId)){
            return;
        }

        if(mAnchorPkView == null){
            return;
        }
        AnchorPkStatus anchorPkStatus = mConnectStatusMap.get(mLastCId);
        // Each view is re-fitted and shown independently when the stored status falls in its own
        // range, for example 40 to 89 for the PK view and 35 to 99 for the follow view.
        if(isShowPkViewStatus(anchorPkStatus)){
            resetPkViewLayout();
            showAnchorPkView();
        }

        if(isShowFollowStatus(anchorPkStatus)){
            resetPkViewLayout();
            showAnchorPkFollow();
        }
    }

    @Override
    protected void stopVideoRoom() {
        GLog.i(TAG, "stopVideoRoom start hide pk view");
        // Hiding the follow view also dismisses the guide popup.
        hideAnchorPkView();
        hideAnchorPkFollow();
        if (anonymousModelImpl != null) {
            anonymousModelImpl.onDestroy();
        }
    }

    @Override
    protected void destroyVideoRoom(boolean save) {
        // Only the buff popup is released here; the save flag is not consulted.
        anchorPkFirstGiftBufPopup.destroy();
    }

    @Override
    protected void onSwitchLiveToDemand() {
        GLog.i(TAG, "onSwitchLiveToDemand hide pk view");
        super.onSwitchLiveToDemand();
        hideAnchorPkView();
        hideAnchorPkFollow();
    }

    @Override
    public void onVideoError(int what, int extra) {
        GLog.i(TAG,"onVideoError hide mAnchorPkView");
        hideAnchorPkView();
        hideAnchorPkFollow();
    }

    /**
     * The playback callbacks from here on take no action; PK overlays react only to errors, stop
     * and live-to-demand switches.
     */
    @Override
    public void prepareToPlayVideo(int seek_position) {
    }

    @Override
    public void onVideoPrepared(int seek_position) {
    }

    @Override
    public void onVideoBufferStart(int check_position) {

    }

    @Override
    public void onVideoBufferEnd(int seek_position) {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoComplete(int seek_position) {
    }

    @Override
    public void onVideoReopen(String message) {
    }

    private void showAnchorPkView() {
        // The visibility check keeps the mask-danmaku handling and toast from repeating while the
        // view is already shown.
        if (mAnchorPkView != null && mAnchorPkView.getVisibility() != View.VISIBLE) {
            AnchorPkStatus anchorPkStatus = mConnectStatusMap.get(mLastCId);
            GLog.i(TAG_TEMP, "---showAnchorPkView() mLastCId = " + mLastCId + " LastStatus = " + (anchorPkStatus != null ? anchorPkStatus.pkStatus : "null"));
            mAnchorPkView.setVisibility(View.VISIBLE);
            // In room state 1, false is passed to setMaskDanmakuSwitch. The mask_danmaku_pk toast
            // is shown when the game supports mask danmaku and getMaskDanmakuSwitch still reports
            // true.
            if (mRoomContext.videoRoomState == 1) {
                getDecorators().setMaskDanmakuSwitch(false);
                if (MaskDanmakuManager.INSTANCE.isSupportMaskDanmaku(mRoomContext.getGameId(),
                        mRoomContext.isSwitchFromShowLive) && getDecorators().getMaskDanmakuSwitch()) {
                    QQToast.makeText(mContext, mContext.getString(R.string.mask_danmaku_pk), 0).show();
                }
            }
        }
    }

    private void hideAnchorPkView() {
        // mVideoModel must be set before this is called; isPlaying, isLive and isReplay are only
        // used for the log line.
        boolean isPlaying = mVideoModel.getVideoController().isPlaying();
        boolean isLive = mVideoModel.getVideoRoomContext().isLive;
        boolean isReplay = mVideoModel.getVideoRoomContext().isReplay;
        if (mAnchorPkView != null && mAnchorPkView.getVisibility() != View.GONE) {
            AnchorPkStatus anchorPkStatus = mConnectStatusMap.get(mLastCId);
            GLog.i(TAG_TEMP, "---hideAnchorPkView() mLastCId = " + mLastCId + " LastStatus = " + (anchorPkStatus != null ? anchorPkStatus.pkStatus : "null")
             +" ,isPlaying=" + isPlaying +",isReplay=" + isReplay +", isLive=" + isLive);
            mAnchorPkView.setVisibility(View.GONE);
            // The danmaku area is recomputed right after the view becomes GONE, so the area no
            // longer reserves room for the PK panel.
            getDecorators().updateDanmakuAreaPosition();
            // This mirrors showAnchorPkView: in room state 1, when the game supports mask danmaku
            // and the switch reports true, true is passed back to setMaskDanmakuSwitch.
            if (getDecorators().getRoomState() == 1 &&
                    MaskDanmakuManager.INSTANCE.isSupportMaskDanmaku(getDecorators().getGameId(),
                            mRoomContext.isSwitchFromShowLive) && getDecorators().getMaskDanmakuSwitch()) {
                getDecorators().setMaskDanmakuSwitch(true);
            }
        }
    }

    private void showAnchorPkFollow(){
        // Needs the guest anchor card to have arrived; the card is rebound each time the view goes
        // from hidden to visible.
        if (mAnchorPkFollow != null && mGuestAnchorInfo != null && mAnchorPkFollow.getVisibility() != View.VISIBLE) {
            // Tells the gift panel that a PK is on; hideAnchorPkFollow sends false.
            if (mVideoModel != null && mVideoModel.getRoomDecorators() != null && mVideoModel.getRoomDecorators().getGiftPanelComponent() != null) {
                mVideoModel.getRoomDecorators().getGiftPanelComponent().updatePKStatus(true);
            }
            mAnchorPkFollow.setAnchorInfo(mGuestAnchorInfo, mVideoModel);
            mAnchorPkFollow.setVisibility(View.VISIBLE);
        }
    }

    private void hideAnchorPkFollow(){
        if (mAnchorPkFollow != null && mAnchorPkFollow.getVisibility() != View.GONE) {
            if (mVideoModel != null && mVideoModel.getRoomDecorators() != null && mVideoModel.getRoomDecorators().getGiftPanelComponent() != null) {
                mVideoModel.getRoomDecorators().getGiftPanelComponent().updatePKStatus(false);
            }
            mAnchorPkFollow.setVisibility(View.GONE);
        }
        // Runs even when the follow view is already gone, so every hide path also dismisses the
        // guide popup.
        hidePopGuidePkCard();
    }

    private boolean isShowPkViewStatus(AnchorPkStatus pkStatus){
        if(pkStatus == null){
            return false;
        }
        // 状态在 [40, 90) 之间时显示Pk面板
        return (pkStatus.pkStatus >= 40 && pkStatus.pkStatus < 90);
    }

    private boolean isShowFollowStatus(AnchorPkStatus pkStatus){
        // A connecting status counts when the match status is 140, even though it lies outside the
        // range below.
        if(pkStatus.pkStatus == AnchorPkStatus.PK_STATUS_CONNECTING && mMatchStatus == 140){
            return true;
        }
        // 状态在 [35, 100) 之间时显示关注面板
        return (pkStatus.pkStatus >= 35 && pkStatus.pkStatus < 100);
    }

    private void initPkView() {
        // Runs at most once per decorator, and never before the model is set.
        if (mAnchorPkView != null || mVideoModel == null) {
            return;
        }
        GLog.i(TAG, "initPkView begin");
        mAnchorPkView = new AnchorPkView(mContext);
        mAnchorPkView.mEnableAudienceRank = true;
        // In room style 2 the audience rank is set to stay permanently shown.
        if (mRoomContext.roomStyle == 2) {
            mAnchorPkView.mAudienceRankPermanent = true;
        }
        mAnchorPkView.setAnchorPkListener(new AnchorPkListener() {
            @Override
            public void onAnchorPkFaceShow(AnchorFaceInfo info) {
                AnchorPkDecorator.this.onAnchorPkFaceShow(info);
            }

            @Override
            public void onAnchorPkStatusOver(AnchorPkStatus pkStatus) {
                GLog.i(TAG, "onAnchorPkStatusOver hide all view:" + pkStatus);
                // 只处理与当前pkId一致(或无法比较)的结束状态
                if (TextUtils.isEmpty(pkStatus.pkId) ||
                        TextUtils.isEmpty(mLastPkId) ||
                        TextUtils.equals(mLastPkId, pkStatus.pkId)) {
                    AnchorPkDecorator.this.hideAnchorPkView();
                    if(isShowFollowStatus(pkStatus) == false){
                        AnchorPkDecorator.this.hideAnchorPkFollow();
                    }
                }
            }
        });

        mAnchorPkView.setAudienceID(AccountUtil.getUid());
        mAnchorPkView.registerCardClickListener(param -> {
            // Each card click is reported with the card id, even when the detail card is not
            // loaded.
            ReportConfig.newBuilder("120140301").setExt2(String.valueOf(param.cardId)).setAnchorId(mRoomContext.anchorId).report();
            if (mVideoModel != null && mGuestAnchorInfo != null) {
                if (anonymousModelImpl == null) {
                    anonymousModelImpl = new AnonymousModelImpl();
                }

                if (anchorIdList == null) {
                    anchorIdList = new ArrayList<>();
                }

                anchorIdList.clear();
                anchorIdList.add(mRoomContext.anchorId);
                anchorIdList.add(getGuestAnchorId());

                // 先获取主播的信息，再拉取用户卡片详情
                anonymousModelImpl.loadAnonymousUserCardDataBatch(param.senderUid, anchorIdList, (data, throwable) -> {
                    // An empty result or an error ends silently; each path returns null because
                    // the callback's result is not used.
                    if (Checker.isEmpty(data)) {
                        GLog.e(TAG, "initPkView# userCardData is empty!");
                        return null;
                    }

                    if (throwable != null) {
                        GLog.e(TAG, "initPkView# throwable: " + throwable.getMessage());
                        return null;
                    }


                    String faceUrl = "";
                    String nickName = "";
                    // If either anchor has no card or is marked invisible, no detail is shown at
                    // all.
                    for (Long l : anchorIdList) {
                        UserCardData userCardDataInner = data.get(l);
                        if (userCardDataInner == null || userCardDataInner.isInvisible == 1) {
                            GLog.i(TAG, "initPkView# one of anchor is invisible, do not need show card detail.");
                            return null;
                        }
                    }
                    UserCardData userCardData = data.get(anchorIdList.get(0));
                    if (userCardData != null) {
                        faceUrl = userCardData.faceUrl;
                        nickName = userCardData.nick;
                        GLog.i(TAG, "initPkView# faceUrl: " + faceUrl + ", nickName: " + nickName);
                    }
                    // Both face URL and nick must be non-empty, otherwise the card detail is
                    // skipped.
                    if (Checker.isEmpty(faceUrl) || Checker.isEmpty(nickName)) {
                        return null;
                    }

                    GLog.i(TAG, "initPkView# show card detail");
                    mAnchorPkView.showCardDetail(param, faceUrl, nickName);
                    return null;
                });
            }

        });

        mAnchorPkView.registerCardFaceAndNickClickListener(param -> {
            // 点击头像或用户名字，打开用户资料页
            ReportConfig.newBuilder("120140302").setExt2(String.valueOf(param.cardId)).setAnchorId(mRoomContext.anchorId).report();
            HashMap<String, String> reportInfo = new HashMap<>();
            reportInfo.put("key_from", "5");
            // Opens the sender's user card in the host anchor's room, with key_from "5" for
            // reporting.
            UserCardDialog.startShow(mContext, param.senderUid, mRoomContext.anchorId, 0, 0L, false, null, null, null, null, null, false, false, null, true, reportInfo);
        });

        mAnchorPkView.setOnAudienceClickListener(new AudienceRankFaceView.OnAudienceClickListener() {
            @Override
            public void onAudienceFaceClick(View view, AudienceInfo audienceInfo) {
                // A null audience entry means an empty rank slot; a gift tip is then anchored to
                // that slot's face background instead of opening a user card.
                if (audienceInfo == null) {
                    if (view instanceof AudienceRankFaceView) {
                        anchorPkFirstGiftBufPopup.emptyAudienceGiftTip(((AudienceRankFaceView) view).mFaceBg);
                    }
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("key_from", "5");
                    UserCardDialog.startShow(mContext, audienceInfo.getUid(), audienceInfo.getAnchorId(), 0, 0L, false, null, null, null, null, null, false, false, null, true, map);
                    ReportConfig.newBuilder("314040020011").setFlagType(String.valueOf(audienceInfo.getUid())).setAnchorId(mRoomContext.anchorId).report();
                }
            }

            @Override
            public void onShowButtonClick(boolean isShow) {
                // Reports a different event for showing and for hiding the audience rank.
                if (isShow) {
                    ReportConfig.newBuilder("314040020031").setAnchorId(mRoomContext.anchorId).report();
                } else {
                    ReportConfig.newBuilder("314040020021").setAnchorId(mRoomContext.anchorId).report();
                }
            }
        });

        mAnchorPkFollow = new AnchorPkFollowView(mContext);
        mAnchorPkFollow.setVisibility(View.GONE);
        mAnchorPkFollow.setFollowListener(new AnchorPkFollowView.FollowListener() {
            @Override
            public void onClickFollow(long anchorId, int status) {
                // Guests are sent to the login flow with the follow scene instead of following.
                if (AccountUtil.isLogin()) {
                    followAnchor(anchorId, status);
                } else {
                    AccountUtil.loginAction(mContext, SceneTypeLogin.SCENE_TYPE_FOLLOW);
                }
            }
        });
        mAnchorPkFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no guest card or nickname, no dialog is shown, but the click is still
                // reported below.
                if (mGuestAnchorInfo != null && !Checker.isEmpty(mGuestAnchorInfo.nickName)) {
                    String follow = String.format(BaseApplication.getString(R.string.go_watch_anchor_living), mGuestAnchorInfo.nickName);
                    // Adjust字符串样式
                    SpannableString followToSpan = new SpannableString(follow);
                    // The highlight assumes the nickname starts at index 1 of the formatted text.
                    // For a nickname "Ann" the span covers indexes 1 to 4.
                    int highlightTxtEnd = mGuestAnchorInfo.nickName.length() + 1;
                    followToSpan.setSpan(new ForegroundColorSpan(BaseApplication.getColor(R.color.black_bg_highlight_txt_color)), 1, highlightTxtEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    SpannableStringBuilder leaveToSb = new SpannableStringBuilder();
                    // Blank lines before and after the message give it vertical padding in the
                    // centred dialog.
                    leaveToSb.append("\n");
                    leaveToSb.append(followToSpan);
                    leaveToSb.append("\n");
                    DialogUtil.createCustomDialog(mContext, null, leaveToSb, R.string.view_about, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Jumps to the guest anchor's room; the callback only reports once the
                            // jump action has been started.
                            switchRoom(mGuestAnchorInfo.anchorId, unit -> onSwitchedRoom(unit));
                        }

                        public Unit onSwitchedRoom(Unit unit) {
                            GLog.i(TAG, "pk switch room.");
                            ReportConfig.newBuilder("10110113").report();
                            return Unit.INSTANCE;
                        }
                    }).setMessageCenterAlign().show();

                    ReportConfig.newBuilder("10110112").report();
                }

                ReportConfig.newBuilder("10110111").report();
            }
        });

        // Layout params are computed before the views are added, so they enter the video layout
        // already sized.
        resetPkViewLayout();

        // The PK view is added on layer 20 and the follow view on layer 19 of the video layout.
        mVideoModel.roomBaseLayout.videoLayout.addLayerView(mAnchorPkView, 20);
        mVideoModel.roomBaseLayout.videoLayout.addLayerView(mAnchorPkFollow, 19);

        TouchProxyLayout touchProxyLayout = mVideoModel.roomBaseLayout.getTouchProxyView();
        if(touchProxyLayout != null){
            // The touch proxy forwards to the video layout; resetPkViewLayout gives it the same
            // params as the PK view.
            touchProxyLayout.setProxyView(mVideoModel.roomBaseLayout.videoLayout);
            touchProxyLayout.setVisibility(View.VISIBLE);
        }

        // A new PK view starts visible, so this hide takes full effect, including the danmaku area
        // update. The follow view is already GONE, so its hide only dismisses any guide popup.
        hideAnchorPkView();
        hideAnchorPkFollow();

        AnchorPkUtil.initLogProxy();
    }

    private AnchorPkStatus getConnectPkStatus(String cid){
        // Returns null for an empty cid or one with no stored status; onDispatchDanmakus treats
        // null as a cue to fetch details.
        if(!TextUtils.isEmpty(cid)){
            if(mConnectStatusMap.containsKey(cid)){
                return mConnectStatusMap.get(cid);
            }
        }
        return null;
    }

    private void initControllerEvent() {
        if (mVideoModel != null) {
            // 控制器事件到来时，若关注视图在显示则重置布局
            mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(VideoControllerEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
                if (mAnchorPkFollow != null && mAnchorPkFollow.getVisibility() == View.VISIBLE) {
                    resetPkViewLayout();
                }
            }, e -> {
                GLog.e(TAG, "receive VideoControllerEvent error");
            }));
        }
    }

    private boolean isVideoSizeChang() {
        if (mVideoModel != null) {
            // Lets a status change show the views when onVideoSizeChanged has not fired yet;
            // returns true once the player reports a non-empty video rect.
            Rect videoRect = mVideoModel.getVideoController().getVideoSize();
            if (!videoRect.isEmpty()) {
                int videoWidth = videoRect.width();
                int videoHeight = videoRect.height();
                GLog.e(TAG, "isVideoSizeChange() VideoWidth = " + videoWidth + ", VideoHeight = " + videoHeight);
                return videoWidth > 0;
            } else {
                GLog.e(TAG, "isVideoSizeChange() videoRect.isEmpty()! return false");
                return false;
            }
        }
        return false;
    }

    private void resetPkViewLayout() {
        try {
            // Any missing view or model ends the pass without touching layout or the stored
            // bottom.
            if (mAnchorPkView == null
                     || mAnchorPkFollow == null
                     || mVideoModel == null) { ;
                return;
            }
            VideoController videoController = mVideoModel.getVideoController();
            Rect videoRect = videoController.getVideoSize();
            View playerView = videoController.getPlayerView();
            if (playerView == null) {
                return;
            }
            int screenHeight = playerView.getHeight();
            // Width is capped at the device width, so a player wider than the screen still fits
            // the video to the visible width.
            int screenWidth = (int) Math.min(playerView.getWidth(), DeviceInfoUtil.getWidth(mContext));
            float translationY = playerView.getTranslationY();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams followParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Default follow placement: wrap content at the right edge, pushed below the
            // full-screen top bar while the controller is visible.
            followParams.gravity = Gravity.RIGHT;
            followParams.setMargins(0, mVideoModel.getCommonControllerView().isVisible() ? mContext.getResources().getDimensionPixelSize(R.dimen.full_screen_top_bar_height) : 0, 0, 0);
            int renderMode = videoController.getRenderMode();
            int pkViewHeight = 0;
            // The fit below only applies to a known video size in a player taller than it is wide
            // with render mode 1; otherwise the PK view fills its parent and its bottom stays 0.
            if (!videoRect.isEmpty() && screenWidth > 0 && screenHeight > screenWidth && renderMode == 1) {
                int videoWidth = videoRect.width();
                int videoHeight = videoRect.height();
                // Fits the video to the player width, and falls back to the player height when the
                // video would be too tall. Example: player 1080x1920 and video 1280x720 give rate
                // 0.5625 and height 607. A 720x1440 video gives rate 2, and its scaled height 2160
                // exceeds 1920, so it fits 960x1920.
                double rate = ((double) videoHeight / (double) videoWidth);
                int finalWidth = screenWidth;
                double scaledHeight = finalWidth * rate;
                int finalHeight = (int) scaledHeight;
                if (screenHeight < (int) Math.ceil(scaledHeight)) {
                    finalHeight = screenHeight;
                    finalWidth = (int) (finalHeight / rate);
                }
                int sideMargin = DensityUtil.dp2pxInt(mContext, 7.5f);
                // For the 1080x1920 player with a 607 px video, the top margin is (1920-607)/2 =
                // 656 plus the player's Y translation.
                int topMargin = (screenHeight - finalHeight) / 2 + (int) translationY;
                // The PK view reaches from the top to the video's bottom edge, plus the offset and
                // the audience strip. For the example that is 656+607+translation+32dp+51dp, and
                // it is stored as mAnchorPkViewBottom.
                params.height = pkViewHeight = (screenHeight - finalHeight) / 2 + finalHeight + (int) translationY + ANCHOR_PK_VIEW_OFFSET + ANCHOR_PK_AUDIENCE_HEIGHT;
                params.width = screenWidth;
                followParams.setMargins(0, topMargin, 0, 0);
                // The follow view covers the right half of the fitted video, for example 540x607
                // at top 656.
                followParams.width = finalWidth/2;
                followParams.height = finalHeight;
            }
            params.gravity = Gravity.CENTER_HORIZONTAL;
            mAnchorPkView.setLayoutParams(params);
            if (mVideoModel.roomBaseLayout.getTouchProxyView() != null) {
                mVideoModel.roomBaseLayout.getTouchProxyView().setLayoutParams(params);
            }
            mAnchorPkFollow.setLayoutParams(followParams);
            mAnchorPkViewBottom = pkViewHeight;
            // Runs after mAnchorPkViewBottom is updated, so the danmaku area is computed from the
            // new bottom.
            getDecorators().updateDanmakuAreaPosition();
        } catch (Exception ex) {
            // Any layout failure is only logged; the views keep their previous params.
            GLog.e(TAG, "resetPkViewLayout exception:" + ex.toString());
        }
    }

    @Override
    protected void onDispatchDanmakus(int from, List<VideoDanmaku> danmakus) {
        boolean isReplay = mVideoModel.getVideoRoomContext().isReplay;
        boolean isLive = mVideoModel.getVideoRoomContext().isLive;
        // Messages are only handled in live, non-replay rooms, and only the last message of each
        // batch is read.
        if (from == VideoDanmaku.MESSAGE_TYPE_CMD_ANCHOR_PK && danmakus != null && !isReplay && isLive) {
            VideoDanmaku lastDanmaku = danmakus.get(danmakus.size() - 1);
            String pkId = lastDanmaku != null ? lastDanmaku.getExtStringValue("id", "")
                    : "";
            String cid = lastDanmaku != null ? lastDanmaku.getExtStringValue("cid", "")
                    : "";
            // Updated from every PK message, before the cid check, and falls back to -1 when the
            // message has no "ms" value.
            mMatchStatus = lastDanmaku != null ? lastDanmaku.getExtIntValue("ms", -1) : -1;
            if(TextUtils.isEmpty(cid) == false && lastDanmaku != null){
                AnchorPkStatus connectPkStatus = getConnectPkStatus(cid);
                int pkStatus = lastDanmaku.getExtIntValue("ps", 0);
                // An unknown cid leads to a detail fetch; this message's own fields are not
                // applied until a later message arrives once the detail is stored.
                if(connectPkStatus == null){
                    // PK即将开始时(60秒内)随机延迟后再拉取详情，分散请求
                    long pkStartTime = lastDanmaku.getExtLongValue("st", 0) - BaseApplication.getBaseApplication().getServerTime() - 8;
                    // Only status 40 with 1 to 59 seconds left is delayed; every other case
                    // fetches at once, still subject to the throttle in getAnchorPkDetail.
                    if(pkStatus == 40 && pkStartTime > 0 && pkStartTime < 60){
                        // Math.random is in [0, 1), so the delay is uniform below pkStartTime; 30
                        // gives a delay of 0 to 29 seconds.
                        int waitTime = (int) (pkStartTime * Math.random());
                        if(mWaitTimer == false){
                            mWaitTimer = true;
                            // The success and error paths both clear the flag and fetch, so a
                            // failed timer still leads to a request.
                            mVideoModel.roomSubscriptions.add(Observable.timer(waitTime, TimeUnit.SECONDS, RxSchedulers.heavyTask()).subscribe(param ->{
                                mWaitTimer = false;
                                getAnchorPkDetail(cid);
                            }, e -> {
                                mWaitTimer = false;
                                getAnchorPkDetail(cid);
                            }));
                        }
                    }
                    else {
                        getAnchorPkDetail(cid);
                    }
                }
                else{
                    onReceivePkDanmaku(connectPkStatus, lastDanmaku);
                }
            }
            else{
                int pkStatus = -1;
                if(lastDanmaku != null){
                    pkStatus = lastDanmaku.getExtIntValue("ps", 0);
                }
                GLog.e(TAG,"onDispatchDanmakus error lastDanmaku = " + lastDanmaku + ", cId = "+ cid + ", pkId = "+ pkId + ", pkStatus = "+ pkStatus);
            }
        }
        if(from == VideoDanmaku.MESSAGE_TYPE_CMD_PK_TUHAO && danmakus != null && !isReplay && isLive) {
            VideoDanmaku lastDanmaku = danmakus.get(danmakus.size() - 1);
            String pkId = lastDanmaku != null ? lastDanmaku.getExtStringValue("id", "")
                    : "";
            String cid = lastDanmaku != null ? lastDanmaku.getExtStringValue("cid", "")
                    : "";
            if(TextUtils.isEmpty(cid) == false && lastDanmaku != null){
                AnchorPkStatus pkStatus = getConnectPkStatus(cid);
                // Rank updates apply only to a known cid whose stored status is at least 50.
                if(pkStatus != null && pkStatus.pkStatus >= 50){
                    long sequence = lastDanmaku.getExtLongValue("sq", 0);
                    if(sequence > mTUHAOSeq){
                        mTUHAOSeq = sequence;
                        // Both lists are parsed right away on the calling thread; only the view
                        // update moves to the main thread. Index 0 holds the host list ("hth") and
                        // index 1 the guest list ("gth").
                        mVideoModel.roomSubscriptions.add(Observable.just(new ArrayList[]{
                                parseAudienceInfo(lastDanmaku.getExtStringValue("hth", "")),
                                parseAudienceInfo(lastDanmaku.getExtStringValue("gth", ""))
                        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(data -> {
                            if(mAnchorPkView != null && data != null && data.length == 2){
                                mAnchorPkView.updateAudienceInfo(data[0], data[1]);
                            }
                        }, throwable -> {
                            GLog.e(TAG,"updateAudienceInfo error: ",throwable);
                        }));
                    }
                }
            }
            else{
                GLog.e(TAG,"onDispatchDanmakus tuhao error: cid = " + cid + " lastDanmaku = " + lastDanmaku);
            }
        }
    }
    private ArrayList<AudienceInfo> parseAudienceInfo(String json){
        // Returns an empty list for empty or unparsable JSON. If parsing fails partway, the
        // entries added before the failure are kept.
        ArrayList<AudienceInfo> userList = new ArrayList<>();
        try {
            if(TextUtils.isEmpty(json) == false) {
                JSONObject jsonObject = JSONObject.parseObject(json);
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                if(jsonArray != null){
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        userList.add(new AudienceInfo(object.getLong("uid"),
                                object.getString("nick_name"),
                                object.getString("face_url"),
                                StringFormatUtil.formatQuantity3(object.getInteger("score")),
                                jsonObject.getLongValue("anchor_id")));
                    }
                }
            }
        }
        catch (Exception ex){
            GLog.e(TAG,"parseAudienceInfo# error: " +ex.getMessage());
        }
        return userList;
    }

    private void getAnchorPkDetail(String cid){
        if(TextUtils.isEmpty(cid)){
            GLog.e(TAG,"getAnchorPkDetail error: cId = null !");
            return;
        }
        // A request that started within 15 server-time units is skipped. Example: last start 100
        // and now 110 skips the call; once the response resets the time to 0, the next call goes
        // through.
        if(BaseApplication.getBaseApplication().getServerTime() - mGetPkDetailTime <= 15
                || mVideoModel == null){
            return;
        }
        mGetPkDetailTime = BaseApplication.getBaseApplication().getServerTime();
        GLog.i(TAG, "getAnchorPkDetail anchorId=" + mRoomContext.anchorId +",cId=" + cid);
        GetAnchorPkDetail getAnchorPkDetail = new GetAnchorPkDetail(mRoomContext.anchorId, cid);
        mVideoModel.roomSubscriptions.add(getAnchorPkDetail.execute().subscribe(detail->{
            // The throttle is cleared as soon as a response arrives, even one discarded below for
            // an empty cid.
            mGetPkDetailTime = 0;
            GLog.i(TAG, "getAnchorPkDetail success:" + detail + ",seq=" + detail.seq + ", cId = "+ detail.cId + ", pkId = "+ detail.pkId);
            if(TextUtils.isEmpty(detail.cId)){
                GLog.e(TAG,"getAnchorPkDetail error return, cid is isEmpty !");
                return;
            }
            mLastCId = detail.cId;
            mLastPkId = TextUtils.isEmpty(detail.pkId) ? "" : detail.pkId;
            // The response itself becomes the stored status, and no view is updated here; the
            // overlays appear when the next message for this cid reaches onReceivePkDanmaku.
            mConnectStatusMap.put(detail.cId, detail);
            // Only a positive guest anchor id leads to a card fetch.
            if(detail.guestAnchor != null && detail.guestAnchor.anchorId > 0){
                getGuestAnchorInfo(detail.guestAnchor.anchorId);
            }
        },e->{
            GLog.e(TAG, "getAnchorPkDetail error:" + e.toString());
            mGetPkDetailTime = 0;
        }));
    }

    private void getGuestAnchorInfo(long anchorId){
        if(anchorId > 0){
            GetAnchorCardData getAnchorCardData = new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(),
                    anchorId, AccountUtil.getUid(), true);
            mVideoModel.roomSubscriptions.add(getAnchorCardData.execute().subscribe(anchorCardData -> {
                GLog.i(TAG,"getGuestAnchorInfo success");
                // Only the cached card is replaced; a visible follow view keeps its old binding
                // until it is shown again.
                mGuestAnchorInfo = anchorCardData;
            },e->GLog.e(TAG,"getGuestAnchorInfo exception:"+e.toString())));
        }
    }

    private void followAnchor(long anchorId, int type) {
        if(anchorId > 0){
            // The type is passed through to the helper. On success, action 0 marks the guest as
            // followed and action 1 as unfollowed, in both the cached card and the view.
            FollowAnchorHelper followAnchorHelper = new FollowAnchorHelper(mContext, mVideoModel.roomSubscriptions, type, anchorId, new DefaultFollowAnchorListener(){
                @Override
                protected void onActionSuccess(int action) {
                    super.onActionSuccess(action);
                    GLog.i("AbstractFollowAnchorListener","followAnchor success anchorId=" + anchorId + ",action=" + action);
                    if(mAnchorPkFollow != null){
                        if(action == 0){
                            mGuestAnchorInfo.isAttention = 1;
                            mAnchorPkFollow.setFollowSuccess();
                        }
                        else if (action == 1){
                            mGuestAnchorInfo.isAttention = 0;
                            mAnchorPkFollow.showFollowBtn();
                        }
                    }
                }
            });
            followAnchorHelper.action();
        }
    }

    private void onAnchorPkFaceShow(AnchorFaceInfo info) {
        if (info != null) {
            String roomId = String.valueOf(mVideoModel.getVideoRoomContext().anchorId);
            // Face types 1 to 6 each map to their own report event; any other type is not
            // reported.
            switch (info.faceType) {
                case 1:
                    ReportConfig.newBuilder("10110102").setVideoRoomId(roomId).report();
                    break;
                case 2:
                    ReportConfig.newBuilder("10110103").setVideoRoomId(roomId).report();
                    break;
                case 3:
                    ReportConfig.newBuilder("10110104").setVideoRoomId(roomId).report();
                    break;
                case 4:
                    ReportConfig.newBuilder("10110105").setVideoRoomId(roomId).report();
                    break;
                case 5:
                    ReportConfig.newBuilder("10110106").setVideoRoomId(roomId).report();
                    break;
                case 6:
                    ReportConfig.newBuilder("10110107").setVideoRoomId(roomId).report();
                    break;
            }
        }
    }

    private void onReceivePkDanmaku(AnchorPkStatus pkStatus , VideoDanmaku danmaku){
        if(danmaku == null || mVideoModel == null || pkStatus == null){
            return;
        }
        long info_pkStatusSeq = danmaku.getExtLongValue("sq", 0);
        // An equal sequence is accepted and a smaller one is dropped. The counter is shared by all
        // cids, so a newer connection's sequence also filters an older one.
        if(info_pkStatusSeq >= mPkStatusSeq){
            mPkStatusSeq = info_pkStatusSeq;
        }
        else{
            GLog.e(TAG,"onReceive old pk danmaku pkStatusSeq=" + info_pkStatusSeq);
            return;
        }
        // A fresh status object is built each time: every field comes from the message extras and
        // falls back to the stored status when an extra is missing.
        AnchorPkStatus newPkStatus = new AnchorPkStatus();
        newPkStatus.pkStatusSeq = mPkStatusSeq;
        newPkStatus.cId = danmaku.getExtStringValue("cid", pkStatus.cId);
        newPkStatus.pkId = danmaku.getExtStringValue("id", pkStatus.pkId);
        newPkStatus.pkStatus = danmaku.getExtIntValue("ps", pkStatus.pkStatus);
        newPkStatus.pkStartTime = danmaku.getExtLongValue("st", pkStatus.pkStartTime);
        newPkStatus.pkEndTime = danmaku.getExtLongValue("et", pkStatus.pkEndTime);
        newPkStatus.pkPunishTime = danmaku.getExtLongValue("pt", pkStatus.pkPunishTime);
        newPkStatus.theme = danmaku.getExtStringValue("thm", pkStatus.theme);
        newPkStatus.serverTime = BaseApplication.getBaseApplication().getServerTime();

        AnchorInfo infoHost = pkStatus.hostAnchor;
        AnchorInfo newHostAnchor = new AnchorInfo();
        newHostAnchor.anchorId = infoHost.anchorId;
        newHostAnchor.faceUrl =  infoHost.faceUrl;
        newHostAnchor.nickName = infoHost.nickName;
        // Example: "ht" of -5 is stored as 0; a missing "ht" keeps the stored host score before
        // clamping.
        newHostAnchor.totalScore = danmaku.getExtIntValue("ht", infoHost.totalScore);
        newHostAnchor.totalScore = Math.max(newHostAnchor.totalScore, 0);
        newHostAnchor.totalBufferScore = danmaku.getExtIntValue("hb", infoHost.totalBufferScore);
        newHostAnchor.pkLevel = danmaku.getExtStringValue("hl", infoHost.pkLevel);
        newHostAnchor.pkResult = danmaku.getExtIntValue("hr", infoHost.pkResult);
        newPkStatus.hostAnchor = newHostAnchor;

        AnchorInfo infoGuest = pkStatus.guestAnchor;
        AnchorInfo newGuestAnchor = new AnchorInfo();
        newGuestAnchor.anchorId = infoGuest.anchorId;
        newGuestAnchor.faceUrl =  infoGuest.faceUrl;
        newGuestAnchor.nickName = infoGuest.nickName;
        newGuestAnchor.totalScore = danmaku.getExtIntValue("gt", infoGuest.totalScore);
        newGuestAnchor.totalScore = Math.max(newGuestAnchor.totalScore, 0);
        newGuestAnchor.totalBufferScore = danmaku.getExtIntValue("gb", infoGuest.totalBufferScore);
        newGuestAnchor.pkLevel = danmaku.getExtStringValue("gl", infoGuest.pkLevel);
        // 客队结果与主队相反，平局不变
        switch (newHostAnchor.pkResult){
            case AnchorInfo.PK_RESULT_WIN:
                newGuestAnchor.pkResult =  AnchorInfo.PK_RESULT_LOSS;
                break;
            case AnchorInfo.PK_RESULT_LOSS:
                newGuestAnchor.pkResult =  AnchorInfo.PK_RESULT_WIN;
                break;
            case AnchorInfo.PK_RESULT_DRAW:
                newGuestAnchor.pkResult =  AnchorInfo.PK_RESULT_DRAW;
                break;
        }
        newPkStatus.guestAnchor = newGuestAnchor;

        AnchorCardList hostList =AnchorCardList.createCardListFromJson(danmaku.getExtStringValue("hc", ""));
        AnchorCardList guestList =AnchorCardList.createCardListFromJson(danmaku.getExtStringValue("gc", ""));
        AnchorCardUpdateInfo cardUpdateInfo = new AnchorCardUpdateInfo();
        cardUpdateInfo.serverTime = BaseApplication.getBaseApplication().getServerTime();
        // A list that is present is enriched from the gift warehouse. When the factory returns
        // null, the previous update's list is carried over, or null if there was none.
        if(hostList != null){
            fillPKCardInfo(hostList);
            cardUpdateInfo.mHostCardList = hostList;
        }
        else{
            cardUpdateInfo.mHostCardList = pkStatus.cardUpdateInfo != null ? pkStatus.cardUpdateInfo.mHostCardList : null;
        }
        if(guestList != null){
            fillPKCardInfo(guestList);
            cardUpdateInfo.mGuestCardList = guestList;
        }
        else{
            cardUpdateInfo.mGuestCardList = pkStatus.cardUpdateInfo != null ? pkStatus.cardUpdateInfo.mGuestCardList : null;
        }
        newPkStatus.cardUpdateInfo = cardUpdateInfo;
        // Delivery moves to the main thread because onAnchorPkStatusChange touches views.
        mVideoModel.roomSubscriptions.add(Observable.just(newPkStatus).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(status -> {
            onAnchorPkStatusChange(status);
        },e -> GLog.e(TAG,"onReceivePkDanmaku error:",e)));
    }

    /**
     * Each card whose gift is a PK card gift (isPkCardGift 1) gets its images, texts, countdown
     * flag and freeze score. Other cards, and cards without a warehouse gift, are left unchanged.
     */
    public static void fillPKCardInfo(AnchorCardList list) {
        for (AnchorCardInfo info : list.cardList) {
            GiftInfo gift = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(info.cardId);
            if (gift != null && gift.isPkCardGift == 1) {
                info.animCardUrl = gift.pkCardInfo.getEffect_webp_url();
                info.staticCardUrl = gift.imageUrl;
                info.description = gift.pkCardInfo.getCard_desc().get("user_send_desc");
                info.content = gift.pkCardInfo.getCard_desc().get("card_effect_desc");
                info.showProgress = gift.pkCardInfo.getShow_count_down();
                info.freezeScore = gift.pkCardInfo.getFreeze_score();
            }
        }
    }

    private void onAnchorPkStatusChange(AnchorPkStatus newPkStatus) {
        mCurAnchorPkStatus = newPkStatus;
        AnchorPkStatus oldPkStatus = mConnectStatusMap.get(newPkStatus.cId);
        // The map only changes when the status value differs or the cid is new; a same-status
        // update with new scores still refreshes the view but is not stored.
        if (oldPkStatus == null || oldPkStatus.pkStatus != newPkStatus.pkStatus) {
            GLog.i(TAG, "onAnchorPkStatusChange newPkStatus = " + newPkStatus);
            if (oldPkStatus != null && !TextUtils.isEmpty(newPkStatus.cId) && TextUtils.equals(newPkStatus.cId, oldPkStatus.cId)) {
                // For the same cid, a lower status is treated as stale and ends the call,
                // including all view handling. Example: stored 60, new 50 returns here.
                if (newPkStatus.pkStatus < oldPkStatus.pkStatus) {
                    GLog.i(TAG, "onAnchorPkStatusChange error status and newStatus=" + newPkStatus.pkStatus + ",oldStatus=" + oldPkStatus.pkStatus);
                    return;
                }
            }
            GLog.i(TAG, "onAnchorPkStatusChange mConnectStatusMap.put() cid = "+ newPkStatus.cId + ", pkId = "+ newPkStatus.pkId + ", Status = "+ newPkStatus.pkStatus);
            mConnectStatusMap.put(newPkStatus.cId, newPkStatus);
            // A pk id is only adopted when none is set yet; the detail fetch overwrites it.
            if (TextUtils.isEmpty(mLastPkId) && !TextUtils.isEmpty(newPkStatus.pkId)) {
                mLastPkId = newPkStatus.pkId;
                GLog.i(TAG, "onAnchorPkStatusChange mLastPkId = newPkStatus.pkId : " + mLastPkId);
            }
        }

        boolean isPlaying = mVideoModel.getVideoController().isPlaying();
        boolean isLive = mVideoModel.getVideoRoomContext().isLive;
        boolean isReplay = mVideoModel.getVideoRoomContext().isReplay;

        // Views are first built when the first status arrives; initPkView does nothing without a
        // model.
        if (mAnchorPkView == null) {
            // 首次收到PK状态时创建PK视图
            initPkView();
        }
        // Overlays only show while live, non-replay video is actually playing; otherwise both are
        // hidden below.
        if (isPlaying && !isReplay && isLive) {
            if (mAnchorPkView != null) {
                if(isShowPkViewStatus(newPkStatus) == false){
                    if(mAnchorPkView.getVisibility() == View.VISIBLE){
                        GLog.i(TAG, "onAnchorPkStatusChange hide mAnchorPkView cid = "+ newPkStatus.cId + " ,isPlaying="+isPlaying+",pkStatus="+newPkStatus.pkStatus
                                +",isReplay="+isReplay +", isLive="+ isLive);
                        hideAnchorPkView();
                    }
                }
                else{
                    // When no size event has arrived, the player is probed once per status until
                    // it reports a size.
                    if(!isVideoSizeChanged){
                        GLog.i(TAG, "onAnchorPkStatusChange isVideoSizeChanged = false");
                        isVideoSizeChanged = isVideoSizeChang();
                    }
                    // Showing only from GONE means the layout reset, start report and guide popup
                    // happen once per show rather than on every status.
                    if (isVideoSizeChanged && mAnchorPkView.getVisibility() == View.GONE ) {
                        GLog.i(TAG, "onAnchorPkStatusChange show mAnchorPkView cid = "+ newPkStatus.cId+ " ,isPlaying="+isPlaying+",pkStatus="+newPkStatus.pkStatus
                                +",isReplay="+isReplay + ", isLive="+ isLive);
                        resetPkViewLayout();
                        showAnchorPkView();
                        String anchorId = String.valueOf(mVideoModel.getVideoRoomContext().anchorId);
                        //PK开播报到
                        ReportConfig.newBuilder("10110101").setVideoRoomId(anchorId).report();
                        showPopGuidePkCard(false);
                    }
                    // Panel data is refreshed on every in-range status that carries a pk id,
                    // including while the panel is already visible.
                    if (!TextUtils.isEmpty(newPkStatus.pkId)) {
                        mAnchorPkView.updateAnchorInfo(newPkStatus);
                    }
                }
            }
            if(isShowFollowStatus(newPkStatus) == false){
                hideAnchorPkFollow();
            }
            else if (isVideoSizeChanged && mAnchorPkFollow.getVisibility() == View.GONE) {
                resetPkViewLayout();
                showAnchorPkFollow();
            }

            // Checked on every status in a playing live room; the popup decides from
            // mCurAnchorPkStatus whether to show.
            checkToShowFirstBufPopup();
        } else {
            GLog.i(TAG, "onAnchorPkStatusChange return! isPlaying = "+ isPlaying+ ", isReplay = "+ isReplay + ", isLive = " + isLive);
            hideAnchorPkView();
            hideAnchorPkFollow();
        }
    }

    @Override
    public boolean isAnchorPkViewShowing() {
        return mAnchorPkView != null && mAnchorPkView.getVisibility() == View.VISIBLE;
    }

    @Override
    public int fetchAnchorPkViewBottom() {
        // Returns the value from the last layout pass; hiding the view does not reset it.
        return mAnchorPkViewBottom;
    }

    @Override
    public void switchRoom(Long anchorId, @NotNull Function1<Unit, Unit> callback) {
        ArrayList<Long> list = new ArrayList<>();
        list.add(anchorId);
        LiveJumpInfoReq req = new LiveJumpInfoReq(list);
        GetRoomJumpInfo getRoomJumpInfo = new GetRoomJumpInfo(req);
        // Asks for jump info for this single anchor. A non-empty result is looked up by the anchor
        // id, while an empty result or an error falls back to room style 0. The callback runs
        // after the jump action in both paths.
        mVideoModel.roomSubscriptions.add(getRoomJumpInfo.execute().subscribe(roomJumpInfoes -> {
            GLog.i(TAG, "roomJumpInfoes: " + roomJumpInfoes);
            VideoActionBuilder builder = VideoActionBuilder.createBuilder(mContext, 1);
            builder.setAnchorId(anchorId);
            if (!roomJumpInfoes.isEmpty()) {
                builder.setRoomJumpInfo(roomJumpInfoes.get(anchorId));
            } else {
                RoomJumpInfo roomJumpInfo = new RoomJumpInfo.Builder().roomStyle(0).build();
                builder.setRoomJumpInfo(roomJumpInfo);
            }
            builder.build().action();
            callback.invoke(Unit.INSTANCE);
        }, e -> {
            GLog.e(TAG, "get RoomJumpInfo error: " + e.getMessage());
            RoomJumpInfo roomJumpInfo = new RoomJumpInfo.Builder().roomStyle(0).build();
            VideoActionBuilder.createBuilder(mContext, 1).setAnchorId(anchorId).setRoomJumpInfo(roomJumpInfo).build().action();
            callback.invoke(Unit.INSTANCE);
        }));
    }

    @Override
    public String getLastPkId() {
        return mLastPkId;
    }

    @Override
    public long getGuestAnchorId() {
        // Requires the guest card to have been fetched, since it reads the cached card directly.
        return mGuestAnchorInfo.anchorId;
    }

    private void autoReceiveDanmaKu() {
    }

    private boolean isBeenShownGuidePkCard() {
        SharedPreferences guidePkCard = mContext.getSharedPreferences(sp_guide_pk_card, Context.MODE_PRIVATE);
        // Returns false until saveSpGuidePkCard has run on this device.
        return guidePkCard.getBoolean(sp_key_guide_pk_card, false);
    }

    private void saveSpGuidePkCard() {
        SharedPreferences guidePkCard = mContext.getSharedPreferences(sp_guide_pk_card, Context.MODE_PRIVATE);
        SharedPreferences.Editor guidePkCardEdit = guidePkCard.edit();
        guidePkCardEdit.putBoolean(sp_key_guide_pk_card, true);
        // apply writes asynchronously; the in-memory value is already visible to
        // isBeenShownGuidePkCard.
        guidePkCardEdit.apply();
    }

    private void retryShowPopGuidePkCard(boolean isRealSwitch) {
        // Tries again after 2 seconds on the main thread, and timer errors are ignored. Each retry
        // that still sees id -1 schedules another, so it repeats every 2 seconds while the other
        // checks pass.
        mVideoModel.roomSubscriptions.add(Observable.timer(2000, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
            GLog.i(TAG_PK_TIPS, "retryShowPopGuidePkCard()-----------------------");
            showPopGuidePkCard(isRealSwitch);
        },errorProxy->{}));
    }

    private void showPopGuidePkCard(boolean isRealSwitch) {
       GLog.i(TAG_PK_TIPS,"showPopGuidePkCard()-----------------------");
        if (!mVideoModel.getVideoRoomContext().isLive) {
            GLog.i(TAG_PK_TIPS,"return isLive = false");
            return;
        }

        AnchorPkStatus pkStatus = mConnectStatusMap.get(mLastCId);
        if (pkStatus == null) {
            GLog.i(TAG_PK_TIPS,"return pkStatus == null");
            return;
        }

        // 只在Pk面板显示的状态 [40, 90) 弹出
        if (pkStatus.pkStatus < 40 || pkStatus.pkStatus >= 90) {
            GLog.i(TAG_PK_TIPS,"return pkStatus on need to show");
            return;
        }

        // 未展示过 -或- 切换方向时正在展示 才弹出
        if ((mPopupWindow == null || !mPopupWindow.isShowing()) || !isRealSwitch) {
            if (isBeenShownGuidePkCard()) {
                GLog.i(TAG_PK_TIPS,"return isBeenShownGuidePkCard");
                return;
            }
        }

        // 礼物面板纯数据的方式获取礼物是否存在 -1取数据失败，0不存在，礼物id
        if(mVideoModel.getRoomDecorators().getFirstPkCardId() == -1){
            GLog.i(TAG_PK_TIPS,"return isPkCardExists = -1 retry again !");
            retryShowPopGuidePkCard(isRealSwitch);
            return;
        }
        else if(mVideoModel.getRoomDecorators().getFirstPkCardId() == 0){
            GLog.i(TAG_PK_TIPS,"return isPkCardExists = 0");
            return;
        }

        int guide_pop_width = mContext.getResources().getDimensionPixelSize(R.dimen.guide_pk_card_width);
        int guide_pop_height = mContext.getResources().getDimensionPixelSize(R.dimen.guide_pk_card_height);
        // The binding and popup are created once and reused, so later calls only move or re-show
        // them.
        if (mPopupWindow == null) {
            mShowLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.guide_pk_card, null, false);
            mPopupWindow = new BasePopupWindow(mShowLayoutBinding.getRoot(), guide_pop_width, guide_pop_height);
        }
        int popX = 0;
        int popY = 0;
        // Portrait uses the classic offsets in room style 1 and the show offsets otherwise;
        // landscape always uses the classic landscape offsets.
        if (mCurScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mRoomContext.roomStyle == 1) {
                popX = mContext.getResources().getDimensionPixelOffset(R.dimen.guide_pk_card_classic_portrait_padding_x);
                popY = mContext.getResources().getDimensionPixelOffset(R.dimen.guide_pk_card_classic_portrait_padding_y);
            } else {
                popX = mContext.getResources().getDimensionPixelOffset(R.dimen.guide_pk_card_show_portrait_padding_x);
                popY = mContext.getResources().getDimensionPixelOffset(R.dimen.guide_pk_card_show_portrait_padding_y);
            }
        } else {
            popX = mContext.getResources().getDimensionPixelOffset(R.dimen.guide_pk_card_classic_landscape_padding_x);
            popY = mContext.getResources().getDimensionPixelOffset(R.dimen.guide_pk_card_classic_landscape_padding_y);
        }

        View rootView = mVideoModel.rootView;
        // A popup already on screen is dismissed and shown again at the new offsets, without
        // reporting or writing the preference again.
        if(mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.RIGHT, popX, popY);
            GLog.i(TAG_PK_TIPS, "mPopupWindow.update() rootWidth= "+rootView.getWidth()+"rootWidth");
        }
        else{
            GLog.i(TAG_PK_TIPS,"mPopupWindow.show()!!");
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.RIGHT, popX, popY);
            ReportConfig.newBuilder("120140101").setAnchorId(mRoomContext.anchorId).report();
            // Writing the preference on first show keeps the guide from appearing again in any
            // later room.
            saveSpGuidePkCard();

            // The click listener is attached only on first show because the binding is reused
            // after that.
            mShowLayoutBinding.guideTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    // The card id is read again at click time; 0 means no PK card, so the popup
                    // just closes.
                    if (mVideoModel.getRoomDecorators().getFirstPkCardId() == 0) {
                        return;
                    }
                    mVideoModel.getRoomDecorators().openGiftPanelByGiftId(mVideoModel.getRoomDecorators().getFirstPkCardId());
                    ReportConfig.newBuilder("120140102").setAnchorId(mRoomContext.anchorId).report();
                }
            });
        }
    }

    private void hidePopGuidePkCard() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    // 满足条件时在主线程展示一次礼物加成提示
    private void checkToShowFirstBufPopup(){
        // The popup is marked shown before the UI work is posted, so statuses arriving before it
        // runs do not post it again.
        if (anchorPkFirstGiftBufPopup.checkFirstBufPopup(mCurAnchorPkStatus)) {
            anchorPkFirstGiftBufPopup.setShown(true);
            ThreadExtensitionsKt.ui(() -> {
                showFirstBufPopup();
                return null;
            });
        }
    }

    private void showFirstBufPopup() {
        GLog.i(TAG, "showFirstBufPopup");
        // The guide popup is dismissed first, so the two popups never appear together.
        hidePopGuidePkCard();
        int orien = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        Point point = null;
        // In landscape, the popup gets an explicit point 30dp in from the right and 40dp up from
        // the bottom of the screen; in portrait the point stays null.
        if (orien == Configuration.ORIENTATION_LANDSCAPE) {
            point = new Point((int) (DeviceInfoUtil.getWidth(mContext) - DensityUtil.dp2pxInt(mContext, 30)),
                    (int) (DeviceInfoUtil.getHeight(mContext) - DensityUtil.dp2pxInt(mContext, 40)));
        }
        View giftView = null;
        View giftBtnView = getDecorators().getControllerView().getGiftBtnView();
        // Portrait room style 1 anchors to the gift icon in the chat fragment's edit panel; every
        // other case uses the controller's gift button.
        if (mRoomContext.roomStyle == 1 && DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            Fragment fragment = getDecorators().getCurrentFragment();
            if (fragment instanceof ChatFragment) {
                ChatFragment chatFragment = (ChatFragment) fragment;
                giftView = chatFragment.mChatEditPanel.chatEditPanelUI.giftIcon;
            }
        } else {
            giftView = giftBtnView;
        }
        // With no anchor view nothing is shown, although checkToShowFirstBufPopup has already
        // marked the popup as shown.
        if (giftView == null) {
            return;
        }
        // Clicking the popup closes it and opens the gift panel.
        anchorPkFirstGiftBufPopup.show(mRoomContext.anchorFace, giftView, point, param -> {
            GLog.i(TAG, "first gift buf popup click");
            anchorPkFirstGiftBufPopup.dismiss();
            getDecorators().openGiftPanel();
        });
        // 5秒后自动隐藏
        mVideoModel.roomSubscriptions.add(Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
            anchorPkFirstGiftBufPopup.dismiss();
        }, e -> {
            GLog.e(TAG, e.getMessage(), e);
        }));
    }
}
