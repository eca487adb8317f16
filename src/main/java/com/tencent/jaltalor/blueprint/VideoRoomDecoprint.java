/*
 * Defines the contract surface of a video and voice live room: many nested interfaces, each a
 * small capability (accessors, setters, listener registration or event callbacks) that one
 * component implements and others call, plus protected hook methods that a subclass overrides to
 * react to room lifecycle, playback, danmaku, gift and voice-room events. No interface has a
 * default method, and every hook body is empty except onKeyDown, which returns false, so a
 * subclass only takes on the hooks it overrides. The class has no fields and holds no shared
 * state. The same model types recur across interfaces and hooks (VideoInfo, VoiceRoomInfo,
 * AnchorCardData, AVType, VideoDanmaku), so a value from one getter or hook can be handed to
 * another's setter. Nothing here enforces an order of calls.
 */
package com.tencent.jaltalor.blueprint;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.quavaria.meta.ClassMeta;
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

import org.jetbrains.annotations.NotNull;

/**
 * Concrete, not abstract, and without fields or an explicit constructor, so the implicit
 * no-argument constructor applies and an instance carries no state of its own; all behaviour comes
 * from overriding the protected hooks further down.
 */
@ClassMeta(label = "RoomDecorator", group = "RoomDecoratoredAct")
public class VideoRoomDecoprint {
    
    /**
     * 获取播放器视图相关
     */
    public interface VideoLayoutInstigator {
        
        /**
         * 获取播放器容器View
         */
        ViewGroup getVideoContainer();
    }

    /**
     * 获取播放器状态
     */
    public interface PlayerStatusInstigator {
        
        /**
         * 是否在播放
         */
        boolean isPlaying();
        
        /**
         * 是否在暂停
         */
        boolean isPaused();
    }
    
    /**
     * 获取房间配置
     */
    public interface VideoRoomConfigInstigator {
        /**
         * The same VideoInfo type is passed to the onGetVideoInfoSuccess hook and, as a list, to
         * NoProgramInstigator.showRecommandVideos, so a value received there can be returned here.
         */
        VideoInfo getVideoInfo();
    }

    /**
     * 获取语音房间信息
     */
    public interface VoiceRoomConfigInstigator {
        /**
         * Pairs by type with the onGetVoiceRoomInfoSuccess hook, which receives a VoiceRoomInfo.
         */
        VoiceRoomInfo getVoiceRoomInfo();

        /**
         * Base info and game info are set by separate calls, so a caller can update one part of
         * the voice room state without supplying the other.
         */
        void setVoiceRoomBaseInfo(VoiceBaseInfo baseInfo);

        /**
         * VoiceRoomGameInfo is also the second argument of VoiceRoomGameInstigator.setVoiceGame,
         * where it travels together with a seat type.
         */
        void setVoiceRoomGameInfo(VoiceRoomGameInfo voiceRoomGameInfo);
    }
    
    /**
     * 视频游戏相关
     */
    public interface AnchorGameInstigator {
        void hideAnchorGame();
    }
    
    /**
     * 视频设置相关
     */
    public interface VideoSettingInstigator {
        void showVideoSetting();
        
        void closeVideoSetting();
        
        /**
         * Render mode and voice are ints while light is a float;
         * VideoLightAndVoiceInstigator.setVoice takes a float, so passing this int voice value
         * across widens it implicitly.
         */
        int getRenderMode();
        
        float getVideoLight();
        
        int getVideoVoice();

        /**
         * Each danmaku getter here has a setter of the same type on DanmakuDisplaySetInstigator:
         * the position matches resetDanmakuArea, the transparency float matches
         * setDanmakuTransparency, the scale float matches setScaleTextSize and the mask boolean
         * matches setMaskDanmakuSwitch, so a stored setting can be reapplied by passing it
         * straight across.
         */
        DanmakuDisplayDecorator.DanmakuPosition getDanmakuPosition();

        float getDanmakuTransparent();

        float getDanmakuScaleSize();

        boolean getMaskDanmakuSwitch();

        void changeMaskDanmakuSwitchVisibility(boolean isValid);
    }

    public interface WirelessDisplayInstigator {
        void showDeviceSearchList();

        void closeDeviceSearchList();

        boolean isShowingWirelessDisplayControlPanel();
    }

    /**
     * light and voice
     */
    public interface VideoLightAndVoiceInstigator {
        /**
         * Both values are floats and the signature fixes no range, so the caller and the
         * implementer have to agree on one.
         */
        void setVoice(float volume);
        
        void setLight(float light);
    }
    
    /**
     * An implementer must provide both onGiftSwitch overloads; only the two-argument form carries
     * isInit, which the one-argument form cannot pass.
     */
    public interface GiftSwitchInstigator {
        void onGiftSwitch(boolean isEnable);

        void onGiftSwitch(boolean isEnable, boolean isInit);
    }
    
    public interface NotifySwitchInstigator {
        void onNotifySwitch(boolean isEnable);
    }
    
    /**
     * 视频播放事件相关
     */
    public interface VideoEventInstigator {
        /**
         * Durations and positions (duration, seekWhenPrepared, currentTime) are plain ints; the
         * signatures fix no unit, so values must match whatever the player reports.
         */
        void onVideoPrepared(int duration);
        
        void prepareToPlayVideo(int seekWhenPrepared);
        
        /**
         * Carries only an error message string, unlike onVideoError, which carries two int codes
         * and no text.
         */
        void onVideoReopen(String errorMsg);

