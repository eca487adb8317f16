/*
 * Defines the abstract base for room decorators. It extends Decorator<Object>, offers lifecycle,
 * video, gift, panel, danmaku and voice-room hooks whose default bodies do nothing (onKeyDown only
 * returns false), and nests many small capability interfaces, each naming one set of calls that a
 * decorator can offer to others. A subclass overrides only the hooks it needs and implements
 * whichever interfaces it serves; nothing here links an implementation to its callers. The only
 * state reached is the inherited decoratorSet, which getDecorators exposes as an ObjectDecorators.
 * No hook here enforces a call order, so any ordering comes from the code that invokes them.
 */
package com.tencent.jaltalor;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syteza.base.Decorator;
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData;
import com.tencent.jaltalor.component.gift.data.face.GiftFaceData;
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq;
import com.tencent.jaltalor.component.giftpanel.GiftPanelComponent;
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState;
import com.tencent.jaltalor.data.entity.LuckyGiftEntity;
import com.tencent.jaltalor.data.model.account.NobleRankInvisibleEvent;
import com.tencent.jaltalor.data.model.ad.AdvRytMoment;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity;
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo;
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.highlight.HighLightMoment;
import com.tencent.jaltalor.data.model.league.RecommendAnchorWidget;
import com.tencent.jaltalor.data.model.live.LiveStateInfo;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;
import com.tencent.jaltalor.data.model.party.PartyItem;
import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.data.model.quiz.QuizQuestion;
import com.tencent.jaltalor.data.model.quiz.QuizResult;
import com.tencent.jaltalor.data.model.redpacket.RedPacketInfo;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.data.model.video.BarrageColorItem;
import com.tencent.jaltalor.data.model.video.StreamMixSei;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.model.voice.LuckyChessGameParameter;
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo;
import com.tencent.jaltalor.data.model.voice.VoiceHeart;
import com.tencent.jaltalor.data.model.voice.VoiceRoomGameInfo;
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo;
import com.tencent.jaltalor.data.model.voice.VoiceRoomSeatType;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.decorators.room.NotifyEventParam;
import com.tencent.jaltalor.decorators.room.PayInfo;
import com.tencent.jaltalor.decorators.room.RoomTabThemeDecorator;
import com.tencent.jaltalor.decorators.room.video.FreeTimeAdDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoRoomPlayerDecorator;
import com.tencent.jaltalor.decorators.room.video.VideoStreamCheckerDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomAudienceRoleDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomGameManagerDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomOperatingProviderDecorator;
import com.tencent.jaltalor.decorators.room.voice.VoiceRoomPlayerDecorator;
import com.tencent.jaltalor.decorators.videoroom.AnchorLotteryDecorator;
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator;
import com.tencent.jaltalor.decorators.videoroom.DanmakuSpecialEffectsFilterDecorastor;
import com.tencent.jaltalor.decorators.videoroom.LayerVisibleDecorator;
import com.tencent.jaltalor.decorators.videoroom.RoomAnimQueueDecorator;
import com.tencent.jaltalor.decorators.videoroom.RoomTabsDecorator;
import com.tencent.jaltalor.gift.scene.LiveRoomGiftComponent;
import com.tencent.jaltalor.helper.constant.NetworkData;
import com.tencent.jaltalor.helper.constant.NetworkStatus;
import com.tencent.jaltalor.helper.danmaku.BaseDanmakuClickListener;
import com.tencent.jaltalor.helper.push.PushCommand;
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent;
import com.tencent.jaltalor.helper.rxevent.RedPacketVisibleEvent;
import com.tencent.jaltalor.helper.voice.VoiceUserEvent;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.JaltaLorViewPager;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.fragment.video.EventFragment;
import com.tencent.jaltalor.presentation.fragment.video.KplRankBrowserFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BubbleViewManager;
import com.tencent.jaltalor.presentation.widget.RoomIntroductionLayout;
import com.tencent.jaltalor.presentation.widget.VipLabelLayout;
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog;
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.luxgift.Dispatch;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewListener;
import com.tencent.jaltalor.presentation.widget.video.AnchorLotteryHelper;
import com.tencent.jaltalor.presentation.widget.video.VoiceAudienceManagerProvider;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView;
import com.tencent.jaltalor.presentation.widget.video.player.AiDownloadProfile;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;
import com.tencent.jaltalor.presentation.widget.voice.tpl.game.VoiceGame;
import com.tencent.jaltalor.presentation.widget.voice.tpl.seat.VoiceRoomSeatTpl;
import com.tencent.jaltalor.protocol.MultiPK.SMultiPKAnchorListNotifyInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SRotationAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGangSimpleInfo;
import com.tencent.jaltalor.protocol.JaltaLorAnchorLevelManage.SLevelUpgradeNotify;
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKPushInfo;
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianOpenStatusNotifyTips;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayAction;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatHbeatAnchor.SWatchTogetherPushInfo;
import com.tencent.jaltalor.protocol.JaltalorDCEventInfo.SDCLiveRoomPrizeExt;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 各种Instigator集合
 */
public abstract class RoomDecorator extends Decorator<Object> {

    /**
     * Lets a holder hand out an Android Context without exposing the decorator that owns it;
     * returns whatever Context the implementer chooses.
     */
    public interface RoomContextProviderInstigator {
        Context getContext();
    }
    /**
     * Casts the inherited decoratorSet field to ObjectDecorators with no type check. It works only
     * while this decorator belongs to an ObjectDecorators; any other container type throws
     * ClassCastException here. A null field comes back as null, because casting null never throws.
     */
    public final ObjectDecorators getDecorators() {
        return (ObjectDecorators) decoratorSet;
    }

    /**
     * Like the other hooks in this class, the default body is empty, so a subclass that skips
     * calling super loses nothing.
     */
    protected void onCreateWidget() {
    }

    /**
     * Separate from preInit below: both are empty, and overriding one has no effect on the other,
     * so a subclass must override the one its caller actually invokes.
     */
    protected void onPreInit() {
    }

