/*
 * Routes room events and queries from the room screen to the RoomDecorator list held by the
 * Decorators base class. Broadcast methods walk the inherited decorators list from index 0 to size
 * minus one. Some call a RoomDecorator method on every entry, and others call only the entries
 * that implement one Instigator interface, tested with instanceof. Lookup methods ask
 * getInstigator for one instigator of a type listed in NON_COMPOSABLE; when none is found they
 * fall back to null, 0, 0L, 0f or false, or do nothing. Boolean broadcasts stop at the first true
 * answer, so list order decides which decorators are asked. This class declares no state beyond
 * that static array, and getAudienceList and enableMic are built on other lookups here.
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

import com.syteza.base.Decorators;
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

import com.tencent.jaltalor.data.model.av.ConnectMicUser;
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Final facade over the decorator list kept by the Decorators base. The room screen calls one
 * named method here instead of walking decorators itself. Because the class is final, a new room
 * event or query is added as a method on this class, together with a matching method on
 * RoomDecorator or one of its Instigator interfaces, not by subclassing.
 */
public final class ObjectDecorators extends Decorators<Object,
    RoomDecorator, RoomDecoratoredAct.Builder> {
  // Instigators served by a single decorator instead of being broadcast to all of them.
  private static final Class[] NON_COMPOSABLE = new Class[] {
      RoomDecorator.LuckyGiftStrikInstigator.class,
      RoomDecorator.PlayingEntrancesInstigator.class,
      RoomDecorator.VideoRoomStateInstigator.class,
      RoomDecorator.VideoRoomConfigInstigator.class,
      RoomDecorator.VoiceRoomConfigInstigator.class,
      RoomDecorator.RoomConfigInstigator.class,
      RoomDecorator.BackEventInstigator.class,
      RoomDecorator.DanmakuDispatchInstigator.class,
      RoomDecorator.HotWordInstigator.class,
      RoomDecorator.DanmakuDisplayGetInstigator.class,
      RoomDecorator.GuardianInstigator.class,
      RoomDecorator.GuardianOpenInstigator.class,
      RoomDecorator.VideoControllerInstigator.class,
      RoomDecorator.RoomTabsInstigator.class,
      RoomDecorator.VideosRecommendInstigator.class,
      RoomDecorator.VideoSettingInstigator.class,
      RoomDecorator.AnchorLotteryInstigator.class,
      RoomDecorator.HighLightInstigator.class,
      RoomDecorator.RedPacketInstigator.class,
      RoomDecorator.LayerVisibleInstigator.class,
      RoomDecorator.AVTypeInstigator.class,
      RoomDecorator.ColorPanelSelectedInstigator.class,
      RoomDecorator.AnchorPKInstigator.class,
      RoomDecorator.UGiftModuleInstigator.class,
      RoomDecorator.UGiftPanelInstigator.class,
      RoomDecorator.VideoLayoutInstigator.class,
      RoomDecorator.RoomControllerViewInstigator.class,
      RoomDecorator.RoomControllerInstigator.class,
      RoomDecorator.RoomContextProviderInstigator.class,
      RoomDecorator.VoiceRoomSpeakAuthInstigator.class,
      RoomDecorator.RoomContextInstigator.class,
      RoomDecorator.VipLabelGetInstigator.class,
      RoomDecorator.VideoRoomPlayerInstigator.class,
      RoomDecorator.PayRoomInstigator.class,
      RoomDecorator.VoiceAudienceRoleInstigator.class,
      RoomDecorator.VoiceOperatingInstigator.class,
      RoomDecorator.GangInfoInstigator.class,
      RoomDecorator.VoiceAudienceProviderInstigator.class,
      RoomDecorator.VoiceRoomGameInstigator.class,
  };

  /**
   * Passes the builder straight to the Decorators constructor, and all decorator state is held
   * there. Code that creates this object must catch or declare InstantiationException and
   * IllegalAccessException, since this constructor declares both checked exceptions.
   */
  public ObjectDecorators(RoomDecoratoredAct.Builder builder) throws InstantiationException,
      IllegalAccessException {
    super(builder);
  }

  /**
   * Hands the NON_COMPOSABLE types to the base class. The 39 types in that array are exactly the
   * types this class resolves with getInstigator, and none of them is used as an instanceof filter
   * in a broadcast loop here. A new single-answer lookup should therefore add its type to the
   * array, and a new broadcast type should stay out of it, keeping the two groups matched.
   */
  @Override
  protected final Class[] getNonComposable() {
    return NON_COMPOSABLE;
  }

  /**
   * Calls every decorator, not just one Instigator type, in list order from index 0 to size minus
   * one. A decorator later in the list runs its initVideoRoom only after all earlier ones have
   * returned, and with size 0 nothing happens. The lifecycle broadcasts that follow use the same
   * loop.
   */
  public final void initVideoRoom() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).initVideoRoom();
    }
  }

  /**
   * Runs onCreateWidget on all decorators in list order. There is no filtering and no result, so
   * each decorator decides for itself whether it has anything to build.
   */
  public final void onCreateWidget() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onCreateWidget();
    }
  }

  /**
   * Every decorator receives the same logout flag in one pass, in the same list order as
   * initVideoRoom, so all of them see one teardown mode for this call.
   */
  public final void destroyVideoRoom(boolean logout) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).destroyVideoRoom(logout);
    }
  }

  /**
   * Sent to all decorators with no instanceof check, because onLoginSuccess is declared on
   * RoomDecorator itself and every entry of the list can take it.
   */
  public final void onLoginSuccess() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onLoginSuccess();
    }
  }

  /**
   * Passes the screen event to every decorator in list order and returns nothing, so no decorator
   * can keep the event from reaching the ones after it.
   */
  public final void onResume() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onResume();
    }
  }

  /**
   * Same fan-out as onResume. This class keeps no record of which decorators were resumed, so any
   * undo work belongs to each decorator.
   */
  public final void onStop() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onStop();
    }
  }

  /**
   * Pause reaches every decorator whether or not it acted on an earlier resume, because the loop
   * holds no state of its own.
   */
  public final void onPause() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onPause();
    }
  }

  /**
   * Tells all decorators the screen is finishing. The call carries no arguments and yields no
   * result, so it cannot be vetoed here.
   */
  public final void finishActivity() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).finishActivity();
    }
  }

  /**
   * Stops the room in each decorator in list order. stopVideoPlayer below is a separate
   * RoomDecorator method, and neither call triggers the other from this class.
   */
  public final void stopVideoRoom() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).stopVideoRoom();
    }
  }

  /**
   * Player-only stop, broadcast to all decorators. The room-wide stop above is not invoked from
   * here.
   */
  public final void stopVideoPlayer() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).stopVideoPlayer();
    }
  }

  /**
   * Offers the key to decorators in list order and stops at the first one that returns true, so
   * earlier decorators take priority and later ones never see a claimed key. Example: with three
   * decorators where only the second returns true for KEYCODE_BACK, the first and second are
   * asked, the third is not, and the result is true.
   */
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    for (int i = 0; i < size; i++) {
      if (decorators.get(i).onKeyDown(keyCode, event)) {
        return true;
      }
    }
    // Reached when no decorator claimed the key, including when the list is empty.
    return false;
  }

  /**
   * Broadcast to every decorator in list order. Nothing is returned, so the caller cannot tell
   * which decorators acted on the refresh.
   */
  public final void onVideoRoomRefresh() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onVideoRoomRefresh();
    }
  }

  /**
   * preInit and onPreInit are two separate RoomDecorator methods. This class calls each only when
   * asked and never chains them, so the caller fixes their order.
   */
  public final void preInit() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).preInit();
    }
  }

  /**
   * The same BuyGiftInfo instance is handed to each decorator in turn. Any change one decorator
   * makes to it is seen by every decorator after it in the list.
   */
  public final void onBuyGiftSuccess(BuyGiftInfo info) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onBuyGiftSuccess(info);
    }
  }

  /**
   * Takes the same purchase type as onBuyGiftSuccess but is a separate broadcast; calling one does
   * not call the other here.
   */
  public final void showBanner(BuyGiftInfo info) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).showBanner(info);
    }
  }

  public final void onPreInit() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onPreInit();
    }
  }

  /**
   * Success and failure of the video info request are separate broadcasts. The info object is
   * shared across decorators by this loop, not copied.
   */
  public final void onGetVideoInfoSuccess(VideoInfo info) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetVideoInfoSuccess(info);
    }
  }

  /**
   * Carries no error detail, so decorators learn only that the request failed.
   */
  public final void onGetVideoInfoFail() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetVideoInfoFail();
    }
  }

  /**
   * Voice room counterpart of onGetVideoInfoSuccess, also sent to every decorator. By contrast,
   * getVoiceRoomInfo below reads from the single VoiceRoomConfigInstigator.
   */
  public final void onGetVoiceRoomInfoSuccess(VoiceRoomInfo voiceRoomInfo) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetVoiceRoomInfoSuccess(voiceRoomInfo);
    }
  }

  /**
   * Both the success and failure broadcasts carry the AVType, so a decorator can tell stream kinds
   * apart without querying getAVType.
   */
  public final void onGetAVSuccess(AVType avType) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetAVSuccess(avType);
    }
  }

  public final void onGetAVFail(AVType avType) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetAVFail(avType);
    }
  }

  public final void onGetVoiceRoomInfoFail() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetVoiceRoomInfoFail();
    }
  }

  /**
   * Hands the Videos result to every decorator. showNoProgramLayout, which also takes Videos, is a
   * separate call limited to NoProgramInstigator implementers.
   */
  public final void onGetVideos(Videos videos) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetVideos(videos);
    }
  }

  /**
   * Moment responses are broadcast to all decorators. Vod moments use onGetVodWonderfulMoments
   * with their own response type.
   */
  public final void onGetMoments(QGameMomentRsp jaltaLorMomentRsp) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetMoments(jaltaLorMomentRsp);
    }
  }

  /**
   * Passes the new program id and its icon together, in one call, to every decorator in list
   * order.
   */
  public final void onSwitchProgramId(long programId, String icon) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onSwitchProgramId(programId, icon);
    }
  }

  public final void onGetVodWonderfulMoments(VodWonderfulMomentRsp rsp) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetVodWonderfulMoments(rsp);
    }
  }

  /**
   * Every decorator sees every room push command. There is no routing by command here, so each
   * decorator has to check the command and ignore the rest.
   */
  public final void onReceiveRoomPushCommand(PushCommand command) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onReceiveRoomPushCommand(command);
    }
  }

  /**
   * Broadcast to all decorators, unlike onVideoComplete further down, which takes a delay and
   * reaches only VideoEventInstigator implementers. The two are separate calls, and neither
   * triggers the other.
   */
  public final void onVideoCompletion() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onVideoCompletion();
    }
  }

  /**
   * Width and height are passed unchanged, in that order, to each decorator.
   */
  public final void onVideoSizeChanged(int width, int height) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onVideoSizeChanged(width, height);
    }
  }

  /**
   * Forwards pts to all decorators. The loop adds no throttling, so every call reaches every
   * decorator.
   */
  public final void onVideoPtsUpdate(long pts) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onVideoPtsUpdate(pts);
    }
  }

  /**
   * Goes to all decorators. prepareToPlayVideo(int) below is a different call that reaches only
   * VideoEventInstigator implementers.
   */
  public final void onVideoPrepareToPlay() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onVideoPrepareToPlay();
    }
  }

  /**
   * orientation and isFull reach each decorator together in one call.
   */
  public final void onSwitchOrientation(int orientation, boolean isFull) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onSwitchOrientation(orientation, isFull);
    }
  }

  public final void onFetchVideoProvider() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onFetchVideoProvider();
    }
  }

  /**
   * The anchor card object is shared by all decorators in this pass. getAnchorCardData below reads
   * a value from RoomContextInstigator instead of from this broadcast.
   */
  public final void onGetAnchorInfoSuccess(AnchorCardData anchorInfo) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetAnchorInfoSuccess(anchorInfo);
    }
  }

  public final void onGetAnchorInfoFailure() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onGetAnchorInfoFailure();
    }
  }

  /**
   * The tab arrives as a String and is broadcast as is. Listeners added through
   * addTabChangeListener live in the tabs instigator, and this loop does not call them.
   */
  public final void onTabChanged(String tab) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onTabChanged(tab);
    }
  }

  /**
   * The three panel states go to each decorator exactly as received, in the order keyboard,
   * comment panel, then keyboard-to-comment.
   */
  public final void onPanelChange(int keyBoardState, int commentPanelState,
      int keyboard2CommentPanelState) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onPanelChange(keyBoardState, commentPanelState, keyboard2CommentPanelState);
    }
  }

  /**
   * The hide-all, open and soft-panel notices here are plain broadcasts with no arguments and no
   * result.
   */
  public final void onHideAllPanel() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onHideAllPanel();
    }
  }

  public final void onOpenPanel() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onOpenPanel();
    }
  }

  public final void onShowSoftPanel() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onShowSoftPanel();
    }
  }

  /**
   * Every decorator receives every activity result. Each one must match requestCode itself and
   * ignore codes it did not start.
   */
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * All decorators share the one results list. A decorator that adds to, removes from or reorders
   * it changes what the decorators after it receive.
   */
  public final void onDispatchDanmakus(int eType, List<VideoDanmaku> results) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onDispatchDanmakus(eType, results);
    }
  }

  /**
   * timestamp and requestImmediates pass through unchanged. No decorator's answer feeds back to
   * the caller.
   */
  public final void onSwitchDanmakusRequest(long timestamp, boolean requestImmediates) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onSwitchDanmakusRequest(timestamp, requestImmediates);
    }
  }

  /**
   * Live-to-demand and demand-to-live are two separate broadcasts. This class keeps no mode flag,
   * so any current mode lives in the decorators.
   */
  public final void onSwitchLiveToDemand() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onSwitchLiveToDemand();
    }
  }

  public final void onSwitchDemandToLive() {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onSwitchDemandToLive();
    }
  }

  public final void updateStreamTime(long startTime) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).updateStreamTime(startTime);
    }
  }

  /**
   * The same byte array goes to each decorator and must be treated as read-only. Writing into it
   * would change the data seen by decorators later in the list.
   */
  public final void onReceiveVideoSEI(long pts, byte[] data) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onReceiveVideoSEI(pts, data);
    }
  }

  /**
   * One-argument form. It calls the one-argument RoomDecorator method, not the two-argument one
   * with a default force value.
   */
  public final void setGiftAnimVisible(boolean show) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).setGiftAnimVisible(show);
    }
  }

  /**
   * Two-argument form, forwarded as is. The two overloads are separate RoomDecorator methods.
   */
  public final void setGiftAnimVisible(boolean show, boolean force) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).setGiftAnimVisible(show, force);
    }
  }

  public final void onUpdateAnchorLotteryStatus(AnchorLotteryDecorator.AnchorLotteryStatus status) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onUpdateAnchorLotteryStatus(status);
    }
  }

  /**
   * verticalPx is forwarded to all decorators without conversion. updateBannerContainerTopPos
   * further down sends an offset only to the gift module instigator.
   */
  public final void notifyGiftBannerPos2Top(int verticalPx) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).notifyGiftBannerPos2Top(verticalPx);
    }
  }

  public final void onLiveRoomInfo(LiveStateInfo liveStateInfo) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onLiveRoomInfo(liveStateInfo);
    }
  }

  /**
   * This loop does not filter by anchor, so all decorators see push stream changes for any
   * anchorId, each with the same status value.
   */
  public final void onAnchorPushStreamChange(long anchorId, int pushStreamStatus) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onAnchorPushStreamChange(anchorId, pushStreamStatus);
    }
  }

  /**
   * position and duration go out together as ints in one call.
   */
  public final void onVideoProgressChange(int position, int duration) {
    for (int i = 0; i < size; i++) {
      decorators.get(i).onVideoProgressChange(position, duration);
    }
  }

  /**
   * Delegates to the single LuckyGiftStrikInstigator found by the base class. When none is found,
   * null comes back whatever params holds, so a null result does not by itself mean the params
   * were bad.
   */
  public final LuckyGiftEntity parseParams(Map<String, String> params) {
    RoomDecorator.LuckyGiftStrikInstigator instigator = getInstigator(RoomDecorator.LuckyGiftStrikInstigator.class);
    if (instigator != null) return instigator.parseParams(params);
    return null;
  }

  /**
   * Sends the entity to the same instigator type as parseParams. Without one, the entity is
   * dropped silently.
   */
  public final void onDispatch(LuckyGiftEntity entity) {
    RoomDecorator.LuckyGiftStrikInstigator instigator = getInstigator(RoomDecorator.LuckyGiftStrikInstigator.class);
    if (instigator != null) instigator.onDispatch(entity);
  }

  /**
   * The PlayingEntrances methods from here to openWeexOrH5View follow one pattern: look up the
   * single PlayingEntrancesInstigator, call it, and do nothing or return a default when the lookup
   * gives null.
   */
  public final void updatePlayingEntrances() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.updatePlayingEntrances();
  }

  /**
   * Whole-result update. updatePlayingEntrancesByPart takes the same byte[] shape but is a
   * separate instigator call.
   */
  public final void updatePlayingEntrancesByGlobal(byte[] result) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.updatePlayingEntrancesByGlobal(result);
  }

  public final void updatePlayingEntrancesByPart(byte[] result) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.updatePlayingEntrancesByPart(result);
  }

  public final void openAnchorLotteryPage() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.openAnchorLotteryPage();
  }

  public final void openMonsterHunterPage() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.openMonsterHunterPage();
  }

  /**
   * text is handed over unchanged. With no instigator, the chat panel is not opened and nothing
   * reports that.
   */
  public final void openChatPanelWithMessage(String text) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.openChatPanelWithMessage(text);
  }

  /**
   * The three values pass in the order lastTimeMills, taskId, roomId.
   */
  public final void notifyTaskDone(long lastTimeMills, int taskId, long roomId) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.notifyTaskDone(lastTimeMills, taskId, roomId);
  }

  /**
   * false is both the no-instigator answer and a real no, so callers cannot tell whether the check
   * ran at all.
   */
  public final boolean checkNeedShowTaskDone() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) return instigator.checkNeedShowTaskDone();
    return false;
  }

  public final void clickIconTip(String uuid) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.clickIconTip(uuid);
  }

  /**
   * Null without an instigator; getBubbleViewManager and getWebDanmakuInterface below share this
   * null case.
   */
  public final WebGiftPanelInterface getWebGiftPanelInterface() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) return instigator.getWebGiftPanelInterface();
    return null;
  }

  public final BubbleViewManager getBubbleViewManager() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) return instigator.getBubbleViewManager();
    return null;
  }

  public final WebDanmakuInterface getWebDanmakuInterface() {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) return instigator.getWebDanmakuInterface();
    return null;
  }

  /**
   * The icon view is passed by reference, so any layout change the instigator makes applies to the
   * caller's own view.
   */
  public final void adjustmentEntrancesBtn(View icon) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.adjustmentEntrancesBtn(icon);
  }

  /**
   * All seven arguments go through in declaration order, with reportMatcher as the same list
   * object. Nothing is opened when no instigator is found.
   */
  public final void openWeexOrH5View(boolean isWeex, String url, String title,
      ArrayList<WebViewHelper.MatcherPattern> reportMatcher, int screenModeHint,
      boolean lackOfUrlHandle, boolean notFitsSystemWindows) {
    RoomDecorator.PlayingEntrancesInstigator instigator = getInstigator(RoomDecorator.PlayingEntrancesInstigator.class);
    if (instigator != null) instigator.openWeexOrH5View(isWeex, url, title, reportMatcher, screenModeHint, lackOfUrlHandle, notFitsSystemWindows);
  }

  /**
   * UserAuthInstigator is not in NON_COMPOSABLE. Every decorator that implements it is asked, in
   * list order, instead of a single one.
   */
  public final void getUserAuth() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.UserAuthInstigator) {
        ((RoomDecorator.UserAuthInstigator)decorator).getUserAuth();
      }
    }
  }

  /**
   * Returns nothing. Whatever each UserAuthInstigator obtains stays inside that instigator.
   */
  public final void getUserAuthList() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.UserAuthInstigator) {
        ((RoomDecorator.UserAuthInstigator)decorator).getUserAuthList();
      }
    }
  }

  /**
   * 0 comes back both when no VideoRoomStateInstigator exists and when it reports 0, so a 0 state
   * cannot be told apart from an absent instigator.
   */
  public final int getRoomState() {
    RoomDecorator.VideoRoomStateInstigator instigator = getInstigator(RoomDecorator.VideoRoomStateInstigator.class);
    if (instigator != null) return instigator.getRoomState();
    return 0;
  }

  /**
   * Room info getters here and below return null without their config instigator, so callers must
   * null-check before reading fields.
   */
  public final VideoInfo getVideoInfo() {
    RoomDecorator.VideoRoomConfigInstigator instigator = getInstigator(RoomDecorator.VideoRoomConfigInstigator.class);
    if (instigator != null) return instigator.getVideoInfo();
    return null;
  }

  public final VoiceRoomInfo getVoiceRoomInfo() {
    RoomDecorator.VoiceRoomConfigInstigator instigator = getInstigator(RoomDecorator.VoiceRoomConfigInstigator.class);
    if (instigator != null) return instigator.getVoiceRoomInfo();
    return null;
  }

  /**
   * The base info and game info setters go to the same VoiceRoomConfigInstigator type, and both
   * are ignored when it is absent.
   */
  public final void setVoiceRoomBaseInfo(VoiceBaseInfo voiceBaseInfo) {
    RoomDecorator.VoiceRoomConfigInstigator instigator = getInstigator(RoomDecorator.VoiceRoomConfigInstigator.class);
    if (instigator != null) instigator.setVoiceRoomBaseInfo(voiceBaseInfo);
  }

  public final void setVoiceRoomGameInfo(VoiceRoomGameInfo info) {
    RoomDecorator.VoiceRoomConfigInstigator instigator = getInstigator(RoomDecorator.VoiceRoomConfigInstigator.class);
    if (instigator != null) instigator.setVoiceRoomGameInfo(info);
  }

  /**
   * Stores nothing in this class. The view model and disposable container go to the
   * RoomConfigInstigator, and the four getters that follow read from that same instigator type.
   */
  public final void initRoomConfig(VideoRoomViewModel videoModel, io.reactivex.disposables.CompositeDisposable subscriptions) {
    RoomDecorator.RoomConfigInstigator instigator = getInstigator(RoomDecorator.RoomConfigInstigator.class);
    if (instigator != null) instigator.initRoomConfig(videoModel, subscriptions);
  }

  public final VideoRoomViewModel getVideoModel() {
    RoomDecorator.RoomConfigInstigator instigator = getInstigator(RoomDecorator.RoomConfigInstigator.class);
    if (instigator != null) return instigator.getVideoModel();
    return null;
  }

  public final VideoRoomContext getRoomContext() {
    RoomDecorator.RoomConfigInstigator instigator = getInstigator(RoomDecorator.RoomConfigInstigator.class);
    if (instigator != null) return instigator.getRoomContext();
    return null;
  }

  /**
   * Gives back the CompositeDisposable the instigator holds, or null without one. Code that adds
   * subscriptions through it must check for null first.
   */
  public final io.reactivex.disposables.CompositeDisposable getSubscriptions() {
    RoomDecorator.RoomConfigInstigator instigator = getInstigator(RoomDecorator.RoomConfigInstigator.class);
    if (instigator != null) return instigator.getSubscriptions();
    return null;
  }

  public final BaseDelegateContext getDelegateContext() {
    RoomDecorator.RoomConfigInstigator instigator = getInstigator(RoomDecorator.RoomConfigInstigator.class);
    if (instigator != null) return instigator.getDelegateContext();
    return null;
  }

  /**
   * The binding comes from BackEventInstigator, not from the layout or tabs instigators, and is
   * null without it.
   */
  public final ViewDataBinding getDemandDataBinding() {
    RoomDecorator.BackEventInstigator instigator = getInstigator(RoomDecorator.BackEventInstigator.class);
    if (instigator != null) return instigator.getDemandDataBinding();
    return null;
  }

  /**
   * Every SeekBarEventInstigator gets each progress change. This differs from a single-instigator
   * lookup.
   */
  public final void onSeekBarChange(int progress) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.SeekBarEventInstigator) {
        ((RoomDecorator.SeekBarEventInstigator)decorator).onSeekBarChange(progress);
      }
    }
  }

  public final void onSeekBarDrag(int mProgress) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.SeekBarEventInstigator) {
        ((RoomDecorator.SeekBarEventInstigator)decorator).onSeekBarDrag(mProgress);
      }
    }
  }

  /**
   * The three pendant calls reach every PendantInstigator in list order, and do nothing when no
   * decorator implements it.
   */
  public final void updatePendantState() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.PendantInstigator) {
        ((RoomDecorator.PendantInstigator)decorator).updatePendantState();
      }
    }
  }

  public final void updatePendantRoot() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.PendantInstigator) {
        ((RoomDecorator.PendantInstigator)decorator).updatePendantRoot();
      }
    }
  }

  public final void showOrHidePendant(boolean show) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.PendantInstigator) {
        ((RoomDecorator.PendantInstigator)decorator).showOrHidePendant(show);
      }
    }
  }

  /**
   * videos and enable are forwarded together to every NoProgramInstigator.
   */
  public final void showNoProgramLayout(Videos videos, boolean enable) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NoProgramInstigator) {
        ((RoomDecorator.NoProgramInstigator)decorator).showNoProgramLayout(videos,enable);
      }
    }
  }

  public final void showAnchorAbsence() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NoProgramInstigator) {
        ((RoomDecorator.NoProgramInstigator)decorator).showAnchorAbsence();
      }
    }
  }

  public final void showRecommandVideos(List<VideoInfo> videoInfos, boolean needReport) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NoProgramInstigator) {
        ((RoomDecorator.NoProgramInstigator)decorator).showRecommandVideos(videoInfos,needReport);
      }
    }
  }

  /**
   * Answers true as soon as any NoProgramInstigator reports a replay, and asks no further
   * decorators. Example: in list [A, B, C] only B and C implement the interface, B returns false
   * and C true. A is skipped by the instanceof test, B and C are asked, and the result is true.
   */
  public final boolean IsReplayVideo() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NoProgramInstigator && ((RoomDecorator.NoProgramInstigator)decorator).IsReplayVideo()) return true;
    }
    // Also the answer when no decorator implements NoProgramInstigator.
    return false;
  }

  /**
   * prizeExt goes to every GiftPriceAnimInstigator. notifyAiTrunkAnimAction below is a separate
   * path typed as Object.
   */
  public final void notifyNewAnimAction(SDCLiveRoomPrizeExt prizeExt) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftPriceAnimInstigator) {
        ((RoomDecorator.GiftPriceAnimInstigator)decorator).notifyNewAnimAction(prizeExt);
      }
    }
  }

  /**
   * The argument is a plain Object, so no type check happens here. Each AiTrunkGiftAnimInstigator
   * has to check and cast it itself.
   */
  public final void notifyAiTrunkAnimAction(Object prizeExt) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AiTrunkGiftAnimInstigator) {
        ((RoomDecorator.AiTrunkGiftAnimInstigator)decorator).notifyAiTrunkAnimAction(prizeExt);
      }
    }
  }

  public final void onVRConfigIconClick(View anchor) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VRHandleInstigator) {
        ((RoomDecorator.VRHandleInstigator)decorator).onVRConfigIconClick(anchor);
      }
    }
  }

  /**
   * true if any VRHandleInstigator supports VR. false also when none is registered.
   */
  public final boolean isVRSupport() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VRHandleInstigator && ((RoomDecorator.VRHandleInstigator)decorator).isVRSupport()) return true;
    }
    return false;
  }

  /**
   * The danmaku dispatch methods from here to sendCopyDanmaku resolve the single
   * DanmakuDispatchInstigator. Getters return null and actions are dropped when it is absent.
   */
  public final LiveDanmakuLoader getDanmakuLoader() {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) return instigator.getDanmakuLoader();
    return null;
  }

  public final Map getMyDanmakuCache() {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) return instigator.getMyDanmakuCache();
    return null;
  }

  public final void pauseDanmakuFetch() {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) instigator.pauseDanmakuFetch();
  }

  /**
   * The danmaku is offered to one instigator only. If that lookup fails, the danmaku is not
   * dispatched and no error is raised.
   */
  public final void tryDispatchDanmaku(VideoDanmaku danmaku) {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) instigator.tryDispatchDanmaku(danmaku);
  }

  public final BaseDanmakuClickListener getDanmakuClickListener() {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) return instigator.getDanmakuClickListener();
    return null;
  }

  public final VideoDanmaku getNearlySelfDanmaku() {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) return instigator.getNearlySelfDanmaku();
    return null;
  }

  public final void sendCopyDanmaku(String danmakuText) {
    RoomDecorator.DanmakuDispatchInstigator instigator = getInstigator(RoomDecorator.DanmakuDispatchInstigator.class);
    if (instigator != null) instigator.sendCopyDanmaku(danmakuText);
  }

  /**
   * Null, not an empty list, when no HotWordInstigator exists.
   */
  public final List getHotWordList() {
    RoomDecorator.HotWordInstigator instigator = getInstigator(RoomDecorator.HotWordInstigator.class);
    if (instigator != null) return instigator.getHotWordList();
    return null;
  }

  public final void onGetHotWordList(long programId, String word) {
    RoomDecorator.HotWordInstigator instigator = getInstigator(RoomDecorator.HotWordInstigator.class);
    if (instigator != null) instigator.onGetHotWordList(programId, word);
  }

  public final void hideAnchorGame() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AnchorGameInstigator) {
        ((RoomDecorator.AnchorGameInstigator)decorator).hideAnchorGame();
      }
    }
  }

  /**
   * The display setters from here to setMaskDanmakuSwitch broadcast to every
   * DanmakuDisplaySetInstigator. getDanmuHeightToBottomInFullScreenMode reads through the separate
   * DanmakuDisplayGetInstigator type.
   */
  public final void onStartPlayDanmakus() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).onStartPlayDanmakus();
      }
    }
  }

  public final void onStopPlayDanmakus() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).onStopPlayDanmakus();
      }
    }
  }

  public final void onPausePlayDanmakus() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).onPausePlayDanmakus();
      }
    }
  }

  public final void onResumePlayDanmakus() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).onResumePlayDanmakus();
      }
    }
  }

  /**
   * The position value is shared by all implementers. getDanmakuPosition in the video setting
   * group reads position through a different instigator type.
   */
  public final void resetDanmakuArea(DanmakuDisplayDecorator.DanmakuPosition position) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).resetDanmakuArea(position);
      }
    }
  }

  /**
   * previewProgress is passed as is, with no range check here.
   */
  public final void setScaleTextSize(float previewProgress) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).setScaleTextSize(previewProgress);
      }
    }
  }

  public final void setDanmakuTransparency(float previewProgress) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).setDanmakuTransparency(previewProgress);
      }
    }
  }

  public final void setMaskDanmakuSwitch(boolean open) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuDisplaySetInstigator) {
        ((RoomDecorator.DanmakuDisplaySetInstigator)decorator).setMaskDanmakuSwitch(open);
      }
    }
  }

  /**
   * 0 when no DanmakuDisplayGetInstigator exists, which cannot be told apart from a real height of
   * 0.
   */
  public final int getDanmuHeightToBottomInFullScreenMode() {
    RoomDecorator.DanmakuDisplayGetInstigator instigator = getInstigator(RoomDecorator.DanmakuDisplayGetInstigator.class);
    if (instigator != null) return instigator.getDanmuHeightToBottomInFullScreenMode();
    return 0;
  }

  /**
   * Stops at the first DemandDanmakuDisplayInstigator that returns true, so later implementers
   * never receive that danmaku. false means none accepted it or none implements the interface.
   */
  public final boolean onNormalDanmakuAdd(String userOpenName, int danmakuId, long userId, boolean isUnReal,
      int rankLevel, String URL) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DemandDanmakuDisplayInstigator && ((RoomDecorator.DemandDanmakuDisplayInstigator)decorator).onNormalDanmakuAdd(userOpenName,danmakuId,userId,isUnReal,rankLevel,URL)) return true;
    }
    return false;
  }

  /**
   * One-argument form. It calls the single-argument instigator method, so no isAiMode value is
   * filled in here.
   */
  public final void onGiftSwitch(boolean isOn) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftSwitchInstigator) {
        ((RoomDecorator.GiftSwitchInstigator)decorator).onGiftSwitch(isOn);
      }
    }
  }

  public final void onGiftSwitch(boolean isOn, boolean isAiMode) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftSwitchInstigator) {
        ((RoomDecorator.GiftSwitchInstigator)decorator).onGiftSwitch(isOn,isAiMode);
      }
    }
  }

  public final void onNotifySwitch(boolean isOn) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NotifySwitchInstigator) {
        ((RoomDecorator.NotifySwitchInstigator)decorator).onNotifySwitch(isOn);
      }
    }
  }

  /**
   * The video event calls from here to onVideoResume reach only VideoEventInstigator implementers,
   * each with its arguments unchanged. Decorators without that interface never see them.
   */
  public final void onVideoPrepared(int delayTime) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoPrepared(delayTime);
      }
    }
  }

  /**
   * errorCode and what go out in that order.
   */
  public final void onVideoError(int errorCode, int what) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoError(errorCode,what);
      }
    }
  }

  public final void onVideoComplete(int delayTime) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoComplete(delayTime);
      }
    }
  }

  public final void onVideoBufferStart(int delayTime) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoBufferStart(delayTime);
      }
    }
  }

  public final void onVideoBufferEnd(int delayTime) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoBufferEnd(delayTime);
      }
    }
  }

  /**
   * Separate from onVideoPrepareToPlay, which reaches all decorators. This one carries a delay and
   * is filtered by VideoEventInstigator.
   */
  public final void prepareToPlayVideo(int delayTime) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).prepareToPlayVideo(delayTime);
      }
    }
  }

  public final void onVideoReopen(String hint) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoReopen(hint);
      }
    }
  }

  public final void onVideoPause() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoPause();
      }
    }
  }

  public final void onVideoResume() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoEventInstigator) {
        ((RoomDecorator.VideoEventInstigator)decorator).onVideoResume();
      }
    }
  }

  /**
   * The light and voice setters go to every VideoLightAndVoiceInstigator. getVideoLight and
   * getVideoVoice read through VideoSettingInstigator, so a set here and a get there can reach
   * different decorators.
   */
  public final void setLight(float light) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoLightAndVoiceInstigator) {
        ((RoomDecorator.VideoLightAndVoiceInstigator)decorator).setLight(light);
      }
    }
  }

  public final void setVoice(float voice) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoLightAndVoiceInstigator) {
        ((RoomDecorator.VideoLightAndVoiceInstigator)decorator).setVoice(voice);
      }
    }
  }

  /**
   * The guardian getters and actions through isGuardianOpen all use the single GuardianInstigator.
   * Getters give null without it.
   */
  public final FansGuardianStatus getGuardianStatus() {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) return instigator.getGuardianStatus();
    return null;
  }

  public final FansGuardianMedal getWoreMedal() {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) return instigator.getWoreMedal();
    return null;
  }

  public final FansGuardianMedal getAnchorGuardian() {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) return instigator.getAnchorGuardian();
    return null;
  }

  public final void openGuardian(boolean canEnd) {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) instigator.openGuardian(canEnd);
  }

  public final void openDanmakuBadgeDialog(boolean canEnd) {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) instigator.openDanmakuBadgeDialog(canEnd);
  }

  /**
   * wearMedal and unwearMedal take the medal object itself, and both are dropped when no guardian
   * instigator exists.
   */
  public final void wearMedal(FansGuardianMedal medal) {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) instigator.wearMedal(medal);
  }

  public final void unwearMedal(FansGuardianMedal medal) {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) instigator.unwearMedal(medal);
  }

  public final void onGuardianOpen(long anchorId) {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) instigator.onGuardianOpen(anchorId);
  }

  /**
   * false both when the guardian is closed and when no GuardianInstigator exists.
   */
  public final boolean isGuardianOpen() {
    RoomDecorator.GuardianInstigator instigator = getInstigator(RoomDecorator.GuardianInstigator.class);
    if (instigator != null) return instigator.isGuardianOpen();
    return false;
  }

  public final void onShowBizActiviDlg(VideoRoomBizOpeDlgCfgEntity object) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoRoomCommonPopupWindowInstigator) {
        ((RoomDecorator.VideoRoomCommonPopupWindowInstigator)decorator).onShowBizActiviDlg(object);
      }
    }
  }

  public final void onNobileInvisiblePrivilegeChange(NobleRankInvisibleEvent object) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NobleRankInvisibleChangeInstigator) {
        ((RoomDecorator.NobleRankInvisibleChangeInstigator)decorator).onNobileInvisiblePrivilegeChange(object);
      }
    }
  }

  /**
   * Open-status tips go to GuardianOpenInstigator, a different type from GuardianInstigator above,
   * so the two can be served by different decorators.
   */
  public final void notifyGuardianOpenStatus(SFansGuardianOpenStatusNotifyTips notifyTips) {
    RoomDecorator.GuardianOpenInstigator instigator = getInstigator(RoomDecorator.GuardianOpenInstigator.class);
    if (instigator != null) instigator.notifyGuardianOpenStatus(notifyTips);
  }

  /**
   * 0 without an instigator.
   */
  public final int getWeekGuardianGiftId() {
    RoomDecorator.GuardianOpenInstigator instigator = getInstigator(RoomDecorator.GuardianOpenInstigator.class);
    if (instigator != null) return instigator.getWeekGuardianGiftId();
    return 0;
  }

  public final void onVideoPlayConfirmDawang() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.IVideoEventDawangConfirm) {
        ((RoomDecorator.IVideoEventDawangConfirm)decorator).onVideoPlayConfirmDawang();
      }
    }
  }

  /**
   * Controller view, buffering view, player height and top bar all come from the single
   * VideoControllerInstigator. Without it, views are null and height is 0.
   */
  public final IVideoControllerView getControllerView() {
    RoomDecorator.VideoControllerInstigator instigator = getInstigator(RoomDecorator.VideoControllerInstigator.class);
    if (instigator != null) return instigator.getControllerView();
    return null;
  }

  public final VideoBufferingView getBufferingView() {
    RoomDecorator.VideoControllerInstigator instigator = getInstigator(RoomDecorator.VideoControllerInstigator.class);
    if (instigator != null) return instigator.getBufferingView();
    return null;
  }

  public final int getPortraitPlayerHeight() {
    RoomDecorator.VideoControllerInstigator instigator = getInstigator(RoomDecorator.VideoControllerInstigator.class);
    if (instigator != null) return instigator.getPortraitPlayerHeight();
    return 0;
  }

  public final RoomTopBar getRoomTopBar() {
    RoomDecorator.VideoControllerInstigator instigator = getInstigator(RoomDecorator.VideoControllerInstigator.class);
    if (instigator != null) return instigator.getRoomTopBar();
    return null;
  }

  /**
   * show is an int, passed as is alongside clarifyInfo.
   */
  public final void setCurClarify(ClarifyInfo clarifyInfo, int show) {
    RoomDecorator.VideoControllerInstigator instigator = getInstigator(RoomDecorator.VideoControllerInstigator.class);
    if (instigator != null) instigator.setCurClarify(clarifyInfo, show);
  }

  /**
   * The listener is handed to the instigator only. Without one, it is never registered and never
   * called.
   */
  public final void registerDanmakuSwitchListener(CommonControllerViewModel.DanmakuSwitchListener listener) {
    RoomDecorator.VideoControllerInstigator instigator = getInstigator(RoomDecorator.VideoControllerInstigator.class);
    if (instigator != null) instigator.registerDanmakuSwitchListener(listener);
  }

  /**
   * The tab methods through setChatEditPanelAlpha resolve the single RoomTabsInstigator. Listener
   * registrations and fragment changes are lost when it is absent.
   */
  public final void addTabChangeListener(RoomTabsDecorator.OnTabChangedListener listener) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.addTabChangeListener(listener);
  }

  public final void addTitleClickListener(Indicator.OnTitleClickListener listener) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.addTitleClickListener(listener);
  }

  public final void addRefreshTabListener(RoomTabsDecorator.IOnRefreshTab listener) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.addRefreshTabListener(listener);
  }

  public final void refreshTabs() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.refreshTabs();
  }

  /**
   * String-title form. The int-title overload below is a separate instigator method.
   */
  public final void addFragment(Fragment fragment, String title, boolean clickable, int index) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.addFragment(fragment, title, clickable, index);
  }

  public final void addFragment(Fragment fragment, int title, boolean clickable, int index) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.addFragment(fragment, title, clickable, index);
  }

  /**
   * Selects by index. setCurrentTabById below selects by fragment id through a separate instigator
   * method.
   */
  public final void setCurrentTab(int index) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.setCurrentTab(index);
  }

  public final void setCurrentTabById(int fragmentId) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.setCurrentTabById(fragmentId);
  }

  /**
   * This class keeps no fragment list, so attaching and clearing work only through the tabs
   * instigator.
   */
  public final void attachFragments() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.attachFragments();
  }

  public final void clearFragments() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.clearFragments();
  }

  public final Fragment getCurrentFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getCurrentFragment();
    return null;
  }

  /**
   * Null when the instigator is absent. In that case hasChatFragment answers false as well.
   */
  public final ChatFragment getChatFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getChatFragment();
    return null;
  }

  public final boolean hasChatFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.hasChatFragment();
    return false;
  }

  public final EventFragment getEventFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getEventFragment();
    return null;
  }

  public final boolean hasEventFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.hasEventFragment();
    return false;
  }

  public final boolean hasKplRankFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.hasKplRankFragment();
    return false;
  }

  public final KplRankBrowserFragment getKplRankFragment() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getKplRankFragment();
    return null;
  }

  public final VideoRoomTabPagerBinding getPagerBinding() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getPagerBinding();
    return null;
  }

  public final AnchorLotteryHelper getAnchorLotteryHelper() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getAnchorLotteryHelper();
    return null;
  }

  public final JaltaLorViewPager getVideoRoomPager() {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) return instigator.getVideoRoomPager();
    return null;
  }

  public final void notifyTabGameReward(String getIncome) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.notifyTabGameReward(getIncome);
  }

  /**
   * alpha passes through as an int, with no clamping here.
   */
  public final void setChatEditPanelAlpha(int alpha) {
    RoomDecorator.RoomTabsInstigator instigator = getInstigator(RoomDecorator.RoomTabsInstigator.class);
    if (instigator != null) instigator.setChatEditPanelAlpha(alpha);
  }

  /**
   * Sent to every MarkEnterAndQuitInstigator with vendorId unchanged.
   */
  public final void replayAndIncreaseEnterCount(int vendorId) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MarkEnterAndQuitInstigator) {
        ((RoomDecorator.MarkEnterAndQuitInstigator)decorator).replayAndIncreaseEnterCount(vendorId);
      }
    }
  }

  public final void notifyControllerVisibilityChange(boolean visible) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.RoomControllerVisibleChangeInstigator) {
        ((RoomDecorator.RoomControllerVisibleChangeInstigator)decorator).notifyControllerVisibilityChange(visible);
      }
    }
  }

  public final void updateComment(CommentItem comment) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.UpdateCommentInstigator) {
        ((RoomDecorator.UpdateCommentInstigator)decorator).updateComment(comment);
      }
    }
  }

  public final void shareComplete() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.ShareDanmakuInstigator) {
        ((RoomDecorator.ShareDanmakuInstigator)decorator).shareComplete();
      }
    }
  }

  public final void attentionComplete() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AttentionDanmakuInstigator) {
        ((RoomDecorator.AttentionDanmakuInstigator)decorator).attentionComplete();
      }
    }
  }

  /**
   * The hover danmaku object is shared across all HoverDanmakuInstigator implementers.
   */
  public final void addHoverDanmaku(VideoDanmaku hoverDanmaku) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.HoverDanmakuInstigator) {
        ((RoomDecorator.HoverDanmakuInstigator)decorator).addHoverDanmaku(hoverDanmaku);
      }
    }
  }

  public final void recommendAnchors(RecommendAnchorWidget recommendAnchorWidget) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.RecommendAnchorInstigator) {
        ((RoomDecorator.RecommendAnchorInstigator)decorator).recommendAnchors(recommendAnchorWidget);
      }
    }
  }

  /**
   * Recommended videos come from the single VideosRecommendInstigator. getHistoryAndRecommVideos
   * gives null without it.
   */
  public final void showRecommendedVideos() {
    RoomDecorator.VideosRecommendInstigator instigator = getInstigator(RoomDecorator.VideosRecommendInstigator.class);
    if (instigator != null) instigator.showRecommendedVideos();
  }

  public final LiveOrVidRecommendinfos getHistoryAndRecommVideos() {
    RoomDecorator.VideosRecommendInstigator instigator = getInstigator(RoomDecorator.VideosRecommendInstigator.class);
    if (instigator != null) return instigator.getHistoryAndRecommVideos();
    return null;
  }

  /**
   * Every DanmakuSpecialEffectsFilterInstigsator gets the request with the same anchor view and
   * dismiss listener, so more than one implementer can be asked to show a window.
   */
  public final void showFilterWindows(View anchorView, boolean isShowKeyBoard,
      PopupMenuDialog.OnDismissListener listener) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator) {
        ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).showFilterWindows(anchorView,isShowKeyBoard,listener);
      }
    }
  }

  /**
   * true if any filter implementer reports its window showing.
   */
  public final boolean isShowFilterPopWindows() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator && ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).isShowFilterPopWindows()) return true;
    }
    return false;
  }

  /**
   * The disable and filter queries here and below each stop at the first implementer that answers
   * true.
   */
  public final boolean disableEffectDanmaku() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator && ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).disableEffectDanmaku()) return true;
    }
    return false;
  }

  public final boolean disableNotificationDanmaku() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator && ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).disableNotificationDanmaku()) return true;
    }
    return false;
  }

  /**
   * true means at least one implementer filters this danmaku. Once one says true, later
   * implementers are not asked.
   */
  public final boolean filterNotificationDanmaku(VideoDanmaku danmaku) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator && ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).filterNotificationDanmaku(danmaku) ) return true;
    }
    return false;
  }

  public final boolean filterEffectDanmaku(VideoDanmaku danmaku) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator && ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).filterEffectDanmaku(danmaku) ) return true;
    }
    return false;
  }

  /**
   * All four values go unchanged to every filter implementer in list order.
   */
  public final void changeEffectsFilterState(int init, boolean noFilter,
      boolean disableNotification, boolean disableGift) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator) {
        ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).changeEffectsFilterState(init,noFilter,disableNotification,disableGift);
      }
    }
  }

  /**
   * The same listener object is registered with each filter implementer in turn.
   */
  public final void addEffectsFilterChangedListener(
      DanmakuSpecialEffectsFilterDecorastor.FilterChangedFilterListener listener) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuSpecialEffectsFilterInstigsator) {
        ((RoomDecorator.DanmakuSpecialEffectsFilterInstigsator)decorator).addEffectsFilterChangedListener(listener);
      }
    }
  }

  public final void showMemberWindows(View vRoot) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiChatMemberListInstigator) {
        ((RoomDecorator.MultiChatMemberListInstigator)decorator).showMemberWindows(vRoot);
      }
    }
  }

  public final void onGetMemberList(SMultiPKAnchorListNotifyInfo list) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiChatMemberListInstigator) {
        ((RoomDecorator.MultiChatMemberListInstigator)decorator).onGetMemberList(list);
      }
    }
  }

  public final void dismissDialog() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiChatMemberListInstigator) {
        ((RoomDecorator.MultiChatMemberListInstigator)decorator).dismissDialog();
      }
    }
  }

  /**
   * true if any MultiChatMemberListInstigator reports multi chat.
   */
  public final boolean isInMultiChat() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiChatMemberListInstigator && ((RoomDecorator.MultiChatMemberListInstigator)decorator).isInMultiChat()) return true;
    }
    return false;
  }

  public final void onGetJieLongData(SMultiPKPushInfo result) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiJieLongInstigator) {
        ((RoomDecorator.MultiJieLongInstigator)decorator).onGetJieLongData(result);
      }
    }
  }

  /**
   * Any-of query. false also when no WirelessDisplayInstigator is present.
   */
  public final boolean isShowingWirelessDisplayControlPanel() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WirelessDisplayInstigator && ((RoomDecorator.WirelessDisplayInstigator)decorator).isShowingWirelessDisplayControlPanel()) return true;
    }
    return false;
  }

  public final void showDeviceSearchList() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WirelessDisplayInstigator) {
        ((RoomDecorator.WirelessDisplayInstigator)decorator).showDeviceSearchList();
      }
    }
  }

  public final void closeDeviceSearchList() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WirelessDisplayInstigator) {
        ((RoomDecorator.WirelessDisplayInstigator)decorator).closeDeviceSearchList();
      }
    }
  }

  /**
   * The video setting methods through changeMaskDanmakuSwitchVisibility use the single
   * VideoSettingInstigator. Numeric getters fall back to 0 or 0f, and getDanmakuPosition falls
   * back to null.
   */
  public final void showVideoSetting() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) instigator.showVideoSetting();
  }

  public final void closeVideoSetting() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) instigator.closeVideoSetting();
  }

  public final int getVideoVoice() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getVideoVoice();
    return 0;
  }

  /**
   * 0f here cannot be told apart from a real light level of 0 reported by the instigator.
   */
  public final float getVideoLight() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getVideoLight();
    return 0f;
  }

  public final DanmakuDisplayDecorator.DanmakuPosition getDanmakuPosition() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getDanmakuPosition();
    return null;
  }

  public final float getDanmakuTransparent() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getDanmakuTransparent();
    return 0f;
  }

  public final float getDanmakuScaleSize() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getDanmakuScaleSize();
    return 0f;
  }

  public final int getRenderMode() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getRenderMode();
    return 0;
  }

  /**
   * false without an instigator, the same answer as a switched-off mask.
   */
  public final boolean getMaskDanmakuSwitch() {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) return instigator.getMaskDanmakuSwitch();
    return false;
  }

  public final void changeMaskDanmakuSwitchVisibility(boolean isVisible) {
    RoomDecorator.VideoSettingInstigator instigator = getInstigator(RoomDecorator.VideoSettingInstigator.class);
    if (instigator != null) instigator.changeMaskDanmakuSwitchVisibility(isVisible);
  }

  /**
   * Null when no AnchorLotteryInstigator exists. That looks the same as the instigator itself
   * returning null for the check.
   */
  public final String anchorLotteryDanmakuCheck(String danmaku) {
    RoomDecorator.AnchorLotteryInstigator instigator = getInstigator(RoomDecorator.AnchorLotteryInstigator.class);
    if (instigator != null) return instigator.anchorLotteryDanmakuCheck(danmaku);
    return null;
  }

  public final String anchorLotteryGiftCheck(int giftId) {
    RoomDecorator.AnchorLotteryInstigator instigator = getInstigator(RoomDecorator.AnchorLotteryInstigator.class);
    if (instigator != null) return instigator.anchorLotteryGiftCheck(giftId);
    return null;
  }

  public final String getAnchorLotteryId() {
    RoomDecorator.AnchorLotteryInstigator instigator = getInstigator(RoomDecorator.AnchorLotteryInstigator.class);
    if (instigator != null) return instigator.getAnchorLotteryId();
    return null;
  }

  public final void reportAnchorLottery(String lottery) {
    RoomDecorator.AnchorLotteryInstigator instigator = getInstigator(RoomDecorator.AnchorLotteryInstigator.class);
    if (instigator != null) instigator.reportAnchorLottery(lottery);
  }

  /**
   * The quiz calls through onQuizEnd reach every QuizEventInstigator in list order, with each
   * argument unchanged.
   */
  public final void onQuizStart(String livingId, int quizType) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QuizEventInstigator) {
        ((RoomDecorator.QuizEventInstigator)decorator).onQuizStart(livingId,quizType);
      }
    }
  }

  public final void onPublishQuestion(QuizQuestion question) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QuizEventInstigator) {
        ((RoomDecorator.QuizEventInstigator)decorator).onPublishQuestion(question);
      }
    }
  }

  public final void onPublishAnswer(QuizAnswer answer) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QuizEventInstigator) {
        ((RoomDecorator.QuizEventInstigator)decorator).onPublishAnswer(answer);
      }
    }
  }

  public final void onPublishResult(QuizResult result) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QuizEventInstigator) {
        ((RoomDecorator.QuizEventInstigator)decorator).onPublishResult(result);
      }
    }
  }

  /**
   * Here offsetTime is a long and quizType a boolean, unlike the int quizType of onQuizStart. Both
   * are forwarded as typed.
   */
  public final void onQuizEnd(String livingId, long offsetTime, boolean quizType) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QuizEventInstigator) {
        ((RoomDecorator.QuizEventInstigator)decorator).onQuizEnd(livingId,offsetTime,quizType);
      }
    }
  }

  /**
   * Highlight moments go to one HighLightInstigator. getHighLightMomentId returns null without it.
   */
  public final void handleHighLightMoment(HighLightMoment moment) {
    RoomDecorator.HighLightInstigator instigator = getInstigator(RoomDecorator.HighLightInstigator.class);
    if (instigator != null) instigator.handleHighLightMoment(moment);
  }

  public final String getHighLightMomentId() {
    RoomDecorator.HighLightInstigator instigator = getInstigator(RoomDecorator.HighLightInstigator.class);
    if (instigator != null) return instigator.getHighLightMomentId();
    return null;
  }

  /**
   * The list object is handed over as is. Nothing happens without a RedPacketInstigator.
   */
  public final void handleRedPacketList(List<RedPacketInfo> list) {
    RoomDecorator.RedPacketInstigator instigator = getInstigator(RoomDecorator.RedPacketInstigator.class);
    if (instigator != null) instigator.handleRedPacketList(list);
  }

  /**
   * null without an instigator, so the caller gets no initial visibility event to apply.
   */
  public final RedPacketVisibleEvent fetchInitialRedPacketVisibleEvent() {
    RoomDecorator.RedPacketInstigator instigator = getInstigator(RoomDecorator.RedPacketInstigator.class);
    if (instigator != null) return instigator.fetchInitialRedPacketVisibleEvent();
    return null;
  }

  /**
   * false both when the layer is hidden and when no LayerVisibleInstigator exists.
   */
  public final boolean currentLayerVisible() {
    RoomDecorator.LayerVisibleInstigator instigator = getInstigator(RoomDecorator.LayerVisibleInstigator.class);
    if (instigator != null) return instigator.currentLayerVisible();
    return false;
  }

  /**
   * Adding and removing go to the same instigator type, so a listener added here can be taken off
   * with removeButtonVisibleChangeListener. Both are no-ops without one.
   */
  public final void addLayerVisibleChangeListener(
      LayerVisibleDecorator.LayerVisibleChangeListener visibleChangeListener) {
    RoomDecorator.LayerVisibleInstigator instigator = getInstigator(RoomDecorator.LayerVisibleInstigator.class);
    if (instigator != null) instigator.addLayerVisibleChangeListener(visibleChangeListener);
  }

  public final void removeButtonVisibleChangeListener(
      LayerVisibleDecorator.LayerVisibleChangeListener visibleChangeListener) {
    RoomDecorator.LayerVisibleInstigator instigator = getInstigator(RoomDecorator.LayerVisibleInstigator.class);
    if (instigator != null) instigator.removeButtonVisibleChangeListener(visibleChangeListener);
  }

  public final LayerVisibleDecorator.LayerState getLayerState() {
    RoomDecorator.LayerVisibleInstigator instigator = getInstigator(RoomDecorator.LayerVisibleInstigator.class);
    if (instigator != null) return instigator.getLayerState();
    return null;
  }

  /**
   * Null without an AVTypeInstigator. onGetAVSuccess and onGetAVFail carry the type to all
   * decorators instead.
   */
  public final AVType getAVType() {
    RoomDecorator.AVTypeInstigator instigator = getInstigator(RoomDecorator.AVTypeInstigator.class);
    if (instigator != null) return instigator.getAVType();
    return null;
  }

  /**
   * The clarify calls through onSwitchClaritySuccess reach every AiClarifySwitchInstigator in list
   * order.
   */
  public final void onAiDownloadProfile(AiDownloadProfile profile) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AiClarifySwitchInstigator) {
        ((RoomDecorator.AiClarifySwitchInstigator)decorator).onAiDownloadProfile(profile);
      }
    }
  }

  public final void onAiClarifySwitchInit() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AiClarifySwitchInstigator) {
        ((RoomDecorator.AiClarifySwitchInstigator)decorator).onAiClarifySwitchInit();
      }
    }
  }

  public final void onUserManualSwitchClarifyLevelType(int index) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AiClarifySwitchInstigator) {
        ((RoomDecorator.AiClarifySwitchInstigator)decorator).onUserManualSwitchClarifyLevelType(index);
      }
    }
  }

  /**
   * error and clarityLevel go out in that order. onSwitchClaritySuccess passes index and
   * clarityLevel instead.
   */
  public final void onSwitchClarityFail(int error, int clarityLevel) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AiClarifySwitchInstigator) {
        ((RoomDecorator.AiClarifySwitchInstigator)decorator).onSwitchClarityFail(error,clarityLevel);
      }
    }
  }

  public final void onSwitchClaritySuccess(int index, int clarityLevel) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AiClarifySwitchInstigator) {
        ((RoomDecorator.AiClarifySwitchInstigator)decorator).onSwitchClaritySuccess(index,clarityLevel);
      }
    }
  }

  public final void handleMGameOpenGame(String idx) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MGameOpenGameInstigator) {
        ((RoomDecorator.MGameOpenGameInstigator)decorator).handleMGameOpenGame(idx);
      }
    }
  }

  /**
   * true if any MGameOpenGameInstigator reports a bubble showing.
   */
  public final boolean isBubbleShowing() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MGameOpenGameInstigator && ((RoomDecorator.MGameOpenGameInstigator)decorator).isBubbleShowing()) return true;
    }
    return false;
  }

  public final void startInteractive(String extraInfo) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.CfmInteractiveInstigator) {
        ((RoomDecorator.CfmInteractiveInstigator)decorator).startInteractive(extraInfo);
      }
    }
  }

  /**
   * The three strings are forwarded in the order iconUrl, bannerIcon, bubbleText.
   */
  public final void showSuccessDialog(String iconUrl, String bannerIcon, String bubbleText) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.CfmInteractiveInstigator) {
        ((RoomDecorator.CfmInteractiveInstigator)decorator).showSuccessDialog(iconUrl,bannerIcon,bubbleText);
      }
    }
  }

  public final void closeCFMBanner() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.CfmInteractiveInstigator) {
        ((RoomDecorator.CfmInteractiveInstigator)decorator).closeCFMBanner();
      }
    }
  }

  /**
   * Tries ChatSenderInstigator implementers in list order and stops at the first that returns
   * true, so at most one implementer returns true for a message and none after it is called.
   * Example: with X then Y, if X returns false and Y true, both are asked and the result is true.
   * If X returns true, Y is not asked.
   */
  public final boolean sendChatMessage(String msg, int type, long uid, boolean isSecret, int delayTime,
      String extraInfo) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.ChatSenderInstigator && ((RoomDecorator.ChatSenderInstigator)decorator).sendChatMessage(msg,type,uid,isSecret,delayTime,extraInfo)) return true;
    }
    return false;
  }

  /**
   * Same first-true rule as sendChatMessage, applied to emoji messages.
   */
  public final boolean sendFaceEmojiMessage(long emojiId, int emojiType) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.ChatSenderInstigator && ((RoomDecorator.ChatSenderInstigator)decorator).sendFaceEmojiMessage(emojiId,emojiType)) return true;
    }
    return false;
  }

  public final void setDanmakuPanelVisible(boolean visible) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuPanelStatusInstigator) {
        ((RoomDecorator.DanmakuPanelStatusInstigator)decorator).setDanmakuPanelVisible(visible);
      }
    }
  }

  public final void updateDanmakuAreaPosition() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuPanelStatusInstigator) {
        ((RoomDecorator.DanmakuPanelStatusInstigator)decorator).updateDanmakuAreaPosition();
      }
    }
  }

  /**
   * Null without a ColorPanelSelectedInstigator. setDanmakuColor is dropped in the same case.
   */
  public final BarrageColorItem getSelectedDanmakuColor() {
    RoomDecorator.ColorPanelSelectedInstigator instigator = getInstigator(RoomDecorator.ColorPanelSelectedInstigator.class);
    if (instigator != null) return instigator.getSelectedDanmakuColor();
    return null;
  }

  public final void setDanmakuColor(BarrageColorItem colorItem) {
    RoomDecorator.ColorPanelSelectedInstigator instigator = getInstigator(RoomDecorator.ColorPanelSelectedInstigator.class);
    if (instigator != null) instigator.setDanmakuColor(colorItem);
  }

  public final boolean isAnchorPkViewShowing() {
    RoomDecorator.AnchorPKInstigator instigator = getInstigator(RoomDecorator.AnchorPKInstigator.class);
    if (instigator != null) return instigator.isAnchorPkViewShowing();
    return false;
  }

  /**
   * 0 without an AnchorPKInstigator.
   */
  public final int fetchAnchorPkViewBottom() {
    RoomDecorator.AnchorPKInstigator instigator = getInstigator(RoomDecorator.AnchorPKInstigator.class);
    if (instigator != null) return instigator.fetchAnchorPkViewBottom();
    return 0;
  }

  /**
   * When no AnchorPKInstigator exists, the callback is never invoked. A caller waiting on it must
   * not count on it firing.
   */
  public final void switchRoom(Long targetRoomId, Function1<Unit, Unit> callback) {
    RoomDecorator.AnchorPKInstigator instigator = getInstigator(RoomDecorator.AnchorPKInstigator.class);
    if (instigator != null) instigator.switchRoom(targetRoomId, callback);
  }

  public final String getLastPkId() {
    RoomDecorator.AnchorPKInstigator instigator = getInstigator(RoomDecorator.AnchorPKInstigator.class);
    if (instigator != null) return instigator.getLastPkId();
    return null;
  }

  /**
   * 0L without an instigator.
   */
  public final long getGuestAnchorId() {
    RoomDecorator.AnchorPKInstigator instigator = getInstigator(RoomDecorator.AnchorPKInstigator.class);
    if (instigator != null) return instigator.getGuestAnchorId();
    return 0L;
  }

  /**
   * The web entrance calls through openWebEntrance reach every WebEntranceInstigator. value and
   * needFullScreen pass unchanged.
   */
  public final void initWebEntrance() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WebEntranceInstigator) {
        ((RoomDecorator.WebEntranceInstigator)decorator).initWebEntrance();
      }
    }
  }

  public final void closeWebEntrance() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WebEntranceInstigator) {
        ((RoomDecorator.WebEntranceInstigator)decorator).closeWebEntrance();
      }
    }
  }

  public final void removeWebEntrance() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WebEntranceInstigator) {
        ((RoomDecorator.WebEntranceInstigator)decorator).removeWebEntrance();
      }
    }
  }

  public final void openWebEntrance(String value, boolean needFullScreen) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.WebEntranceInstigator) {
        ((RoomDecorator.WebEntranceInstigator)decorator).openWebEntrance(value,needFullScreen);
      }
    }
  }

  public final void reportActivityTipShow() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FirstRechargeInstigator) {
        ((RoomDecorator.FirstRechargeInstigator)decorator).reportActivityTipShow();
      }
    }
  }

  /**
   * true as soon as one FirstRechargeInstigator allows the dialog. Later ones are not asked.
   */
  public final boolean checkCanPopFirstRechargeTimerDialog() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FirstRechargeInstigator && ((RoomDecorator.FirstRechargeInstigator)decorator).checkCanPopFirstRechargeTimerDialog()) return true;
    }
    return false;
  }

  /**
   * The gift module methods through updateBannerContainerTopPos use the single
   * UGiftModuleInstigator.
   */
  public final LiveRoomGiftComponent getGiftComponent() {
    RoomDecorator.UGiftModuleInstigator instigator = getInstigator(RoomDecorator.UGiftModuleInstigator.class);
    if (instigator != null) return instigator.getGiftComponent();
    return null;
  }

  /**
   * Without the gift module instigator, the request goes nowhere and no error is raised.
   */
  public final void sendGift(GiftBuyReq req) {
    RoomDecorator.UGiftModuleInstigator instigator = getInstigator(RoomDecorator.UGiftModuleInstigator.class);
    if (instigator != null) instigator.sendGift(req);
  }

  public final void addGiftBanner(GiftBannerData bannerData) {
    RoomDecorator.UGiftModuleInstigator instigator = getInstigator(RoomDecorator.UGiftModuleInstigator.class);
    if (instigator != null) instigator.addGiftBanner(bannerData);
  }

  public final void addGiftFace(GiftFaceData giftFaceData) {
    RoomDecorator.UGiftModuleInstigator instigator = getInstigator(RoomDecorator.UGiftModuleInstigator.class);
    if (instigator != null) instigator.addGiftFace(giftFaceData);
  }

  /**
   * false without an instigator.
   */
  public final boolean isComboBegin() {
    RoomDecorator.UGiftModuleInstigator instigator = getInstigator(RoomDecorator.UGiftModuleInstigator.class);
    if (instigator != null) return instigator.isComboBegin();
    return false;
  }

  public final void updateBannerContainerTopPos(int offsetPx) {
    RoomDecorator.UGiftModuleInstigator instigator = getInstigator(RoomDecorator.UGiftModuleInstigator.class);
    if (instigator != null) instigator.updateBannerContainerTopPos(offsetPx);
  }

  /**
   * Goes to ShowLiveWebEntranceInstigator implementers, not to the danmaku instigators. top passes
   * unchanged.
   */
  public final void danmakuAreaChange(int top) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.ShowLiveWebEntranceInstigator) {
        ((RoomDecorator.ShowLiveWebEntranceInstigator)decorator).danmakuAreaChange(top);
      }
    }
  }

  /**
   * The gift panel methods through getBuyScene use the single UGiftPanelInstigator, a separate
   * type from UGiftModuleInstigator above.
   */
  public final GiftPanelComponent getGiftPanelComponent() {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) return instigator.getGiftPanelComponent();
    return null;
  }

  public final void openGiftPanel() {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) instigator.openGiftPanel();
  }

  /**
   * anchorId is a boxed Long passed as is. It is not null-checked here.
   */
  public final void openGiftPanel(Long anchorId) {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) instigator.openGiftPanel(anchorId);
  }

  public final void openGiftPanelByGiftId(int giftId) {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) instigator.openGiftPanelByGiftId(giftId);
  }

  public final void openGiftPanelByTab(GiftPanelTabState.Tab tab) {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) instigator.openGiftPanelByTab(tab);
  }

  /**
   * 0 without an instigator.
   */
  public final int getFirstPkCardId() {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) return instigator.getFirstPkCardId();
    return 0;
  }

  public final void setGiftRadio(int giftId, boolean editMode) {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) instigator.setGiftRadio(giftId, editMode);
  }

  public final GiftBuyReq.BuyScene getBuyScene() {
    RoomDecorator.UGiftPanelInstigator instigator = getInstigator(RoomDecorator.UGiftPanelInstigator.class);
    if (instigator != null) return instigator.getBuyScene();
    return null;
  }

  /**
   * The gift icon calls through clickGuardReward reach every GiftIconInstigator.
   * checkHasGuardReward stops at the first true.
   */
  public final void clickGiftIcon() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftIconInstigator) {
        ((RoomDecorator.GiftIconInstigator)decorator).clickGiftIcon();
      }
    }
  }

  public final void notifyGiftIconStatus(int status) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftIconInstigator) {
        ((RoomDecorator.GiftIconInstigator)decorator).notifyGiftIconStatus(status);
      }
    }
  }

  public final boolean checkHasGuardReward() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftIconInstigator && ((RoomDecorator.GiftIconInstigator)decorator).checkHasGuardReward()) return true;
    }
    return false;
  }

  public final void clickGuardReward() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftIconInstigator) {
        ((RoomDecorator.GiftIconInstigator)decorator).clickGuardReward();
      }
    }
  }

  public final void notifyCarousel(SRotationAnchorInfo info) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.CarouselIconInstigator) {
        ((RoomDecorator.CarouselIconInstigator)decorator).notifyCarousel(info);
      }
    }
  }

  public final void resizeCarousel(int width) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.CarouselIconInstigator) {
        ((RoomDecorator.CarouselIconInstigator)decorator).resizeCarousel(width);
      }
    }
  }

  public final void userOperatingAction(String message) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.UserActionInstigator) {
        ((RoomDecorator.UserActionInstigator)decorator).userOperatingAction(message);
      }
    }
  }

  /**
   * width is a String here and passes unchanged with animationType.
   */
  public final void addHorseSupernatantView(String width, String animationType) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.EnterAnimInstigator) {
        ((RoomDecorator.EnterAnimInstigator)decorator).addHorseSupernatantView(width,animationType);
      }
    }
  }

  public final void onFreeTimeAdStatus(FreeTimeAdDecorator.AdHeartBeatEvent result) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FreeTimeAdInstigator) {
        ((RoomDecorator.FreeTimeAdInstigator)decorator).onFreeTimeAdStatus(result);
      }
    }
  }

  /**
   * Null without a VideoLayoutInstigator.
   */
  public final ViewGroup getVideoContainer() {
    RoomDecorator.VideoLayoutInstigator instigator = getInstigator(RoomDecorator.VideoLayoutInstigator.class);
    if (instigator != null) return instigator.getVideoContainer();
    return null;
  }

  /**
   * isPlaying and isPaused are separate any-of loops. Nothing here keeps them exclusive, so both
   * can be true or both false.
   */
  public final boolean isPlaying() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.PlayerStatusInstigator && ((RoomDecorator.PlayerStatusInstigator)decorator).isPlaying()) return true;
    }
    return false;
  }

  public final boolean isPaused() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.PlayerStatusInstigator && ((RoomDecorator.PlayerStatusInstigator)decorator).isPaused()) return true;
    }
    return false;
  }

  public final void operatingTimeOut(boolean init) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.UserOperatingTimeOutInstigator) {
        ((RoomDecorator.UserOperatingTimeOutInstigator)decorator).operatingTimeOut(init);
      }
    }
  }

  public final void addNotifyEvent(NotifyEventParam param) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.ReportBeatInstigator) {
        ((RoomDecorator.ReportBeatInstigator)decorator).addNotifyEvent(param);
      }
    }
  }

  public final void giftRankChangeNotify(GiftRankChangeNotify info) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GiftRankChangeNotifyInstigator) {
        ((RoomDecorator.GiftRankChangeNotifyInstigator)decorator).giftRankChangeNotify(info);
      }
    }
  }

  public final void handleAdvRytMoment(AdvRytMoment moment) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AdvRytInstigator) {
        ((RoomDecorator.AdvRytInstigator)decorator).handleAdvRytMoment(moment);
      }
    }
  }

  public final void addGlobalRankView(View view) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GlobalRankViewInstigator) {
        ((RoomDecorator.GlobalRankViewInstigator)decorator).addGlobalRankView(view);
      }
    }
  }

  /**
   * The add calls through addRoomIntroductionBtn reach every VoiceRoomUiInstigator, so with two
   * implementers the same view is offered to both.
   */
  public final void addRoomControllerView(IVideoControllerView view) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomUiInstigator) {
        ((RoomDecorator.VoiceRoomUiInstigator)decorator).addRoomControllerView(view);
      }
    }
  }

  public final void addRoomSeatView(View view, ViewGroup.LayoutParams param) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomUiInstigator) {
        ((RoomDecorator.VoiceRoomUiInstigator)decorator).addRoomSeatView(view,param);
      }
    }
  }

  public final void addRoomIntroductionBtn(RoomIntroductionLayout roomIntroductionLayout) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomUiInstigator) {
        ((RoomDecorator.VoiceRoomUiInstigator)decorator).addRoomIntroductionBtn(roomIntroductionLayout);
      }
    }
  }

  /**
   * When no RoomControllerViewInstigator exists, onCreateViewCallBack never runs. A null callback
   * is forwarded as is.
   */
  public final void setVoiceControlBtnVisibility(int type, boolean visibility,
      @Nullable Function1<? super View, Unit> onCreateViewCallBack) {
    RoomDecorator.RoomControllerViewInstigator instigator = getInstigator(RoomDecorator.RoomControllerViewInstigator.class);
    if (instigator != null) instigator.setVoiceControlBtnVisibility(type, visibility, onCreateViewCallBack);
  }

  public final void setVoiceControlBtnClickCallBack(int type,
      @Nullable Function1<? super View, Unit> onClickCallBack) {
    RoomDecorator.RoomControllerViewInstigator instigator = getInstigator(RoomDecorator.RoomControllerViewInstigator.class);
    if (instigator != null) instigator.setVoiceControlBtnClickCallBack(type, onClickCallBack);
  }

  /**
   * Null without a RoomControllerViewInstigator.
   */
  public final View getViewByWidgetId(int id) {
    RoomDecorator.RoomControllerViewInstigator instigator = getInstigator(RoomDecorator.RoomControllerViewInstigator.class);
    if (instigator != null) return instigator.getViewByWidgetId(id);
    return null;
  }

  public final void updateAnchorSpeakingAnim(int role) {
    RoomDecorator.RoomControllerViewInstigator instigator = getInstigator(RoomDecorator.RoomControllerViewInstigator.class);
    if (instigator != null) instigator.updateAnchorSpeakingAnim(role);
  }

  public final void addDanmakuDisplayView(View view, ViewGroup.LayoutParams layoutParams) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuAttachInstigator) {
        ((RoomDecorator.DanmakuAttachInstigator)decorator).addDanmakuDisplayView(view,layoutParams);
      }
    }
  }

  /**
   * 0f without a RoomControllerInstigator.
   */
  public final float getRoomTopBarHeight() {
    RoomDecorator.RoomControllerInstigator instigator = getInstigator(RoomDecorator.RoomControllerInstigator.class);
    if (instigator != null) return instigator.getRoomTopBarHeight();
    return 0f;
  }

  /**
   * Null without a RoomContextProviderInstigator. Callers that need a Context must check for null.
   */
  public final Context getContext() {
    RoomDecorator.RoomContextProviderInstigator instigator = getInstigator(RoomDecorator.RoomContextProviderInstigator.class);
    if (instigator != null) return instigator.getContext();
    return null;
  }

  public final void stopVoicePlayer() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoicePlayerControllerInstigator) {
        ((RoomDecorator.VoicePlayerControllerInstigator)decorator).stopVoicePlayer();
      }
    }
  }

  /**
   * The speak-auth methods through getVoiceVolumes use one VoiceRoomSpeakAuthInstigator. enableMic
   * further down is built on setCanSpeak.
   */
  public final void setCanSpeak(boolean canSpeak, VoiceRoomPlayerDecorator.DisableSpeakType type) {
    RoomDecorator.VoiceRoomSpeakAuthInstigator instigator = getInstigator(RoomDecorator.VoiceRoomSpeakAuthInstigator.class);
    if (instigator != null) instigator.setCanSpeak(canSpeak, type);
  }

  /**
   * false without an instigator, the same answer as not being allowed to speak.
   */
  public final boolean getCanSpeak() {
    RoomDecorator.VoiceRoomSpeakAuthInstigator instigator = getInstigator(RoomDecorator.VoiceRoomSpeakAuthInstigator.class);
    if (instigator != null) return instigator.getCanSpeak();
    return false;
  }

  public final VoiceRoomPlayerDecorator.DisableSpeakType getDisableType() {
    RoomDecorator.VoiceRoomSpeakAuthInstigator instigator = getInstigator(RoomDecorator.VoiceRoomSpeakAuthInstigator.class);
    if (instigator != null) return instigator.getDisableType();
    return null;
  }

  public final void registerSpeakAuthListener(
      VoiceRoomPlayerDecorator.SpeakAuthChangedListener listener) {
    RoomDecorator.VoiceRoomSpeakAuthInstigator instigator = getInstigator(RoomDecorator.VoiceRoomSpeakAuthInstigator.class);
    if (instigator != null) instigator.registerSpeakAuthListener(listener);
  }

  public final void pauseOrResumeVoiceManager(boolean isPause) {
    RoomDecorator.VoiceRoomSpeakAuthInstigator instigator = getInstigator(RoomDecorator.VoiceRoomSpeakAuthInstigator.class);
    if (instigator != null) instigator.pauseOrResumeVoiceManager(isPause);
  }

  /**
   * captureDeviceId and ignoreIds go through unchanged. null comes back without an instigator.
   */
  public final VoiceRoomPlayerDecorator.VoiceVolumes getVoiceVolumes(String captureDeviceId, Set<String> ignoreIds) {
    RoomDecorator.VoiceRoomSpeakAuthInstigator instigator = getInstigator(RoomDecorator.VoiceRoomSpeakAuthInstigator.class);
    if (instigator != null) return instigator.getVoiceVolumes(captureDeviceId, ignoreIds);
    return null;
  }

  /**
   * Enter, exit and user-change events reach every VoiceRoomEventInstigator. Heart changes use the
   * separate VoiceRoomHeartEventInstigator type.
   */
  public final void onEnterVoiceRoomSuccess() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomEventInstigator) {
        ((RoomDecorator.VoiceRoomEventInstigator)decorator).onEnterVoiceRoomSuccess();
      }
    }
  }

  public final void onExitVoiceRoomSuccess() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomEventInstigator) {
        ((RoomDecorator.VoiceRoomEventInstigator)decorator).onExitVoiceRoomSuccess();
      }
    }
  }

  public final void onVoiceUserChange(VoiceUserEvent evt) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomEventInstigator) {
        ((RoomDecorator.VoiceRoomEventInstigator)decorator).onVoiceUserChange(evt);
      }
    }
  }

  public final void onVoiceHeartChange(VoiceHeart voiceHeart) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomHeartEventInstigator) {
        ((RoomDecorator.VoiceRoomHeartEventInstigator)decorator).onVoiceHeartChange(voiceHeart);
      }
    }
  }

  /**
   * The room context getters through getAnchorCardData resolve the single RoomContextInstigator.
   * Strings fall back to null, the anchor id to 0L, and streamType to 0.
   */
  public final String getProgramId() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.getProgramId();
    return null;
  }

  public final String getGameId() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.getGameId();
    return null;
  }

  /**
   * 0L without an instigator, which cannot be told apart from an anchor id of 0.
   */
  public final long getAnchorId() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.getAnchorId();
    return 0L;
  }

  public final String getAnchorName() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.getAnchorName();
    return null;
  }

  public final String getAnchorFace() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.getAnchorFace();
    return null;
  }

  public final int streamType() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.streamType();
    return 0;
  }

  public final AnchorCardData getAnchorCardData() {
    RoomDecorator.RoomContextInstigator instigator = getInstigator(RoomDecorator.RoomContextInstigator.class);
    if (instigator != null) return instigator.getAnchorCardData();
    return null;
  }

  public final void updateDanmakuLocation(int type) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.DanmakuLocationInstigator) {
        ((RoomDecorator.DanmakuLocationInstigator)decorator).updateDanmakuLocation(type);
      }
    }
  }

  /**
   * Old status, new status and network data go out in that order to every
   * NetworkStatusChangedInstigator.
   */
  public final void networkStatusChanged(NetworkStatus oldStatus, NetworkStatus newStatus,
      NetworkData networkData) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.NetworkStatusChangedInstigator) {
        ((RoomDecorator.NetworkStatusChangedInstigator)decorator).networkStatusChanged(oldStatus,newStatus,networkData);
      }
    }
  }

  /**
   * setVipLabelNum goes to VipLabelNumInstigator, while updateVipNum below goes to
   * VipLabelRequestInstigator, so the two vip number paths reach different interfaces.
   */
  public final void setVipLabelNum(long vipNum) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VipLabelNumInstigator) {
        ((RoomDecorator.VipLabelNumInstigator)decorator).setVipLabelNum(vipNum);
      }
    }
  }

  public final void onWebSocketSwitch(boolean isOn) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QgWebSocketInstigator) {
        ((RoomDecorator.QgWebSocketInstigator)decorator).onWebSocketSwitch(isOn);
      }
    }
  }

  /**
   * message is an Object, forwarded with what and without a type check.
   */
  public final void onWsMessageDispatch(int what, Object message) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.QgWebSocketInstigator) {
        ((RoomDecorator.QgWebSocketInstigator)decorator).onWsMessageDispatch(what,message);
      }
    }
  }

  public final void forceRefreshVipNum() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VipLabelRequestInstigator) {
        ((RoomDecorator.VipLabelRequestInstigator)decorator).forceRefreshVipNum();
      }
    }
  }

  public final void updateVipNum(long vipNum) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VipLabelRequestInstigator) {
        ((RoomDecorator.VipLabelRequestInstigator)decorator).updateVipNum(vipNum);
      }
    }
  }

  public final void openVipDialog() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VipLabelRequestInstigator) {
        ((RoomDecorator.VipLabelRequestInstigator)decorator).openVipDialog();
      }
    }
  }

  /**
   * Null without a VipLabelGetInstigator.
   */
  public final VipLabelLayout getVipLabel() {
    RoomDecorator.VipLabelGetInstigator instigator = getInstigator(RoomDecorator.VipLabelGetInstigator.class);
    if (instigator != null) return instigator.getVipLabel();
    return null;
  }

  /**
   * Goes to every VideoPlayerInstigator, a different type from the VideoRoomPlayerInstigator used
   * by getVideoRoomPlayerController.
   */
  public final void setReplayStartTime(long time) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoPlayerInstigator) {
        ((RoomDecorator.VideoPlayerInstigator)decorator).setReplayStartTime(time);
      }
    }
  }

  public final VideoRoomPlayerDecorator.VideoRoomPlayerController getVideoRoomPlayerController() {
    RoomDecorator.VideoRoomPlayerInstigator instigator = getInstigator(RoomDecorator.VideoRoomPlayerInstigator.class);
    if (instigator != null) return instigator.getVideoRoomPlayerController();
    return null;
  }

  public final void setTabTheme(RoomTabThemeDecorator.TabTheme curTab) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.TabsThemeInstigator) {
        ((RoomDecorator.TabsThemeInstigator)decorator).setTabTheme(curTab);
      }
    }
  }

  public final void notifyPartyStatus(PartyItem item) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.AnchorPartyInstigator) {
        ((RoomDecorator.AnchorPartyInstigator)decorator).notifyPartyStatus(item);
      }
    }
  }

  /**
   * The pay room methods through tryDWPlay use the single PayRoomInstigator.
   */
  public final void notifyLivePayBeatAction(SLivePayAction action) {
    RoomDecorator.PayRoomInstigator instigator = getInstigator(RoomDecorator.PayRoomInstigator.class);
    if (instigator != null) instigator.notifyLivePayBeatAction(action);
  }

  /**
   * Returns a PayInfo object, not a boolean, or null without an instigator.
   */
  public final PayInfo isPayRoom() {
    RoomDecorator.PayRoomInstigator instigator = getInstigator(RoomDecorator.PayRoomInstigator.class);
    if (instigator != null) return instigator.isPayRoom();
    return null;
  }

  /**
   * false without an instigator.
   */
  public final boolean isForcePayRoomStop() {
    RoomDecorator.PayRoomInstigator instigator = getInstigator(RoomDecorator.PayRoomInstigator.class);
    if (instigator != null) return instigator.isForcePayRoomStop();
    return false;
  }

  public final void tryDWPlay(boolean clearBindStatus) {
    RoomDecorator.PayRoomInstigator instigator = getInstigator(RoomDecorator.PayRoomInstigator.class);
    if (instigator != null) instigator.tryDWPlay(clearBindStatus);
  }

  /**
   * Every LuxAnimDecoratorInstigator receives the same event and the same listener.
   */
  public final void playLuxAnim(CommonLuxAnimEvent commonLuxAnimEvent, LuxGiftViewListener listener) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.LuxAnimDecoratorInstigator) {
        ((RoomDecorator.LuxAnimDecoratorInstigator)decorator).playLuxAnim(commonLuxAnimEvent,listener);
      }
    }
  }

  public final void removeAnimPlayListener(LuxGiftViewListener listener) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.LuxAnimDecoratorInstigator) {
        ((RoomDecorator.LuxAnimDecoratorInstigator)decorator).removeAnimPlayListener(listener);
      }
    }
  }

  /**
   * The room animation queue calls through notifyRoomAnimNext reach every RoomAnimQueueInstigator
   * in list order.
   */
  public final void addRoomAnim(RoomAnimQueueDecorator.RoomAnimArgs args) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.RoomAnimQueueInstigator) {
        ((RoomDecorator.RoomAnimQueueInstigator)decorator).addRoomAnim(args);
      }
    }
  }

  public final void addRoomAnimDispatch(Dispatch<RoomAnimQueueDecorator.RoomAnimArgs> dispatcher) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.RoomAnimQueueInstigator) {
        ((RoomDecorator.RoomAnimQueueInstigator)decorator).addRoomAnimDispatch(dispatcher);
      }
    }
  }

  public final void notifyRoomAnimNext(RoomAnimQueueDecorator.RoomAnimArgs args) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.RoomAnimQueueInstigator) {
        ((RoomDecorator.RoomAnimQueueInstigator)decorator).notifyRoomAnimNext(args);
      }
    }
  }

  /**
   * Register and unregister go to the same VoiceAudienceRoleInstigator type, and both are no-ops
   * without it.
   */
  public final void voiceRoleRegister(VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener listener) {
    RoomDecorator.VoiceAudienceRoleInstigator instigator = getInstigator(RoomDecorator.VoiceAudienceRoleInstigator.class);
    if (instigator != null) instigator.voiceRoleRegister(listener);
  }

  public final void voiceRoleUnregister(
      VoiceRoomAudienceRoleDecorator.VoiceRoleChangedListener listener) {
    RoomDecorator.VoiceAudienceRoleInstigator instigator = getInstigator(RoomDecorator.VoiceAudienceRoleInstigator.class);
    if (instigator != null) instigator.voiceRoleUnregister(listener);
  }

  /**
   * Null without an instigator.
   */
  public final VoiceRoomAudienceRoleDecorator.VoiceAudienceRole getVoiceAudienceRole() {
    RoomDecorator.VoiceAudienceRoleInstigator instigator = getInstigator(RoomDecorator.VoiceAudienceRoleInstigator.class);
    if (instigator != null) return instigator.getVoiceAudienceRole();
    return null;
  }

  public final void setAudioCommentAuth(int auth) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomAudioAuthInstigator) {
        ((RoomDecorator.VoiceRoomAudioAuthInstigator)decorator).setAudioCommentAuth(auth);
      }
    }
  }

  /**
   * count and roomId pass unchanged.
   */
  public final void voiceWaitAudienceNumChanged(int count, String roomId) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceWaitAudienceNumChangedInstigator) {
        ((RoomDecorator.VoiceWaitAudienceNumChangedInstigator)decorator).voiceWaitAudienceNumChanged(count,roomId);
      }
    }
  }

  public final void dismissFreeOnBoardTips() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceFreeOnBoradInstigator) {
        ((RoomDecorator.VoiceFreeOnBoradInstigator)decorator).dismissFreeOnBoardTips();
      }
    }
  }

  public final void showGiftFaceTips() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceGiftFaceInstigator) {
        ((RoomDecorator.VoiceGiftFaceInstigator)decorator).showGiftFaceTips();
      }
    }
  }

  public final void dismissGiftFaceTips() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceGiftFaceInstigator) {
        ((RoomDecorator.VoiceGiftFaceInstigator)decorator).dismissGiftFaceTips();
      }
    }
  }

  /**
   * Null without a VoiceOperatingInstigator.
   */
  public final VoiceRoomOperatingProviderDecorator.VoiceRoomOperating getVoiceOperating() {
    RoomDecorator.VoiceOperatingInstigator instigator = getInstigator(RoomDecorator.VoiceOperatingInstigator.class);
    if (instigator != null) return instigator.getVoiceOperating();
    return null;
  }

  public final void refreshOnBoardAudience(boolean isReLogin) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceAudienceRefreshInstigator) {
        ((RoomDecorator.VoiceAudienceRefreshInstigator)decorator).refreshOnBoardAudience(isReLogin);
      }
    }
  }

  /**
   * userId is a boxed Long forwarded as is to every VoiceAudienceRefreshInstigator.
   */
  public final void ignoreAudience(Long userId) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceAudienceRefreshInstigator) {
        ((RoomDecorator.VoiceAudienceRefreshInstigator)decorator).ignoreAudience(userId);
      }
    }
  }

  /**
   * Gang info and level-up notices use the single GangInfoInstigator.
   */
  public final SGangSimpleInfo getUserGangInfo() {
    RoomDecorator.GangInfoInstigator instigator = getInstigator(RoomDecorator.GangInfoInstigator.class);
    if (instigator != null) return instigator.getUserGangInfo();
    return null;
  }

  public final void notifyLevelUpgrade(SLevelUpgradeNotify info) {
    RoomDecorator.GangInfoInstigator instigator = getInstigator(RoomDecorator.GangInfoInstigator.class);
    if (instigator != null) instigator.notifyLevelUpgrade(info);
  }

  /**
   * Null without a VoiceAudienceProviderInstigator. getAudienceList builds on this lookup.
   */
  public final VoiceAudienceManagerProvider getVoiceAudienceProvider() {
    RoomDecorator.VoiceAudienceProviderInstigator instigator = getInstigator(RoomDecorator.VoiceAudienceProviderInstigator.class);
    if (instigator != null) return instigator.getVoiceAudienceProvider();
    return null;
  }

  /**
   * The users on the voice room's seats, as ConnectMicUser; empty without a
   * VoiceAudienceProviderInstigator.
   */
  public final List<ConnectMicUser> getAudienceList() {
    // A fresh list on each call, so callers can change it without touching the provider's data.
    List<ConnectMicUser> users = new ArrayList<>();
    // null can come from an absent instigator or from the instigator itself. The loop is skipped
    // in both cases.
    VoiceAudienceManagerProvider provider = getVoiceAudienceProvider();
    if (provider != null) {
      // One ConnectMicUser per entry of getOnBoardAudience, holding only the uid, in the
      // provider's iteration order. Example: entries with uids 7 and 9 give [ConnectMicUser(7),
      // ConnectMicUser(9)].
      for (AudienceUserInfo info : provider.getOnBoardAudience()) users.add(new ConnectMicUser(info.getUid()));
    }
    return users;
  }

  /**
   * Opens or closes the user's own mic: setCanSpeak with the user's own wish.
   */
  public final void enableMic(boolean enable) {
    // enable true sends (true, NONE), and false sends (false, SELF_DISABLE). Without a speak-auth
    // instigator, setCanSpeak does nothing, so neither is applied.
    setCanSpeak(enable, enable ? VoiceRoomPlayerDecorator.DisableSpeakType.NONE : VoiceRoomPlayerDecorator.DisableSpeakType.SELF_DISABLE);
  }

  /**
   * The background URL map is shared by every VoiceRoomBackgroundInstigator.
   */
  public final void setVoiceBackgroundUrl(Map<String, String> backgroundUrls) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VoiceRoomBackgroundInstigator) {
        ((RoomDecorator.VoiceRoomBackgroundInstigator)decorator).setVoiceBackgroundUrl(backgroundUrls);
      }
    }
  }

  /**
   * The voice game methods through getIntroductionClickListener use the single
   * VoiceRoomGameInstigator. Getters return null without it.
   */
  public final void setVoiceGame(VoiceRoomSeatType type, VoiceRoomGameInfo info) {
    RoomDecorator.VoiceRoomGameInstigator instigator = getInstigator(RoomDecorator.VoiceRoomGameInstigator.class);
    if (instigator != null) instigator.setVoiceGame(type, info);
  }

  public final void updateLuckyChessGameParameter(LuckyChessGameParameter parameter) {
    RoomDecorator.VoiceRoomGameInstigator instigator = getInstigator(RoomDecorator.VoiceRoomGameInstigator.class);
    if (instigator != null) instigator.updateLuckyChessGameParameter(parameter);
  }

  /**
   * Without an instigator, the listener is never registered.
   */
  public final void registerGameChangeListener(
      VoiceRoomGameManagerDecorator.VoiceGameChangedListener listener) {
    RoomDecorator.VoiceRoomGameInstigator instigator = getInstigator(RoomDecorator.VoiceRoomGameInstigator.class);
    if (instigator != null) instigator.registerGameChangeListener(listener);
  }

  public final VoiceRoomSeatTpl getVoiceRoomSeatTpl() {
    RoomDecorator.VoiceRoomGameInstigator instigator = getInstigator(RoomDecorator.VoiceRoomGameInstigator.class);
    if (instigator != null) return instigator.getVoiceRoomSeatTpl();
    return null;
  }

  public final VoiceGame getVoiceGame() {
    RoomDecorator.VoiceRoomGameInstigator instigator = getInstigator(RoomDecorator.VoiceRoomGameInstigator.class);
    if (instigator != null) return instigator.getVoiceGame();
    return null;
  }

  public final View.OnClickListener getIntroductionClickListener() {
    RoomDecorator.VoiceRoomGameInstigator instigator = getInstigator(RoomDecorator.VoiceRoomGameInstigator.class);
    if (instigator != null) return instigator.getIntroductionClickListener();
    return null;
  }

  /**
   * type and finish reach every RoomOperatingInstigator. The loop does not stop early, so all
   * implementers are called.
   */
  public final void exitRoom(int type, boolean finish) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.RoomOperatingInstigator) {
        ((RoomDecorator.RoomOperatingInstigator)decorator).exitRoom(type,finish);
      }
    }
  }

  public final void sendGraffitiGift(GraffitiGift.DrawResult result) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GraffitiGiftInstigator) {
        ((RoomDecorator.GraffitiGiftInstigator)decorator).sendGraffitiGift(result);
      }
    }
  }

  /**
   * Goes to GraffitiGiftEmbedInstigator, a separate type from the GraffitiGiftInstigator used by
   * sendGraffitiGift.
   */
  public final void addGraffitiGiftView(View view) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.GraffitiGiftEmbedInstigator) {
        ((RoomDecorator.GraffitiGiftEmbedInstigator)decorator).addGraffitiGiftView(view);
      }
    }
  }

  /**
   * The mask and JieLong view calls through addJieLongResultView all reach every
   * MultiPlayerMaskEmbedInstigator.
   */
  public final void addMultiPlayerMaskView(View maskView) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiPlayerMaskEmbedInstigator) {
        ((RoomDecorator.MultiPlayerMaskEmbedInstigator)decorator).addMultiPlayerMaskView(maskView);
      }
    }
  }

  public final void addJieLongStateView(View view, boolean hasLoadAds) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiPlayerMaskEmbedInstigator) {
        ((RoomDecorator.MultiPlayerMaskEmbedInstigator)decorator).addJieLongStateView(view,hasLoadAds);
      }
    }
  }

  public final void addJieLongAnchorView(View view) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiPlayerMaskEmbedInstigator) {
        ((RoomDecorator.MultiPlayerMaskEmbedInstigator)decorator).addJieLongAnchorView(view);
      }
    }
  }

  public final void addJieLongResultView(View view) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiPlayerMaskEmbedInstigator) {
        ((RoomDecorator.MultiPlayerMaskEmbedInstigator)decorator).addJieLongResultView(view);
      }
    }
  }

  public final void onMultiPlayerSEIEvent(StreamMixSei seiEvent) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiPlayerInstigator) {
        ((RoomDecorator.MultiPlayerInstigator)decorator).onMultiPlayerSEIEvent(seiEvent);
      }
    }
  }

  public final void saleDanmakuClick(VideoDanmaku danmaku) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.SaleDanmakuInstigator) {
        ((RoomDecorator.SaleDanmakuInstigator)decorator).saleDanmakuClick(danmaku);
      }
    }
  }

  /**
   * The stream checker calls through isStreamCheckerEnable reach every
   * VideoStreamCheckerInstigator. The query stops at the first true.
   */
  public final void startStreamChecker() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoStreamCheckerInstigator) {
        ((RoomDecorator.VideoStreamCheckerInstigator)decorator).startStreamChecker();
      }
    }
  }

  public final void addStreamCheckerResultListener(
      VideoStreamCheckerDecorator.CheckerResultListener listener) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoStreamCheckerInstigator) {
        ((RoomDecorator.VideoStreamCheckerInstigator)decorator).addStreamCheckerResultListener(listener);
      }
    }
  }

  /**
   * Removal goes to the same implementers as addStreamCheckerResultListener, so a listener added
   * there can be taken off here.
   */
  public final void removeStreamCheckerResult(
      VideoStreamCheckerDecorator.CheckerResultListener listener) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoStreamCheckerInstigator) {
        ((RoomDecorator.VideoStreamCheckerInstigator)decorator).removeStreamCheckerResult(listener);
      }
    }
  }

  public final boolean isStreamCheckerEnable() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.VideoStreamCheckerInstigator && ((RoomDecorator.VideoStreamCheckerInstigator)decorator).isStreamCheckerEnable()) return true;
    }
    return false;
  }

  /**
   * pts and seiData go to every LoLAdInstigator. Here seiData is a String, unlike the byte[] of
   * onReceiveVideoSEI.
   */
  public final void onLoLAdSeiNotify(long pts, String seiData) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.LoLAdInstigator) {
        ((RoomDecorator.LoLAdInstigator)decorator).onLoLAdSeiNotify(pts,seiData);
      }
    }
  }

  public final void notifyVideoState(SWatchTogetherPushInfo info) {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FloatVideoInstigator) {
        ((RoomDecorator.FloatVideoInstigator)decorator).notifyVideoState(info);
      }
    }
  }

  /**
   * The face emoji calls through onShowFaceEmojiPanel reach every FaceEmojiInstigator.
   * isSelfFaceEmojiShowing stops at the first true.
   */
  public final void dismissFaceEmojiTip() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FaceEmojiInstigator) {
        ((RoomDecorator.FaceEmojiInstigator)decorator).dismissFaceEmojiTip();
      }
    }
  }

  public final void onSelfFaceEmojiStart() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FaceEmojiInstigator) {
        ((RoomDecorator.FaceEmojiInstigator)decorator).onSelfFaceEmojiStart();
      }
    }
  }

  public final void onSelfFaceEmojiEnd() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FaceEmojiInstigator) {
        ((RoomDecorator.FaceEmojiInstigator)decorator).onSelfFaceEmojiEnd();
      }
    }
  }

  public final boolean isSelfFaceEmojiShowing() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FaceEmojiInstigator && ((RoomDecorator.FaceEmojiInstigator)decorator).isSelfFaceEmojiShowing()) return true;
    }
    return false;
  }

  public final void onShowFaceEmojiPanel() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.FaceEmojiInstigator) {
        ((RoomDecorator.FaceEmojiInstigator)decorator).onShowFaceEmojiPanel();
      }
    }
  }

  /**
   * true if any MultiVideoInstigator reports multi video. false also when none is present.
   */
  public final boolean isStartMultiVideo() {
    for (int i = 0; i < size; i++) {
      RoomDecorator decorator = decorators.get(i);
      if (decorator instanceof RoomDecorator.MultiVideoInstigator && ((RoomDecorator.MultiVideoInstigator)decorator).isStartMultiVideo()) return true;
    }
    return false;
  }
}