        void onVideoComplete(int currentTime);
        
        void onVideoBufferStart(int currentTime);
        
        void onVideoBufferEnd(int currentTime);

        void onVideoError(int what, int extra);

        void onVideoPause();

        void onVideoResume();
    }
    
    /**
     * Listeners are added and removed by instance, so the caller has to keep the
     * CheckerResultListener it passed to addStreamCheckerResultListener in order to detach it.
     */
    public interface VideoStreamCheckerInstigator {
        void startStreamChecker();

        void addStreamCheckerResultListener(VideoStreamCheckerDecorator.CheckerResultListener listener);

        void removeStreamCheckerResult(VideoStreamCheckerDecorator.CheckerResultListener listener);

        /**
         * Can be queried before startStreamChecker to know whether checking is enabled at all.
         */
        boolean isStreamCheckerEnable();
    }

    /**
     * AI 超清切换
     */
    public interface AiClarifySwitchInstigator {
        void onAiClarifySwitchInit();

        /**
         * Success and failure share the same (from, to) pair of int clarity levels, so the outcome
         * is told apart only by which method is called.
         */
        void onSwitchClaritySuccess(int from, int to);

        void onSwitchClarityFail(int from, int to);

        void onAiDownloadProfile(AiDownloadProfile profile);

        void onUserManualSwitchClarifyLevelType(int clarifyLevelType);
    }

    /**
     * showNoProgramLayout takes the same Videos type that the onGetVideos hook receives.
     */
    public interface NoProgramInstigator {
        void showNoProgramLayout(Videos videos, boolean isUpdate);

        void showAnchorAbsence();

        void showRecommandVideos(List<VideoInfo> videoInfos, boolean showAnchorInfo);

        boolean IsReplayVideo();
    }

    /**
     * Both callbacks take the same int current, so the kind of seek-bar event is known only from
     * which method is invoked.
     */
    public interface SeekBarEventInstigator {
        void onSeekBarDrag(int current);

        void onSeekBarChange(int current);
    }

    /**
     * Returns the general ViewDataBinding base type, so callers must cast to the concrete
     * generated binding class to reach its views.
     */
    public interface BackEventInstigator {
        ViewDataBinding getDemandDataBinding();
    }

    /**
     * 获取语音房间权限
     */
    public interface VoiceRoomSpeakAuthInstigator {
        /**
         * The auth flag is set together with its DisableSpeakType reason; getCanSpeak and
         * getDisableType read the two back separately.
         */
        void setCanSpeak(boolean speakAuth, VoiceRoomPlayerDecorator.DisableSpeakType disableSpeakType);

        VoiceRoomPlayerDecorator.DisableSpeakType getDisableType();

        boolean getCanSpeak();

        /**
         * The Set parameter means duplicate uins in the request collapse to a single entry before
         * the implementation sees them.
         */
        VoiceRoomPlayerDecorator.VoiceVolumes getVoiceVolumes(String uin, Set<String> uinList);

        /**
         * One boolean drives both directions: true pauses the voice manager, false resumes it.
         */
        void pauseOrResumeVoiceManager(boolean pause);

        void registerSpeakAuthListener(VoiceRoomPlayerDecorator.SpeakAuthChangedListener changedListener);
    }

    /**
     * 获取语音房间音频权限
     */
    public interface VoiceRoomAudioAuthInstigator {
        /**
         * The audio comment permission is an int flag rather than a boolean, so it can hold more
         * than two states.
         */
        void setAudioCommentAuth(int flag);
    }
    
    /**
     * 获取语音房间事件
     */
    public interface VoiceRoomEventInstigator {
        void onVoiceUserChange(VoiceUserEvent voiceUserEvent);
        void onEnterVoiceRoomSuccess();
        void onExitVoiceRoomSuccess();
    }

    /**
     * 获取语音房间背景
     */
    public interface VoiceRoomBackgroundInstigator {
        /**
         * Backgrounds arrive as a String-to-String map rather than a single URL, so several
         * entries can be set in one call.
         */
        void setVoiceBackgroundUrl(Map<String, String> backgroundUrl);
    }

    public interface FreeTimeAdInstigator {
        void onFreeTimeAdStatus(FreeTimeAdDecorator.AdHeartBeatEvent adInfo);
    }

    /**
     * 账号获取方式
     */
    public interface UserAuthInstigator {
        /**
         * Both methods return void, so any account result has to reach the caller by some path
         * other than a return value.
         */
        void getUserAuth();

        void getUserAuthList();
    }

    public interface UserOperatingTimeOutInstigator {
        void operatingTimeOut(boolean timeOut);
    }

    public interface CarouselIconInstigator {
        /**
         * notifyCarousel takes the pushed rotation info, while resizeCarousel takes only a count,
         * so the size can change without a new notification.
         */
        void notifyCarousel(SRotationAnchorInfo rotationAnchorInfo);

        void resizeCarousel(int anchorListSize);
    }

    /**
     * 活动打点上报相关
     */
    public interface UserActionInstigator {
        /**
         * Event parameters come as one String, so any structure inside it is a matter of agreement
         * between caller and implementer.
         */
        void userOperatingAction(String eventParams);
    }

    public interface EnterAnimInstigator {
        void addHorseSupernatantView(String url, String text);
    }

    public interface PayRoomInstigator {
        /**
         * Despite the is-prefix, returns a PayInfo object rather than a boolean; callers read the
         * payment details from it.
         */
        PayInfo isPayRoom();