    /**
     * Takes the same parameters as Android's Activity.onActivityResult. There, data may be null
     * when the result carries no Intent, so an override should check it before use.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Receives a timestamp and raw bytes. The default ignores both, so no copy or parse of the
     * array happens unless a subclass does it.
     */
    protected void onReceiveVideoSEI(long pts, byte[] sei) {
    }

    /**
     * Passes the new program id together with the anchor it belongs to, so an override can tell
     * which anchor the switch applies to.
     */
    protected void onSwitchProgramId(long anchorId, String newProgramId) {
    }

    /**
     * The overLay flag travels with the orientation value; the default ignores both.
     */
    protected void onSwitchOrientation(int orientation, boolean overLay) {
    }

    protected void preInit() {
    }

    protected void initVideoRoom() {
    }

    protected void onFetchVideoProvider() {
    }

    /**
     * Paired with onGetVideoInfoFail below. The failure hook carries no argument, so an override
     * there has no error detail to inspect.
     */
    protected void onGetVideoInfoSuccess(VideoInfo video) {

    }

    protected void onGetVideoInfoFail() {

    }

    protected void onGetVideos(Videos videos) {

    }

    protected void onGetMoments(QGameMomentRsp momentRsp) {

    }

    protected void onGetVodWonderfulMoments(VodWonderfulMomentRsp wonderfulMoments) {

    }

    /**
     * Success and failure for AV are both keyed by AVType, so one override can branch on the type
     * instead of needing a separate hook per stream kind.
     */
    protected void onGetAVSuccess(AVType avType) {

    }

    protected void onGetAVFail(AVType avType) {

    }

    protected void onLiveRoomInfo(LiveStateInfo liveStateInfo) {
    }

    /**
     * pushStreamStatus is a raw int, and this class defines no meaning for its values.
     */
    protected void onAnchorPushStreamChange(long anchorId, int pushStreamStatus) {

    }

    protected void onGetAnchorInfoSuccess(AnchorCardData anchorData) {

    }

    protected void onGetAnchorInfoFailure() {
    }

    /**
     * Receives a position value for the gift banner; the default leaves the banner where it is.
     */
    protected void notifyGiftBannerPos2Top(int pos) {
    }

    protected void onBuyGiftSuccess(BuyGiftInfo buyGiftInfo) {
    }

    protected void showBanner(BuyGiftInfo info) {
    }

    /**
     * Two overloads share this name. Overriding one does not change the other, so a subclass that
     * can be called through both must override both.
     */
    protected void setGiftAnimVisible(boolean visible) {
    }

    protected void setGiftAnimVisible(boolean visible, boolean showFace) {
    }

    /**
     * Carries the anchor id together with the open flag, so an override can ignore requests meant
     * for another anchor.
     */
    protected void onSwitchDanmakusRequest(long anchorId, boolean open) {

    }

    /**
     * Both positions are ints. The second parameter keeps its spelling totalPosiion, and overrides
     * may rename it freely because Java matches parameters by position.
     */
    protected void onVideoProgressChange(int currentPosition, int totalPosiion) {

    }

    protected void finishActivity() {
    }

    protected void onStop() {
    }

    protected void onVideoCompletion() {
    }

    protected void onVideoPrepareToPlay() {
    }

    protected void onVideoPtsUpdate(long pts) {
    }

    protected void onVideoSizeChanged(int width, int height) {
    }

    protected void stopVideoRoom() {
    }

    /**
     * The boolean tells an override whether the teardown was started from a gift or fans rank
     * path; the default ignores it.
     */
    protected void destroyVideoRoom(boolean fromGiftOrFansRank) {
    }

    protected void onVideoRoomRefresh() {
    }

    /**
     * Kept apart from stopVideoRoom above: stopping only the player and stopping the room are
     * separate hooks with separate overrides.
     */
    protected void stopVideoPlayer() { }

    /**
     * Gives both the newly selected panel id and the previous one, so an override can react to the
     * transition without keeping its own record of the last panel.
     */
    protected void onPanelChange(int selectedPanelId, int panelState, int oldPanelId) {

    }

    protected void onHideAllPanel() {

    }

    protected void onOpenPanel() {

    }

    protected void onShowSoftPanel() {

    }

    /**
     * Returns false by default. In the Android key-event convention false means the event was not
     * handled, so an override returns true only when it consumes the key.
     */
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Receives a PushCommand; the default ignores it, so a decorator sees room pushes only if it
     * overrides this hook.
     */
    protected void onReceiveRoomPushCommand(PushCommand pushCommand) {
    }

    protected void onTabChanged(String tabId) {
    }

    protected void onGetVoiceRoomInfoFail() {

    }

    protected void onGetVoiceRoomInfoSuccess(VoiceRoomInfo voiceRoomInfo) {
    }

    /**
     * The list may be empty, and the default does nothing with it or with the anims count.
     */
    protected void onDispatchDanmakus(int anims, List<VideoDanmaku> videoDanmakus) {
    }

    /**
     * Receives a status value of the type nested in AnchorLotteryDecorator; the default ignores
     * it.
     */
    protected void onUpdateAnchorLotteryStatus(AnchorLotteryDecorator.AnchorLotteryStatus anchorLotteryStatus) {

    }

    /**
     * onPause and onResume are both empty by default; an override that acquires something in
     * onResume should release it in its own onPause.
     */
    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void onLoginSuccess() {
    }

    /**
     * Video playback callbacks. Most take the selected video index, but onVideoError is keyed by a
     * player id, and pause and resume carry no index at all.
     */
    public interface VideoEventInstigator {
        void prepareToPlayVideo(int selectedVideoIndex);

        void onVideoPrepared(int selectedVideoIndex);

        void onVideoBufferStart(int selectedVideoIndex);

        void onVideoBufferEnd(int selectedVideoIndex);

        void onVideoComplete(int selectedVideoIndex);

        /**
         * Receives a player id and an error code, not the selected video index that the other
         * callbacks use.
         */
        void onVideoError(int playerId, int errorCode);