        void tryDWPlay(boolean fullScreen);

        boolean isForcePayRoomStop();

        void notifyLivePayBeatAction(SLivePayAction livePayBeatInfo);

    }

    public interface ReportBeatInstigator {
        void addNotifyEvent(NotifyEventParam notifyEventParam);
    }

    public interface GiftIconInstigator {
        void notifyGiftIconStatus(int status);
        void clickGiftIcon();
        void clickGuardReward();
        /**
         * checkHasGuardReward is the only query in this interface, so a caller can check it before
         * calling clickGuardReward.
         */
        boolean checkHasGuardReward();
    }

    public interface AnchorPKInstigator {
        boolean isAnchorPkViewShowing();
        long getGuestAnchorId();
        /**
         * guestAnchorId is a boxed Long while getGuestAnchorId returns a primitive long, so
         * passing the getter's value autoboxes it; cb is a Kotlin Function1 over Unit, which Java
         * code invokes as cb.invoke(Unit.INSTANCE).
         */
        void switchRoom(Long guestAnchorId, Function1<Unit, Unit> cb);
        /**
         * Returns an int bottom position of the PK view; isAnchorPkViewShowing can be checked
         * first to know whether that view is on screen.
         */
        int fetchAnchorPkViewBottom();
        String getLastPkId();
    }

    public interface WebEntranceInstigator {
        void initWebEntrance();
        /**
         * Of the four entry calls, only open takes arguments: a URL and an isLandscape flag.
         */
        void openWebEntrance(String url, boolean isLandscape);
        void closeWebEntrance();
        void removeWebEntrance();
    }

    public interface FirstRechargeInstigator {
        boolean checkCanPopFirstRechargeTimerDialog();

        void reportActivityTipShow();
    }


    /**
     * 房间内各种U币礼物面板的管理
     */
    public interface UGiftPanelInstigator {
        void openGiftPanel();

        /**
         * openGiftPanel has a no-argument form and one taking a boxed Long giftId, while
         * openGiftPanelByGiftId further down takes an int, so the two gift-id paths use different
         * types.
         */
        void openGiftPanel(Long giftId);

        GiftBuyReq.BuyScene getBuyScene();

        /**
         * 打开礼物面板，并带有 tab tag。比如打开面板时，定位到 TAB
         */
        void openGiftPanelByTab(GiftPanelTabState.Tab tab);

        GiftPanelComponent getGiftPanelComponent();

        /**
         * Returns the int that openGiftPanelByGiftId accepts, as its parameter name firstPkCardId
         * shows.
         */
        int getFirstPkCardId();

        /**
         * 点选礼物
         */
        void openGiftPanelByGiftId(int firstPkCardId);

        void setGiftRadio(int selectedGiftId, boolean status);
    }

    public interface UGiftModuleInstigator {
        /**
         * 判断是否有连击
         */
        boolean isComboBegin();

        /**
         * 添加礼物横幅
         */
        void addGiftBanner(GiftBannerData giftBannerData);

        void addGiftFace(GiftFaceData giftFaceData);

        /**
         * sendGift takes a GiftBuyReq; UGiftPanelInstigator.getBuyScene returns the BuyScene type
         * nested in that same request class.
         */
        void sendGift(GiftBuyReq req);

         LiveRoomGiftComponent getGiftComponent();

        void updateBannerContainerTopPos(int top);
    }

    public interface ShowLiveWebEntranceInstigator {
        void danmakuAreaChange(int height);
    }

    public interface ColorPanelSelectedInstigator {
        /**
         * 获取当前选中的字体颜色
         */
        BarrageColorItem getSelectedDanmakuColor();

        /**
         * Setter counterpart of getSelectedDanmakuColor; both use BarrageColorItem.
         */
        void setDanmakuColor(BarrageColorItem selectedBarrageColorItem);
    }

    public interface DanmakuPanelStatusInstigator {
        void setDanmakuPanelVisible(boolean isShow);

        void updateDanmakuAreaPosition();
    }

    public interface CfmInteractiveInstigator {
        void startInteractive(String msg);

        void showSuccessDialog(String rewardName, String successUrl, String rewardUrl);

        void closeCFMBanner();
    }

    public interface ChatSenderInstigator {
        /**
         * Same six parameters, in the same order, as
         * DemandDanmakuDisplayInstigator.onNormalDanmakuAdd, and both return boolean, so one set
         * of arguments can be passed to either.
         */
        boolean sendChatMessage(String content, int fontSize, long time,
                                boolean canShut, int fansLv, String displayType);

        /**
         * Face emoji messages are addressed by a long id and an int index instead of text content.
         */
        boolean sendFaceEmojiMessage(long id, int index);
    }

    public interface UpdateCommentInstigator {
        void updateComment(CommentItem item);
    }

    public interface ShareDanmakuInstigator {
        void shareComplete();
    }

    public interface AttentionDanmakuInstigator {

        void attentionComplete();
    }

    public interface HoverDanmakuInstigator {
        /**
         * Takes a single VideoDanmaku, the type that also flows through DanmakuDispatchInstigator,
         * SaleDanmakuInstigator and the special-effects filter methods.
         */
        void addHoverDanmaku(VideoDanmaku danmaku);
    }

    public interface RecommendAnchorInstigator {
        void recommendAnchors(RecommendAnchorWidget recommendAnchor);
    }

    public interface VideosRecommendInstigator {
        void showRecommendedVideos();
        @Nullable LiveOrVidRecommendinfos getHistoryAndRecommVideos();
    }

    public interface DanmakuSpecialEffectsFilterInstigsator {
        boolean isShowFilterPopWindows();

        void changeEffectsFilterState(int effectType, boolean isSingleFilter, boolean isNeededToast, boolean paramBoolean);

        /**
         * The OnDismissListener lets the caller react when the filter pop-up closes;
         * isShowFilterPopWindows reports whether one is currently shown.
         */
        void showFilterWindows(View anchor, boolean isFullScreen, PopupMenuDialog.OnDismissListener onDismissListener);

        void addEffectsFilterChangedListener(DanmakuSpecialEffectsFilterDecorastor.FilterChangedFilterListener changedFilterListener);

        boolean disableEffectDanmaku();

        boolean disableNotificationDanmaku();

        /**
         * The filter methods judge one danmaku each and return a boolean, while the disable
         * methods above take no danmaku and answer for the whole category at once.
         */
        boolean filterEffectDanmaku(VideoDanmaku data);

        boolean filterNotificationDanmaku(VideoDanmaku data);
    }

    public interface MultiChatMemberListInstigator {
        boolean isInMultiChat();

        void onGetMemberList(SMultiPKAnchorListNotifyInfo notifyInfo);

        void showMemberWindows(View view);

        void dismissDialog();
    }

    public interface MultiJieLongInstigator {
        void onGetJieLongData(SMultiPKPushInfo info);
    }

    public interface MultiPlayerInstigator {
        /**
         * Receives SEI already parsed into a StreamMixSei object, unlike the onReceiveVideoSEI
         * hook, which gets the raw bytes with a pts.
         */
        void onMultiPlayerSEIEvent(StreamMixSei sei);
    }

    public interface MultiVideoInstigator {
        boolean isStartMultiVideo();
    }

    public interface MultiPlayerMaskEmbedInstigator {
        void addMultiPlayerMaskView(View view);
        void addJieLongAnchorView(View view);
        void addJieLongResultView(View view);
        /**
         * Only addJieLongStateView takes a show flag; the other three methods just attach a view.
         */
        void addJieLongStateView(View view, boolean show);
    }

    public interface GraffitiGiftEmbedInstigator {
        void addGraffitiGiftView(View view);
    }

    public interface GraffitiGiftInstigator {
        void sendGraffitiGift(GraffitiGift.DrawResult data);
    }

    public interface FloatVideoInstigator {
        void notifyVideoState(SWatchTogetherPushInfo pushInfo);
    }

    public interface RoomOperatingInstigator {
        void exitRoom(int type, boolean force);
    }

    public interface VoiceOperatingInstigator {
        VoiceRoomOperatingProviderDecorator.VoiceRoomOperating getVoiceOperating();
    }

    public interface VoiceFreeOnBoradInstigator {
        void dismissFreeOnBoardTips();
    }

    public interface VoiceGiftFaceInstigator {
        void showGiftFaceTips();

        void dismissGiftFaceTips();
    }

    public interface VoiceWaitAudienceNumChangedInstigator {
        void voiceWaitAudienceNumChanged(int num, String micName);
    }

    public interface VoiceAudienceRoleInstigator {
        /**
         * Register and unregister take the same listener type, so the instance passed to
         * voiceRoleRegister is the one to pass to voiceRoleUnregister.
         */
        void voiceRoleRegister(VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener voiceRoleChangedListener);
        void voiceRoleUnregister(VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener voiceRoleChangedListener);
        VoiceRoomAudienceRoleDecorator.VoiceAudienceRole getVoiceAudienceRole();
    }

    public interface VoiceAudienceRefreshInstigator {
        /**
         * ignoreAudience takes a boxed Long uid, while refreshOnBoardAudience takes only a flag
         * telling whether the change was the user's own.
         */
        void ignoreAudience(Long uid);

        void refreshOnBoardAudience(boolean isSelfChange);
    }

    public interface VoiceAudienceProviderInstigator {
        VoiceAudienceManagerProvider getVoiceAudienceProvider();
    }

    public interface GangInfoInstigator {
        void notifyLevelUpgrade(SLevelUpgradeNotify notify);

        SGangSimpleInfo getUserGangInfo();
    }

    public interface VoicePlayerControllerInstigator {
        void stopVoicePlayer();
    }

    public interface FaceEmojiInstigator {
        boolean isSelfFaceEmojiShowing();

        void onShowFaceEmojiPanel();

        void dismissFaceEmojiTip();

        void onSelfFaceEmojiStart();

        void onSelfFaceEmojiEnd();
    }

    public interface VoiceRoomUiInstigator {
        /**
         * Each method attaches one piece of the voice room UI; only addRoomSeatView takes explicit
         * LayoutParams.
         */
        void addRoomControllerView(IVideoControllerView roomControllerView);
        void addRoomSeatView(View roomSeatView, ViewGroup.LayoutParams params);
        void addRoomIntroductionBtn(RoomIntroductionLayout layout);
    }

    public interface DanmakuAttachInstigator {
        void addDanmakuDisplayView(View view, ViewGroup.LayoutParams params);
    }