        void onVideoPause();

        void onVideoResume();

        /**
         * The reason is a free-form String; nothing in this interface restricts its values.
         */
        void onVideoReopen(String reason);
    }

    /**
     * isSelfFaceEmojiShowing is the only query here; the start and end calls report transitions
     * that an implementer can use to keep that flag current.
     */
    public interface FaceEmojiInstigator {
        boolean isSelfFaceEmojiShowing();

        void onSelfFaceEmojiStart();

        void onSelfFaceEmojiEnd();

        void onShowFaceEmojiPanel();

        void dismissFaceEmojiTip();
    }

    public interface LoLAdInstigator {
        /**
         * Here the sei payload arrives as a String together with pts, unlike onReceiveVideoSEI
         * above, which receives raw bytes.
         */
        void onLoLAdSeiNotify(long pts, String sei);
    }

    /**
     * Each method receives a ready-made View to place. addJieLongStateView also passes a
     * challenger flag so the implementer can tell the two sides apart.
     */
    public interface MultiPlayerMaskEmbedInstigator {
        void addMultiPlayerMaskView(View v);

        void addJieLongResultView(View v);

        void addJieLongAnchorView(View v);

        void addJieLongStateView(View v, boolean challenger);
    }

    /**
     * Paired with onSwitchDemandToLive below; the two hooks are independent, so overriding one
     * leaves the other empty.
     */
    protected void onSwitchLiveToDemand() {

    }

    public interface NotifySwitchInstigator {
        void onNotifySwitch(boolean open);
    }

    protected void onSwitchDemandToLive() {

    }

    /**
     * Receives a duration as a long; the unit is not fixed by this class.
     */
    protected void updateStreamTime(long duration) {

    }


    /**
     * Four calls cover the entrance's life: init, open with a url and an orientation flag, close,
     * and remove.
     */
    public interface WebEntranceInstigator {
        void initWebEntrance();
        void openWebEntrance(String url, boolean landscape);

        void closeWebEntrance();

        void removeWebEntrance();
    }

    /**
     * Queries about the PK view plus a room switch; getGuestAnchorId and getLastPkId return the
     * implementer's current values.
     */
    public interface AnchorPKInstigator {
        int fetchAnchorPkViewBottom();
        /**
         * anchorId is a boxed Long, so null is allowed by its type. doAfterSwitch is a Kotlin
         * Function1, so a Java caller must return Unit.INSTANCE from the lambda.
         */
        void switchRoom(Long anchorId, Function1<Unit, Unit> doAfterSwitch);

        boolean isAnchorPkViewShowing();

        long getGuestAnchorId();

        String getLastPkId();
    }


    /**
     * Combines a membership query (isInMultiChat) with UI calls to show or dismiss the member
     * window.
     */
    public interface MultiChatMemberListInstigator {
        void dismissDialog();

        boolean isInMultiChat();

        /**
         * Receives a protocol notify object carrying the anchor list.
         */
        void onGetMemberList(SMultiPKAnchorListNotifyInfo protoInfo);

        void showMemberWindows(View clickView);
    }



    public interface MultiJieLongInstigator {
        void onGetJieLongData(SMultiPKPushInfo protoInfo);
    }

    public interface RecommendAnchorInstigator {
        void recommendAnchors(RecommendAnchorWidget anchorWidget);
    }




    /**
     * Both this and ShareDanmakuInstigator below are argument-free completion signals; the
     * receiver learns only that the action finished.
     */
    public interface AttentionDanmakuInstigator {
        void attentionComplete();
    }

    public interface ShareDanmakuInstigator {
        void shareComplete();
    }



    public interface GlobalRankViewInstigator {
        void addGlobalRankView(View view);
    }





    /**
     * Returns a float height, so a caller doing pixel layout must round or truncate it itself.
     */
    public interface RoomControllerInstigator {
        float getRoomTopBarHeight();
    }




    /**
     * Receives a VoiceHeart value object on each change.
     */
    public interface VoiceRoomHeartEventInstigator {
        void onVoiceHeartChange(VoiceHeart heart);
    }

    public interface VoicePlayerControllerInstigator {
        void stopVoicePlayer();
    }

    public interface VoiceRoomBackgroundInstigator {
        /**
         * Takes a Map of String to String rather than a single url, so an implementer picks the
         * entry it needs.
         */
        void setVoiceBackgroundUrl(Map<String, String> url);
    }

    public interface VoiceRoomUiInstigator {
        /**
         * Each add method receives a view or widget the caller has built; the implementer decides
         * where to attach it.
         */
        void addRoomSeatView(View seatView, ViewGroup.LayoutParams params);

        void addRoomControllerView(IVideoControllerView controllerView);

        void addRoomIntroductionBtn(RoomIntroductionLayout introductionLayout);
    }




    public interface VoiceGiftFaceInstigator {
        void showGiftFaceTips();

        void dismissGiftFaceTips();
    }

    public interface VoiceFreeOnBoradInstigator {
        void dismissFreeOnBoardTips();
    }

    public interface VoiceWaitAudienceNumChangedInstigator {

        /**
         * Gives both the new count and the tip text to show, so the receiver need not format the
         * text itself.
         */
        void voiceWaitAudienceNumChanged(int waitAudienceNum, String audienceTipText);
    }


    public interface DanmakuAttachInstigator {
        /**
         * The caller supplies the LayoutParams along with the view, so the implementer attaches it
         * with the caller's sizing.
         */
        void addDanmakuDisplayView(View danmakuDisplayView, ViewGroup.LayoutParams layoutParams);
    }

    public interface RoomControllerViewInstigator {
        void setVoiceControlBtnVisibility(int anchorId, boolean interceptClick, @Nullable Function1<? super View, Unit>  onIconClick);
        void updateAnchorSpeakingAnim(int anchorId);
        void setVoiceControlBtnClickCallBack(int anchorId, @Nullable Function1<? super View, Unit> onIconClick);
        /**
         * Looks up a View by an int widget id; what it returns for an unknown id is left to the
         * implementer.
         */
        View getViewByWidgetId(int anchor2ControllerId);
    }

    public interface VideoRoomPlayerInstigator {
        /**
         * Returns the controller type nested in VideoRoomPlayerDecorator rather than the decorator
         * itself, so callers reach only what that controller exposes.
         */
        VideoRoomPlayerDecorator.VideoRoomPlayerController getVideoRoomPlayerController();
    }

    /**
     * Read-only room identity: anchor id, name and face, stream type, program id, game id and the
     * anchor's card data.
     */
    public interface RoomContextInstigator {
        long getAnchorId();

        String getAnchorName();

        String getAnchorFace();

        /**
         * streamType is a plain int, and this interface gives its values no meaning.
         */
        int streamType();

        String getProgramId();

        String getGameId();

        AnchorCardData getAnchorCardData();
    }


    /**
     * Holds the speak permission state: a getter, a setter that records why speaking was disabled,
     * and a listener registration for changes.
     */
    public interface VoiceRoomSpeakAuthInstigator {
        boolean getCanSpeak();

        /**
         * Takes the DisableSpeakType together with the flag, so getDisableType can report the
         * reason later.
         */
        void setCanSpeak(boolean canSpeak, VoiceRoomPlayerDecorator.DisableSpeakType type);

        VoiceRoomPlayerDecorator.DisableSpeakType getDisableType();

        void registerSpeakAuthListener(VoiceRoomPlayerDecorator.SpeakAuthChangedListener listener);

        /**
         * Looks up volumes for a set of client ids, with the mayBeAnchorId String passed
         * alongside.
         */
        VoiceRoomPlayerDecorator.VoiceVolumes getVoiceVolumes(String mayBeAnchorId, Set<String> clientIds);

        /**
         * One boolean selects pause or resume; the parameter keeps its spelling isForground.
         */
        void pauseOrResumeVoiceManager(boolean isForground);
    }

    public interface VoiceRoomEventInstigator {
        void onVoiceUserChange(VoiceUserEvent event);

        void onEnterVoiceRoomSuccess();

        void onExitVoiceRoomSuccess();
    }

    /**
     * Declares no methods, so implementing it adds no obligations and it can serve only as a type
     * tag.
     */
    public interface RoomReporterInstigator {

    }

    /**
     * Groups entrance button layout, task status, entrance refresh, chat and web openings, and
     * access to shared helpers such as the bubble manager.
     */
    public interface PlayingEntrancesInstigator {
        void adjustmentEntrancesBtn(View btn);

        void notifyTaskDone(long taskId, int curStatus, long finishTime);

        void updatePlayingEntrances();

        /**
         * Both byte[] refresh calls hand over a raw response, so the implementer parses it.
         */
        void updatePlayingEntrancesByPart(byte[] rsp);

        void updatePlayingEntrancesByGlobal(byte[] rsp);

        BubbleViewManager getBubbleViewManager();

        void openChatPanelWithMessage(String message);

        /**
         * Takes a concrete ArrayList of matcher patterns along with a time limit and two UI flags
         * for a title bar and for closing by back.
         */
        void openWeexOrH5View(boolean isWebx, String url, String router,
                              ArrayList<WebViewHelper.MatcherPattern> matcher, int maxTime, boolean withTitleBar,boolean canCloseByBack);

        void clickIconTip(String tip);

        WebDanmakuInterface getWebDanmakuInterface();

        WebGiftPanelInterface getWebGiftPanelInterface();

        void openAnchorLotteryPage();

        void openMonsterHunterPage();

        boolean checkNeedShowTaskDone();
    }

    /**
     * Both calls return void, so any result must come back through some other path.
     */
    public interface UserAuthInstigator {
        void getUserAuthList();

        void getUserAuth();
    }

    /**
     * Returns the ViewDataBinding for the demand layout, so callers get the generated binding
     * instead of a single View.
     */
    public interface BackEventInstigator {
        ViewDataBinding getDemandDataBinding();
    }

    /**
     * Drag and change are reported separately, each with an int value, so an implementer can treat
     * a user drag apart from a plain progress change.
     */
    public interface SeekBarEventInstigator {
        void onSeekBarDrag(int seekValue);

        void onSeekBarChange(int currentValue);
    }

    /**
     * showOrHidePendant switches visibility with one flag; the two update calls take no arguments.
     */
    public interface PendantInstigator {
        void showOrHidePendant(boolean show);

        void updatePendantRoot();

        void updatePendantState();
    }

    /**
     * Covers what to show when no program is on: anchor absence, recommended videos with an end
     * flag, and a no-program layout that may be a replay.
     */
    public interface NoProgramInstigator {
        void showAnchorAbsence();

        void showRecommandVideos(List<VideoInfo> videos, boolean end);

        boolean IsReplayVideo();

        void showNoProgramLayout(Videos videos, boolean isReplay);
    }

    /**
     * Receives an SDCLiveRoomPrizeExt protocol object for each new animation.
     */
    public interface GiftPriceAnimInstigator {
        void notifyNewAnimAction(SDCLiveRoomPrizeExt rsp);
    }

    /**
     * Takes an untyped Object, so the implementer must check and cast it.
     */
    public interface AiTrunkGiftAnimInstigator {
        void notifyAiTrunkAnimAction(Object rsp);
    }

    public interface AVTypeInstigator {
         AVType getAVType();
    }

    /**
     * onWsMessageDispatch pairs an int type with an untyped Object message, so the implementer
     * casts based on the type value.
     */
    public interface QgWebSocketInstigator {
        void onWebSocketSwitch(boolean open);

        void onWsMessageDispatch(int type, Object msg);
    }

    /**
     * Passes both the old and the current NetworkStatus, so the receiver can react to a transition
     * rather than only to the new state.
     */
    public interface NetworkStatusChangedInstigator {
        void networkStatusChanged(NetworkStatus oldStatus, NetworkStatus currentStatus, NetworkData networkData);
    }