    public interface RoomControllerViewInstigator {
        View getViewByWidgetId(int widgetId);
        void setVoiceControlBtnClickCallBack(int widgetId, @Nullable Function1<? super View, Unit> cb);
        void setVoiceControlBtnVisibility(int widgetId, boolean visibility, @Nullable Function1<? super View, Unit> cb);
        void updateAnchorSpeakingAnim(int speakingAnimStatus);
    }

    public interface RoomControllerInstigator {
        /**
         * The top bar height is a float, unlike int heights elsewhere such as
         * VideoControllerInstigator.getPortraitPlayerHeight.
         */
        float getRoomTopBarHeight();
    }

    public interface RoomContextProviderInstigator {

        /**
         * 获取activity上下文信息
         */
        Context getContext();
    }

    public interface VoiceRoomGameInstigator {
        /**
         * The seat type and game info are set together; getVoiceRoomSeatTpl and getVoiceGame read
         * back the seat template and the game.
         */
        void setVoiceGame(VoiceRoomSeatType mSeat, VoiceRoomGameInfo voiceRoomGameInfo);

        void updateLuckyChessGameParameter(LuckyChessGameParameter gameMod);

        VoiceRoomSeatTpl getVoiceRoomSeatTpl();

        void registerGameChangeListener(VoiceRoomGameManagerDecorator.VoiceGameChangedListener gameChangedListener);

        VoiceGame getVoiceGame();

        View.OnClickListener getIntroductionClickListener();
    }

    /**
     * Declares no methods, so implementing it adds no obligations; it only marks a type.
     */
    public interface RoomReporterInstigator {

    }

    public interface RoomContextInstigator {

        long getAnchorId();

        /**
         * Game and program ids are Strings while the anchor id is a long; the onSwitchProgramId
         * hook pairs a long anchorId with a String programId the same way.
         */
        String getGameId();

        String getAnchorFace();

        String getProgramId();

        String getAnchorName();

        /**
         * The stream type is an int; the onAnchorPushStreamChange hook reports an int stream type
         * together with a long anchor id of the same type as getAnchorId.
         */
        int streamType();

        AnchorCardData getAnchorCardData();
    }

    public interface VoiceRoomHeartEventInstigator {
        void onVoiceHeartChange(VoiceHeart voiceHeartEvent);
    }

    public interface DanmakuDisplayGetInstigator {
        /**
         * Returns an int distance from the bottom, and only for full-screen mode, as its name
         * states.
         */
        int getDanmuHeightToBottomInFullScreenMode();

    }

    public interface DanmakuDisplaySetInstigator {
        void setDanmakuTransparency(float transparency);

        void setScaleTextSize(float scaleSize);

        void setMaskDanmakuSwitch(boolean isValid);

        /**
         * Start, pause, resume and stop are separate argument-free calls; the interface records no
         * playback state, so callers must keep them in a sensible order themselves.
         */
        void onStartPlayDanmakus();

        void onPausePlayDanmakus();

        void onResumePlayDanmakus();

        void onStopPlayDanmakus();

        void resetDanmakuArea(DanmakuDisplayDecorator.DanmakuPosition position);

    }

    public interface DanmakuDispatchInstigator {
        /**
         * Handles one danmaku at a time, whereas the onDispatchDanmakus hook receives a whole list
         * with an int source.
         */
        void tryDispatchDanmaku(VideoDanmaku danmaku);

        void pauseDanmakuFetch();

        void sendCopyDanmaku(String sendText);

        @Nullable BaseDanmakuClickListener getDanmakuClickListener();

        VideoDanmaku getNearlySelfDanmaku();

        @Nullable LiveDanmakuLoader getDanmakuLoader();

        Map getMyDanmakuCache();
    }

    public interface DemandDanmakuDisplayInstigator {
        boolean onNormalDanmakuAdd(String content, int fontSize, long time, boolean canShut, int fansLv, String displayType);

    }

    public interface HotWordInstigator {
        void onGetHotWordList(long anchorId, String roomId);

        /**
         * Returns a raw List, so elements come back as Object; onGetHotWordList takes the anchor
         * id as long and the room id as String.
         */
        List getHotWordList();
    }

    public interface AnchorLotteryInstigator {
        /**
         * Both check methods return a String rather than a boolean, one taking an int price and
         * the other a String type.
         */
        String anchorLotteryGiftCheck(int price);
        String anchorLotteryDanmakuCheck(String type);
        String getAnchorLotteryId();
        void reportAnchorLottery(String url);
    }

    public interface QuizEventInstigator {
        void onPublishQuestion(QuizQuestion info);
        void onPublishAnswer(QuizAnswer info);
        void onPublishResult(QuizResult info);
        /**
         * Start and end are tied by the String quizId; onQuizEnd adds a long timestamp and a clear
         * flag.
         */
        void onQuizStart(String quizId,int answerKind);
        void onQuizEnd(String quizId, long ts,boolean clear);
    }

    public interface PlayingEntrancesInstigator {
        void updatePlayingEntrances();
        /**
         * The global and partial updates take raw byte arrays; decoding them is left to the
         * implementation.
         */
        void updatePlayingEntrancesByGlobal(byte[] data);
        void openChatPanelWithMessage(String text);
        void updatePlayingEntrancesByPart(byte[] data);
        void openAnchorLotteryPage();
        void openMonsterHunterPage();
        BubbleViewManager getBubbleViewManager();

        void adjustmentEntrancesBtn(View imageView);