    public interface RoomControllerVisibleChangeInstigator {
        void notifyControllerVisibilityChange(boolean visible);
    }

    /**
     * Receives the heartbeat event type nested in FreeTimeAdDecorator.
     */
    public interface FreeTimeAdInstigator {
        void onFreeTimeAdStatus(FreeTimeAdDecorator.AdHeartBeatEvent event);
    }

    public interface EnterAnimInstigator {
        void addHorseSupernatantView(String giftLogo, String borderUrl);
    }

    /**
     * notifyCarousel feeds new anchor data, and resizeCarousel adjusts the width on its own.
     */
    public interface CarouselIconInstigator {
        void notifyCarousel(SRotationAnchorInfo rsp);

        void resizeCarousel(int width);
    }

    /**
     * checkHasGuardReward is the only query here; the other calls handle clicks and a status
     * update.
     */
    public interface GiftIconInstigator {
        void clickGiftIcon();

        void clickGuardReward();

        boolean checkHasGuardReward();

        void notifyGiftIconStatus(int status);
    }

    /**
     * Opens the gift panel by int gift id, by a boxed Long id, by tab, or in its default state,
     * and exposes the panel component and the buy scene.
     */
    public interface UGiftPanelInstigator {
        /**
         *礼物面板
         */
        void openGiftPanelByGiftId(int giftId);
        /**
         * 根据礼物item中的ID找到位置，打开礼物面板
         * @param id 需要查询的GiftId
         */
        void openGiftPanel(Long id);
        /**
         * @param tab 需要高亮跳转的tab
         */
        void openGiftPanelByTab(GiftPanelTabState.Tab tab);
        /**
         * default
         */
        void openGiftPanel();

        /**
         * 获取礼物面板
         */
        GiftPanelComponent getGiftPanelComponent();

        int getFirstPkCardId();

        /**
         * Takes a position and a forbid flag for that position.
         */
        void setGiftRadio(int postion, boolean forbid);
        /**
         * 返回送礼的scene
         */
        GiftBuyReq.BuyScene getBuyScene();
    }

    /**
     * Receives a GiftRankChangeNotify object for each rank change.
     */
    public interface GiftRankChangeNotifyInstigator {
        void giftRankChangeNotify(GiftRankChangeNotify notify);
    }


    /**
     * Combines banner and face display, a combo query, access to the gift component, and sending a
     * purchase request.
     */
    public interface UGiftModuleInstigator {
        void addGiftBanner(GiftBannerData data);

        void updateBannerContainerTopPos(int top);

        void addGiftFace(GiftFaceData faceData);

        boolean isComboBegin();

        LiveRoomGiftComponent getGiftComponent();

        /**
         * Takes a GiftBuyReq and returns void, so any outcome must be reported some other way.
         */
        void sendGift(GiftBuyReq giftBuyReq);
    }

    /**
     * checkCanPopFirstRechargeTimerDialog is a boolean query that the caller checks before showing
     * the dialog.
     */
    public interface FirstRechargeInstigator {
        void reportActivityTipShow();

        boolean checkCanPopFirstRechargeTimerDialog();

    }

    /**
     * Visibility is set by a flag, and updateDanmakuAreaPosition recomputes the position with no
     * arguments.
     */
    public interface DanmakuPanelStatusInstigator {
        void setDanmakuPanelVisible(boolean visible);

        void updateDanmakuAreaPosition();
    }

    /**
     * Setter and getter for the selected BarrageColorItem.
     */
    public interface ColorPanelSelectedInstigator {
        void setDanmakuColor(BarrageColorItem colorItem);

        BarrageColorItem getSelectedDanmakuColor();
    }

    /**
     * Both send methods return a boolean that the caller can check for the result of the send.
     */
    public interface ChatSenderInstigator {
        boolean sendChatMessage(String content, int callback, long giftId, boolean isYuanbao, int giftCount, String content2);

        boolean sendFaceEmojiMessage(long giftId, int giftCount);
    }

    /**
     * parseParams turns a String map into a LuckyGiftEntity, and onDispatch consumes one; a caller
     * would parse first, then dispatch.
     */
    public interface LuckyGiftStrikInstigator {
        LuckyGiftEntity parseParams(Map<String, String> map);

        void onDispatch(LuckyGiftEntity entity);
    }

    /**
     * Both clarity results pass the starting and the target rendition, so an implementer can tell
     * which switch succeeded or failed.
     */
    public interface AiClarifySwitchInstigator {
        void onAiDownloadProfile(AiDownloadProfile downloadProfile);

        void onUserManualSwitchClarifyLevelType(int manualSet);

        void onAiClarifySwitchInit();

        void onSwitchClaritySuccess(int beginRendition, int newRendition);

        void onSwitchClarityFail(int beginRendition, int newRendition);
    }

    /**
     * The two check methods return a String rather than a boolean; what that String holds is up to
     * the implementer.
     */
    public interface AnchorLotteryInstigator {
        String getAnchorLotteryId();
        void reportAnchorLottery(String lotteryId);
        String anchorLotteryDanmakuCheck(String anchorLotteryId);
        String anchorLotteryGiftCheck(int giftId);
    }



    /**
     * isBubbleShowing can be checked before handleMGameOpenGame, which takes the content as a
     * String.
     */
    public interface MGameOpenGameInstigator {
        boolean isBubbleShowing();

        void handleMGameOpenGame(String content);
    }

    /**
     * Gives access to danmaku fetching, copy sending, the latest own danmaku, a cache, dispatch,
     * the click listener and the loader.
     */
    public interface DanmakuDispatchInstigator {
        void pauseDanmakuFetch();

        void sendCopyDanmaku(String copyText);

        VideoDanmaku getNearlySelfDanmaku();

        /**
         * Returns a raw Map, so its key and value types are not checked at compile time and
         * callers cast the entries.
         */
        Map getMyDanmakuCache();

        void tryDispatchDanmaku(VideoDanmaku danmaku);

        BaseDanmakuClickListener getDanmakuClickListener();