        /**
         * Seven positional arguments, with the booleans shouldJumpWeex, isTransparent and noTop
         * plus an int h5flag; matcherPatterns must be an ArrayList, not just any List.
         */
        void openWeexOrH5View(boolean shouldJumpWeex,
                              String url, String scene,
                              ArrayList<WebViewHelper.MatcherPattern> matcherPatterns,
                              int h5flag,
                              boolean isTransparent, boolean noTop);

        void clickIconTip(String setting);

        WebDanmakuInterface getWebDanmakuInterface();

        WebGiftPanelInterface getWebGiftPanelInterface();

        /**
         * Takes a long id, an int sid and a long anchorId; checkNeedShowTaskDone is a separate
         * boolean query.
         */
        void notifyTaskDone(long id,int sid,long anchorId);

        boolean checkNeedShowTaskDone();
    }

    public interface HighLightInstigator {
        void handleHighLightMoment(HighLightMoment data);

        String getHighLightMomentId();

    }

    public interface VRHandleInstigator {
        boolean isVRSupport();

        /**
         * Receives the clicked View; isVRSupport can be checked before offering the icon at all.
         */
        void onVRConfigIconClick(View view);
    }

    /**
     * 红包相关事件
     */
    public interface RedPacketInstigator {
        void handleRedPacketList(List<RedPacketInfo> redPacketList);

        RedPacketVisibleEvent fetchInitialRedPacketVisibleEvent();
    }
    
    public interface LayerVisibleInstigator {
        
        LayerVisibleDecorator.LayerState getLayerState();
        
        boolean currentLayerVisible();
        
        /**
         * Removal counterpart of addLayerVisibleChangeListener: both take a
         * LayerVisibleChangeListener, so the instance that was added is the one to remove.
         */
        void removeButtonVisibleChangeListener(LayerVisibleDecorator.LayerVisibleChangeListener listener);
        
        void addLayerVisibleChangeListener(LayerVisibleDecorator.LayerVisibleChangeListener listener);
    }

    public interface AVTypeInstigator {
        AVType getAVType();
    }

    public interface AiTrunkGiftAnimInstigator {
        /**
         * Takes a bare Object, so the implementation must check its runtime type before using it.
         */
        void notifyAiTrunkAnimAction(Object object);
    }

    public interface GiftPriceAnimInstigator {
        void notifyNewAnimAction(SDCLiveRoomPrizeExt prizeInfo);
    }

    public interface RoomControllerVisibleChangeInstigator {
        void notifyControllerVisibilityChange(boolean isVisible);
    }

    public interface MarkEnterAndQuitInstigator {
        void replayAndIncreaseEnterCount(int count);
    }

    public interface VideoRoomCommonPopupWindowInstigator {
        void onShowBizActiviDlg(VideoRoomBizOpeDlgCfgEntity popupWindowResult);
    }

    public interface GuardianOpenInstigator {

        void notifyGuardianOpenStatus(SFansGuardianOpenStatusNotifyTips tips);

        int getWeekGuardianGiftId();
    }

    public interface NobleRankInvisibleChangeInstigator {

        void onNobileInvisiblePrivilegeChange(NobleRankInvisibleEvent event);

    }

    /**
     * 视频相关
     */
    public interface IVideoEventDawangConfirm {
        void onVideoPlayConfirmDawang();
    }

    public interface GuardianInstigator {

        /**
         * onGuardianOpen takes a long anchor id, while openGuardian takes only a flag for whether
         * the request came from a guardian seat.
         */
        void onGuardianOpen(long anchorId);

        void openGuardian(boolean isFromGuardianSeat);

        boolean isGuardianOpen();

        @Nullable FansGuardianStatus getGuardianStatus();

        void wearMedal(FansGuardianMedal mCurrentMedal);

        void unwearMedal(FansGuardianMedal mCurrentMedal);

        @Nullable FansGuardianMedal getWoreMedal();

        void openDanmakuBadgeDialog(boolean isCanUnWear);

        FansGuardianMedal getAnchorGuardian();
    }

    /**
     * 视频房间内部逻辑
     */
    public interface VideoRoomStateInstigator {
        int getRoomState();
    }

    public interface VideoControllerInstigator {
        RoomTopBar getRoomTopBar();

        IVideoControllerView getControllerView();

        int getPortraitPlayerHeight();

        VideoBufferingView getBufferingView();

        void registerDanmakuSwitchListener(CommonControllerViewModel.DanmakuSwitchListener danmakuSwitchListener);

        void setCurClarify(ClarifyInfo clarifyInfo, int currentRate);
    }

    public interface RoomTabsInstigator {
        /**
         * Each get-fragment method has a matching has-fragment query, so a caller can check
         * presence before fetching.
         */
        ChatFragment getChatFragment();

        boolean hasChatFragment();

        EventFragment getEventFragment();

        boolean hasEventFragment();

        KplRankBrowserFragment getKplRankFragment();

        boolean hasKplRankFragment();

        VideoRoomTabPagerBinding getPagerBinding();

        JaltaLorViewPager getVideoRoomPager();

        Fragment getCurrentFragment();

        void clearFragments();

        /**
         * Two overloads differing only in how the title is given, as an int titleResId or as a
         * String; selected and index mean the same in both.
         */
        void addFragment(Fragment fragment, int titleResId, boolean selected, int index);
        void addFragment(Fragment fragment, String title, boolean selected, int index);

        void setCurrentTab(int num);

        /**
         * setCurrentTab takes a position number while setCurrentTabById takes an id, named
         * quizTabId here.
         */
        void setCurrentTabById(int quizTabId);

        void notifyTabGameReward(String jsMsg);

        void refreshTabs();

        void attachFragments();

        void addTabChangeListener(RoomTabsDecorator.OnTabChangedListener listener);

        void addTitleClickListener(Indicator.OnTitleClickListener listener);

        void addRefreshTabListener(RoomTabsDecorator.IOnRefreshTab listener);

        AnchorLotteryHelper getAnchorLotteryHelper();

        /**
         * Alpha is an int here, unlike the float transparency used for danmaku display.
         */
        void setChatEditPanelAlpha(int alpha);
    }

    public interface DanmakuLocationInstigator {
        
        void updateDanmakuLocation(int location);
    }
    
    public interface RoomConfigInstigator {
        
        /**
         * Receives a VideoRoomViewModel and a CompositeDisposable. getVideoModel and getSubscriptions below return
         * values of those same types.
         */
        void initRoomConfig(VideoRoomViewModel videoModel, CompositeDisposable subscriptions);
        
        BaseDelegateContext getDelegateContext();
        
        @NotNull
        VideoRoomContext getRoomContext();
        
        @NotNull
        VideoRoomViewModel getVideoModel();
        
        /**
         * A CompositeDisposable disposes everything added to it when it is disposed, and disposes
         * at once anything added afterwards.
         */
        @NotNull
        CompositeDisposable getSubscriptions();
    }

    public interface PendantInstigator {
        void updatePendantRoot();

        void updatePendantState();

        void showOrHidePendant(boolean isShow);
    }

    public interface LuxAnimDecoratorInstigator {
        /**
         * The LuxGiftViewListener passed to playLuxAnim is the instance to hand to
         * removeAnimPlayListener when detaching.
         */
        void playLuxAnim(CommonLuxAnimEvent commonLuxAnimEvent, LuxGiftViewListener adapter);

        void removeAnimPlayListener(LuxGiftViewListener adapter);
    }

    public interface RoomAnimQueueInstigator {
        /**
         * All three methods work on RoomAnimArgs: one adds an entry, one registers a Dispatch
         * typed on RoomAnimArgs, and one reports on a given args value.
         */
        void addRoomAnim(RoomAnimQueueDecorator.RoomAnimArgs roomAnimArgs);

        void addRoomAnimDispatch(Dispatch<RoomAnimQueueDecorator.RoomAnimArgs> dispatch);

        void notifyRoomAnimNext(RoomAnimQueueDecorator.RoomAnimArgs roomAnimArgs);
    }

    public interface LoLAdInstigator {
        /**
         * pts is a long like the one in onVideoPtsUpdate and onReceiveVideoSEI, but the payload
         * here is a String.
         */
        void onLoLAdSeiNotify(long pts, String data);
    }

    public interface SaleDanmakuInstigator {
        void saleDanmakuClick(VideoDanmaku danmaku);
    }

    public interface AnchorPartyInstigator {
        void notifyPartyStatus(PartyItem partyItem);
    }

    public interface TabsThemeInstigator {
        void setTabTheme(RoomTabThemeDecorator.TabTheme themeId);
    }

    public interface VideoRoomPlayerInstigator {
        VideoRoomPlayerDecorator.VideoRoomPlayerController getVideoRoomPlayerController();
    }

    /**
     * Package-private, unlike every other interface in this class. Only code in
     * com.tencent.jaltalor.blueprint can implement or reference it.
     */
    interface ViewClickCallback {
        void onViewClick(View view);
    }

    public interface VipLabelGetInstigator {
        VipLabelLayout getVipLabel();
    }
 
    public interface VipLabelRequestInstigator {
        void forceRefreshVipNum();

        void updateVipNum(long uid);

        void openVipDialog();
    }

    public interface VipLabelNumInstigator {
        void setVipLabelNum(long vipLevel);
    }

    public interface NetworkStatusChangedInstigator {
        /**
         * Receives both the old and new NetworkStatus plus the NetworkData, so an implementation
         * can react to the transition, not only the new state.
         */
        void networkStatusChanged(NetworkStatus oldStatus, NetworkStatus newStatus, NetworkData networkData);
    }

    public interface VideoPlayerInstigator {
        void setReplayStartTime(long ts);
    }

    public interface LuckyGiftStrikInstigator {
        /**
         * Turns a String-to-String map into a LuckyGiftEntity, the type onDispatch accepts, so its
         * result can be passed straight on.
         */
        LuckyGiftEntity parseParams(Map<String, String> map);

        void onDispatch(LuckyGiftEntity entity);
    }

    public interface QgWebSocketInstigator {
        void onWebSocketSwitch(boolean isOpen);

        /**
         * cmd is an int and content a bare Object, so an implementation must choose the content
         * type by cmd before casting.
         */
        void onWsMessageDispatch(int cmd, Object content);
    }

    public interface AdvRytInstigator {
        void handleAdvRytMoment(AdvRytMoment data);
    }

    public interface MGameOpenGameInstigator {
        boolean isBubbleShowing();

        void handleMGameOpenGame(String gameId);
    }

    public interface GiftRankChangeNotifyInstigator {
        void giftRankChangeNotify(GiftRankChangeNotify giftRankChangeNotify);
    }

    /**
     * 初始化房间
     */
    protected void preInit() {

    }

    protected void onFetchVideoProvider() {

    }

    protected void onCreateWidget() {

    }