        LiveDanmakuLoader getDanmakuLoader();
    }

    public interface HotWordInstigator {
        void onGetHotWordList(long anchorId, String programId);

        /**
         * Returns a raw List, so callers cast the elements; onGetHotWordList above requests the
         * list for an anchor and program.
         */
        List getHotWordList();
    }



    public interface FloatVideoInstigator {
        void notifyVideoState(SWatchTogetherPushInfo rsp);
    }

    /**
     * startInteractive and showSuccessDialog are both keyed by a pollId String.
     */
    public interface CfmInteractiveInstigator {
        void showSuccessDialog(String pollId, String anchorName, String rewardName);

        void startInteractive(String pollId);

        void closeCFMBanner();
    }

    /**
     * DanmakuDisplayGetInstigator reads a value from the danmaku display, and
     * DanmakuDisplaySetInstigator below changes its settings and playback.
     */
    public interface DanmakuDisplayGetInstigator {
        int getDanmuHeightToBottomInFullScreenMode();
    }

    public interface DanmakuDisplaySetInstigator {
        void setMaskDanmakuSwitch(boolean open);

        void resetDanmakuArea(DanmakuDisplayDecorator.DanmakuPosition position);

        void setScaleTextSize(float scaleSize);

        void setDanmakuTransparency(float alpha);

        void onPausePlayDanmakus();

        void onStartPlayDanmakus();

        void onStopPlayDanmakus();

        void onResumePlayDanmakus();
    }

    /**
     * Takes the same parameter list as ChatSenderInstigator.sendChatMessage and also returns a
     * boolean.
     */
    public interface DemandDanmakuDisplayInstigator {
        boolean onNormalDanmakuAdd(String msg, int callback, long giftId, boolean isYuanbao, int giftCount, String content2);
    }

    /**
     * Queries whether the control panel is showing, and opens or closes the device search list.
     */
    public interface WirelessDisplayInstigator {
        boolean isShowingWirelessDisplayControlPanel();

        void closeDeviceSearchList();

        void showDeviceSearchList();
    }

    /**
     * onQuizStart takes an int anchorId while onQuizEnd takes a long, so a caller holding a long
     * must narrow it for the start call.
     */
    public interface QuizEventInstigator {
        void onQuizStart(String roomId, int anchorId);

        void onQuizEnd(String roomId, long anchorId, boolean isForce);

        void onPublishQuestion(QuizQuestion quizInfo);

        void onPublishAnswer(QuizAnswer quizAnswerInfo);

        void onPublishResult(QuizResult quizResultInfo);
    }

    /**
     * Both setters take a float value; their range is not fixed here.
     */
    public interface VideoLightAndVoiceInstigator {
        void setVoice(float value);

        void setLight(float value);
    }
    public interface AnchorPartyInstigator {
        void notifyPartyStatus(PartyItem partyItem);
    }
    public interface TabsThemeInstigator {
        void setTabTheme(RoomTabThemeDecorator.TabTheme tabTheme);
    }

    /**
     * The three Vip label interfaces are split into requests and updates, a plain numeric setter,
     * and access to the VipLabelLayout.
     */
    public interface VipLabelRequestInstigator {
        void forceRefreshVipNum();

        void openVipDialog();

        void updateVipNum(long vipNum);
    }

    public interface VipLabelNumInstigator {
        void setVipLabelNum(long vipNum);
    }

    public interface VipLabelGetInstigator {
        VipLabelLayout getVipLabel();
    }

    /**
     * Manages the room's tab fragments and pager: attach and clear, add, select, lookups of
     * specific fragments, refresh, and listeners.
     */
    public interface RoomTabsInstigator {
        void attachFragments();

        void clearFragments();

        AnchorLotteryHelper getAnchorLotteryHelper();

        /**
         * Two addFragment overloads differ in their parameters, a title String with port_index
         * here and a poll_id with land_title below, so the call site picks one by the arguments it
         * passes.
         */
        void addFragment(Fragment fragment, String title,
                         boolean isEvent, int port_index);

        void addFragment(Fragment fragment, int poll_id, boolean isLand,
                         int land_title);

        ChatFragment getChatFragment();

        EventFragment getEventFragment();

        VideoRoomTabPagerBinding getPagerBinding();
        /**
         * setCurrentTab selects by position while setCurrentTabById selects by id; the two ints
         * are not interchangeable.
         */
        void setCurrentTab(int index);
        void setCurrentTabById(int id);
        void notifyTabGameReward(String id);

        JaltaLorViewPager getVideoRoomPager();

        Fragment getCurrentFragment();
        KplRankBrowserFragment getKplRankFragment();

        void refreshTabs();

        /**
         * Three listener registrations, for tab changes, tab refresh and title clicks, with no
         * matching remove methods declared here.
         */
        void addTabChangeListener(RoomTabsDecorator.OnTabChangedListener listener);
        void addRefreshTabListener(RoomTabsDecorator.IOnRefreshTab refreshListener);
        void addTitleClickListener(Indicator.OnTitleClickListener listener);

        void setChatEditPanelAlpha(int alpha);

        boolean hasKplRankFragment();

        boolean hasChatFragment();

        boolean hasEventFragment();
    }

    /**
     * showRecommendedVideos triggers display, and getHistoryAndRecommVideos returns the data
     * object.
     */
    public interface VideosRecommendInstigator {
        void showRecommendedVideos();

        LiveOrVidRecommendinfos getHistoryAndRecommVideos();
    }

    public interface MultiVideoInstigator {
        boolean isStartMultiVideo();
    }

    /**
     * Listener add and remove are paired, with an enable query and a start call.
     */
    public interface VideoStreamCheckerInstigator {
        void addStreamCheckerResultListener(VideoStreamCheckerDecorator.CheckerResultListener listener);

        boolean isStreamCheckerEnable();

        void removeStreamCheckerResult(VideoStreamCheckerDecorator.CheckerResultListener listener);

        void startStreamChecker();
    }