    /**
     * Receives the target orientation as an int plus whether the chat fragment is showing.
     */
    protected void onSwitchOrientation(int dstOrientation, boolean isChatFragmentshow){}

    /**
     * Separate from preInit; both are empty here and neither calls the other, so overriding one
     * leaves the other a no-op.
     */
    protected void onPreInit() {

    }

    protected void onLoginSuccess() {

    }

    protected void onDispatchDanmakus(int from, List<VideoDanmaku> danmakus) {

    }

    protected void onVideoPtsUpdate(long pts) {

    }

    protected void onAnchorPushStreamChange(long anchorId, int streamType) {

    }

    protected void onSwitchProgramId(long anchorId, String programId) {

    }

    protected void onVideoSizeChanged(int width, int height) {

    }

    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {

    }

    protected void onGetVideos(Videos videos) {

    }

    /**
     * Receives the same AnchorCardData type that RoomContextInstigator.getAnchorCardData returns;
     * the matching failure hook carries no cause.
     */
    protected void onGetAnchorInfoSuccess(AnchorCardData anchorCardData) {

    }

    protected void onGetAnchorInfoFailure() {

    }

    /**
     * The failure hook takes no arguments, so no error detail reaches an override.
     */
    protected void onGetVideoInfoFail() {

    }

    /**
     * Success and failure both report which AVType they concern, the type
     * AVTypeInstigator.getAVType returns.
     */
    protected void onGetAVSuccess(AVType type) {

    }

    protected void onGetAVFail(AVType type) {

    }

    /**
     * The change is reported as int from and to values with a third int state.
     */
    protected void onPanelChange(int from, int to, int state) {

    }

    protected void onOpenPanel() {

    }

    protected void onBuyGiftSuccess(BuyGiftInfo buyGiftInfo) {

    }

    /**
     * Both onBuyGiftSuccess and showBanner take a BuyGiftInfo; they are separate no-ops, so
     * neither calls the other by default.
     */
    protected void showBanner(BuyGiftInfo buyGiftInfo) {

    }

    protected void onSwitchLiveToDemand() {

    }

    /**
     * Opposite direction of onSwitchLiveToDemand; each is overridden independently.
     */
    protected void onSwitchDemandToLive() {

    }

    protected void onHideAllPanel() {

    }

    protected void setGiftAnimVisible(boolean isHidden) {

    }

    /**
     * Java overloads are separate methods, so a subclass overriding only one setGiftAnimVisible
     * form still leaves calls to the other on the empty default.
     */
    protected void setGiftAnimVisible(boolean isHidden, boolean keep) {

    }

    protected void onVideoRoomRefresh() {

    }

    protected void notifyGiftBannerPos2Top(int position) {

    }

    /**
     * Named like Android lifecycle callbacks but declared on this plain class, which extends
     * nothing, so it runs only when the owning code calls it.
     */
    protected void onResume() {

    }

    protected void onPause() {

    }

    protected void updateStreamTime(long time) {

    }
    

    /**
     * The tab is identified by a String tag here, unlike the int positions and ids used by
     * RoomTabsInstigator.
     */
    protected void onTabChanged(String tag) {

    }


    protected void onShowSoftPanel() {

    }
    
    /**
     * Progress and total are ints; their ratio gives the fraction played, for example progress 30
     * of total 120 is a quarter.
     */
    protected void onVideoProgressChange(int progress, int total) {
        
    }
    
    protected void onVideoCompletion() {
        
    }

    protected void onVideoPrepareToPlay() {

    }

    protected void onStop() {

    }

    protected void finishActivity() {

    }
    

    protected void onSwitchDanmakusRequest(long anchorId, boolean isUnsubscribe){}

    protected void stopVideoPlayer(){}

    /**
     * destroyVideoRoom takes a flag for whether the web socket is destroyed as well; stopVideoRoom
     * and stopVideoPlayer take no arguments.
     */
    protected void destroyVideoRoom(boolean destroyWebSocket){}

    protected void stopVideoRoom(){}

    protected void initVideoRoom(){

    }

    /**
     * Same parameter list as Android's Activity.onActivityResult, but declared on this plain
     * class, so results arrive only if forwarded here.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns false by default, the value Android key callbacks use for an event not consumed; an
     * override that handles keyCode should return true.
     */
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    // 语音房间
    // 语音房间信息获取成功
    protected void onGetVoiceRoomInfoSuccess(VoiceRoomInfo voiceRoomInfo) {

    }

    /**
     * Takes no arguments, like onGetVideoInfoFail, so no failure cause reaches an override.
     */
    protected void onGetVoiceRoomInfoFail() {

    }

    /**
     * Receives the raw SEI bytes with their long pts; decoding the bytes is left to the override.
     */
    protected void onReceiveVideoSEI(long pts, byte[] sei) {
    }

    protected void onGetMoments(QGameMomentRsp jaltaLorMomentRsp) {

    }

    /**
     * Two moment responses of different types arrive through separate hooks.
     */
    protected void onGetVodWonderfulMoments(VodWonderfulMomentRsp vodWonderfulMomentRsp) {

    }

    protected void onReceiveRoomPushCommand(PushCommand pushCommand) {

    }

    protected void onLiveRoomInfo(LiveStateInfo liveStateInfo) {

    }
    
    protected void onUpdateAnchorLotteryStatus(AnchorLotteryDecorator.AnchorLotteryStatus anchorLotteryStatus){}

}