    public interface SaleDanmakuInstigator {
        void saleDanmakuClick(VideoDanmaku danmaku);
    }

    /**
     * Receives a StreamMixSei object, already typed, unlike the raw sei payloads above.
     */
    public interface MultiPlayerInstigator {
        void onMultiPlayerSEIEvent(StreamMixSei sei);
    }

    /**
     * One interface places the graffiti view and the other sends the drawn result.
     */
    public interface GraffitiGiftEmbedInstigator {
        void addGraffitiGiftView(View view);
    }

    public interface GraffitiGiftInstigator {
        void sendGraffitiGift(GraffitiGift.DrawResult drawResult);
    }

    /**
     * Takes an int exit type and a flag that tells whether to finish.
     */
    public interface RoomOperatingInstigator {
        void exitRoom(int type, boolean isFinish);
    }

    /**
     * Exposes the current voice game and seat template, registers for game changes, and sets or
     * updates game data.
     */
    public interface VoiceRoomGameInstigator {
        View.OnClickListener getIntroductionClickListener();

        VoiceGame getVoiceGame();

        VoiceRoomSeatTpl getVoiceRoomSeatTpl();

        void registerGameChangeListener(VoiceRoomGameManagerDecorator.VoiceGameChangedListener listener);

        void setVoiceGame(VoiceRoomSeatType seatType, VoiceRoomGameInfo gameInfo);

        void updateLuckyChessGameParameter(LuckyChessGameParameter parameter);
    }

    public interface VoiceAudienceProviderInstigator {
        VoiceAudienceManagerProvider getVoiceAudienceProvider();
    }

    /**
     * getUserGangInfo returns a protocol object, and notifyLevelUpgrade receives one.
     */
    public interface GangInfoInstigator {
        SGangSimpleInfo getUserGangInfo();

        void notifyLevelUpgrade(SLevelUpgradeNotify notify);
    }

    /**
     * ignoreAudience takes a boxed Long, so null is allowed by its type; refreshOnBoardAudience
     * has a force flag.
     */
    public interface VoiceAudienceRefreshInstigator {
        void ignoreAudience(Long uid);

        void refreshOnBoardAudience(boolean force);
    }

    public interface VoiceOperatingInstigator {
        VoiceRoomOperatingProviderDecorator.VoiceRoomOperating getVoiceOperating();
    }

    public interface VoiceRoomAudioAuthInstigator {
        void setAudioCommentAuth(int auth);
    }

    /**
     * Role access plus a register and unregister pair of listeners; each registration should be
     * matched by an unregister.
     */
    public interface VoiceAudienceRoleInstigator {
        VoiceRoomAudienceRoleDecorator.VoiceAudienceRole getVoiceAudienceRole();

        void voiceRoleRegister(VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener listener);

        void voiceRoleUnregister(VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener listener);
    }

    /**
     * Adds animation args, adds a dispatch for them, and signals moving to the next one with the
     * args just handled.
     */
    public interface RoomAnimQueueInstigator {
        void addRoomAnim(RoomAnimQueueDecorator.RoomAnimArgs args);

        void addRoomAnimDispatch(Dispatch<RoomAnimQueueDecorator.RoomAnimArgs> dispatch);

        void notifyRoomAnimNext(RoomAnimQueueDecorator.RoomAnimArgs args);
    }

    /**
     * playLuxAnim takes a listener, and removeAnimPlayListener lets the caller detach that
     * listener later.
     */
    public interface LuxAnimDecoratorInstigator {
        void playLuxAnim(CommonLuxAnimEvent event, LuxGiftViewListener listener);

        void removeAnimPlayListener(LuxGiftViewListener listener);
    }

    /**
     * isPayRoom returns a PayInfo object rather than a boolean, so the caller inspects that
     * object.
     */
    public interface PayRoomInstigator {
        boolean isForcePayRoomStop();

        PayInfo isPayRoom();

        void notifyLivePayBeatAction(SLivePayAction action);

        void tryDWPlay(boolean play);
    }

    /**
     * Takes the replay start time as a long; the unit is not fixed here.
     */
    public interface VideoPlayerInstigator {
        void setReplayStartTime(long startTime);
    }

    public interface DanmakuLocationInstigator {
        void updateDanmakuLocation(int location);
    }

    public interface AdvRytInstigator {
        void handleAdvRytMoment(AdvRytMoment moment);
    }

    /**
     * Takes a NotifyEventParam for each event to add.
     */
    public interface ReportBeatInstigator {
        void addNotifyEvent(NotifyEventParam param);
    }

    public interface UserOperatingTimeOutInstigator {
        void operatingTimeOut(boolean isTimeOut);
    }

    /**
     * isPaused and isPlaying are separate queries, so an implementer may report both as false, for
     * example before playback starts.
     */
    public interface PlayerStatusInstigator {
        boolean isPaused();

        boolean isPlaying();
    }

    public interface VideoLayoutInstigator {
        ViewGroup getVideoContainer();
    }

    public interface UserActionInstigator {
        void userOperatingAction(String action);
    }

    public interface ShowLiveWebEntranceInstigator {
        void danmakuAreaChange(int height);
    }

    /**
     * The add and remove methods take the same LayerVisibleChangeListener type even though the
     * remove method's name says button.
     */
    public interface LayerVisibleInstigator {
        void addLayerVisibleChangeListener(LayerVisibleDecorator.LayerVisibleChangeListener listener);

        boolean currentLayerVisible();

        LayerVisibleDecorator.LayerState getLayerState();

        void removeButtonVisibleChangeListener(LayerVisibleDecorator.LayerVisibleChangeListener listener);
    }

    /**
     * fetchInitialRedPacketVisibleEvent returns a starting event, and handleRedPacketList receives
     * a list of RedPacketInfo.
     */
    public interface RedPacketInstigator {
        RedPacketVisibleEvent fetchInitialRedPacketVisibleEvent();

        void handleRedPacketList(List<RedPacketInfo> redPackets);
    }

    /**
     * The id getter and the moment handler are independent calls.
     */
    public interface HighLightInstigator {
        String getHighLightMomentId();

        void handleHighLightMoment(HighLightMoment moment);
    }

    /**
     * Getters for the current video and danmaku settings, alongside calls to show or close the
     * settings view.
     */
    public interface VideoSettingInstigator {
        void changeMaskDanmakuSwitchVisibility(boolean visible);

        void closeVideoSetting();

        DanmakuDisplayDecorator.DanmakuPosition getDanmakuPosition();

        float getDanmakuScaleSize();

        float getDanmakuTransparent();

        boolean getMaskDanmakuSwitch();

        int getRenderMode();

        float getVideoLight();

        int getVideoVoice();

        void showVideoSetting();
    }

    /**
     * Filter state for effect and notification danmaku: listener registration, a state change,
     * global disable queries and per-danmaku checks.
     */
    public interface DanmakuSpecialEffectsFilterInstigsator {
        void addEffectsFilterChangedListener(DanmakuSpecialEffectsFilterDecorastor.FilterChangedFilterListener listener);

        /**
         * The notify and report flags are passed separately from isFilter, so a caller can change
         * the state without triggering either.
         */
        void changeEffectsFilterState(int filterType, boolean isFilter, boolean notify, boolean report);

        boolean disableEffectDanmaku();

        boolean disableNotificationDanmaku();

        /**
         * Both per-danmaku filter checks return a boolean for a single VideoDanmaku.
         */
        boolean filterEffectDanmaku(VideoDanmaku danmaku);

        boolean filterNotificationDanmaku(VideoDanmaku danmaku);

        boolean isShowFilterPopWindows();

        void showFilterWindows(View anchorView, boolean landscape, PopupMenuDialog.OnDismissListener dismissListener);
    }

    public interface HoverDanmakuInstigator {
        void addHoverDanmaku(VideoDanmaku danmaku);
    }

    public interface UpdateCommentInstigator {
        void updateComment(CommentItem commentItem);
    }

    /**
     * Takes an int count for the replay enter count.
     */
    public interface MarkEnterAndQuitInstigator {
        void replayAndIncreaseEnterCount(int count);
    }

    /**
     * Gives access to the buffering view, controller view, top bar and portrait height, plus a
     * danmaku switch listener registration and a clarity setter with an index.
     */
    public interface VideoControllerInstigator {
        VideoBufferingView getBufferingView();

        IVideoControllerView getControllerView();

        int getPortraitPlayerHeight();

        RoomTopBar getRoomTopBar();

        void registerDanmakuSwitchListener(CommonControllerViewModel.DanmakuSwitchListener listener);

        void setCurClarify(ClarifyInfo clarifyInfo, int index);
    }

    /**
     * One argument-free confirmation callback.
     */
    public interface IVideoEventDawangConfirm {
        void onVideoPlayConfirmDawang();
    }

    /**
     * getWeekGuardianGiftId returns an int gift id, and notifyGuardianOpenStatus receives a
     * protocol tips object.
     */
    public interface GuardianOpenInstigator {
        int getWeekGuardianGiftId();

        void notifyGuardianOpenStatus(SFansGuardianOpenStatusNotifyTips tips);
    }

    public interface NobleRankInvisibleChangeInstigator {
        void onNobileInvisiblePrivilegeChange(NobleRankInvisibleEvent event);
    }

    public interface VideoRoomCommonPopupWindowInstigator {
        void onShowBizActiviDlg(VideoRoomBizOpeDlgCfgEntity dlgCfg);
    }

    /**
     * Guardian queries, open actions, and medal wear and unwear calls that each take the medal to
     * act on.
     */
    public interface GuardianInstigator {
        FansGuardianMedal getAnchorGuardian();

        FansGuardianStatus getGuardianStatus();

        FansGuardianMedal getWoreMedal();

        boolean isGuardianOpen();

        void onGuardianOpen(long anchorId);

        /**
         * Both openDanmakuBadgeDialog and openGuardian take a flag, so the same call can open or
         * close.
         */
        void openDanmakuBadgeDialog(boolean show);

        void openGuardian(boolean open);

        void unwearMedal(FansGuardianMedal medal);

        void wearMedal(FansGuardianMedal medal);
    }

    /**
     * Two onGiftSwitch overloads that mirror the setGiftAnimVisible pair above; an implementer
     * must supply both.
     */
    public interface GiftSwitchInstigator {
        void onGiftSwitch(boolean open);

        void onGiftSwitch(boolean open, boolean showFace);
    }

    public interface AnchorGameInstigator {
        void hideAnchorGame();
    }

    /**
     * isVRSupport can be checked before the icon click handler is wired up.
     */
    public interface VRHandleInstigator {
        boolean isVRSupport();

        void onVRConfigIconClick(View view);
    }

    /**
     * initRoomConfig takes a view model and a CompositeDisposable, the same types getVideoModel
     * and getSubscriptions return. In RxJava, disposing a CompositeDisposable disposes every
     * subscription it holds and any added afterwards.
     */
    public interface RoomConfigInstigator {
        BaseDelegateContext getDelegateContext();

        VideoRoomContext getRoomContext();

        CompositeDisposable getSubscriptions();

        VideoRoomViewModel getVideoModel();

        void initRoomConfig(VideoRoomViewModel videoModel, CompositeDisposable subscriptions);
    }

    /**
     * One getter for the full VoiceRoomInfo and two setters for its base and game parts.
     */
    public interface VoiceRoomConfigInstigator {
        VoiceRoomInfo getVoiceRoomInfo();

        void setVoiceRoomBaseInfo(VoiceBaseInfo baseInfo);

        void setVoiceRoomGameInfo(VoiceRoomGameInfo gameInfo);
    }

    /**
     * Both room config getters take no arguments; VideoRoomStateInstigator below returns the room
     * state as a plain int.
     */
    public interface VideoRoomConfigInstigator {
        VideoInfo getVideoInfo();
    }

    public interface VideoRoomStateInstigator {
        int getRoomState();
    }

}
