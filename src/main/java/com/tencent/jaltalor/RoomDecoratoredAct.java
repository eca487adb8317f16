/*
 * Front object for a room screen. Each protected hook forwards one-to-one to an ObjectDecorators
 * set, which carries the event to its RoomDecorator members. bind must succeed before any hook or
 * unbind is called, because each of them goes straight through the decorators field. bind builds
 * the set from a builder, stores it, and binds the set back to this object. getBuilder turns a
 * Builder that was held as a Serializable back into its real type.
 */
package com.tencent.jaltalor;

import android.content.Intent;
import android.view.KeyEvent;

import com.syteza.core.base.DecoratorsBase;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo;
import com.tencent.jaltalor.data.model.live.LiveStateInfo;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.decorators.videoroom.AnchorLotteryDecorator;
import com.tencent.jaltalor.helper.push.PushCommand;

import java.io.Serializable;
import java.util.List;

public class RoomDecoratoredAct {

     /**
      * Assigned only in bind and null until a build succeeds.
      */
     private ObjectDecorators decorators;

     public final ObjectDecorators getDecorators() {
          return decorators;
     }

     /**
      * This is a plain cast, so a Serializable that is not a Builder throws ClassCastException,
      * and null comes back as null.
      */
     public static Builder getBuilder(Serializable savedBuilder) {
          return (Builder) savedBuilder;
     }

     /**
      * Takes the raw BaseBuilder and casts what it builds to ObjectDecorators. The builder must
      * therefore produce that class, as the nested Builder does.
      */
     public final void bind(DecoratorsBase.BaseBuilder builder) {
          try {
               decorators = (ObjectDecorators) builder.build();
               decorators.bind(this);
          } catch (Exception e) {
               // Any exception from build, the cast or the set's bind is printed and swallowed,
               // and bind returns normally. If build or the cast fails, the field keeps its
               // previous value.
               e.printStackTrace();
          }
     }

     /**
      * Calls straight through the field, so it needs an earlier successful bind.
      */
     public final void unbind() {
          decorators.unbind();
     }

     /**
      * Like each hook below, this is a single forward with no logic of its own. Any ordering
      * between hooks is up to the caller.
      */
     protected void initVideoRoom() {
          decorators.initVideoRoom();
     }

     protected void onCreateWidget() {
          decorators.onCreateWidget();
     }

     protected void destroyVideoRoom(boolean destoryPlayer) {
          decorators.destroyVideoRoom(destoryPlayer);
     }

     protected void onLoginSuccess() {
          decorators.onLoginSuccess();
     }

     protected void onResume() {
          decorators.onResume();
     }

     protected void onStop() {
          decorators.onStop();
     }

     protected void onPause() {
          decorators.onPause();
     }

     protected void finishActivity() {
          decorators.finishActivity();
     }

     protected void stopVideoRoom() {
          decorators.stopVideoRoom();
     }

     protected void stopVideoPlayer() {
          decorators.stopVideoPlayer();
     }

     /**
      * Returns whatever the decorator set reports for the key, with no handling of its own.
      */
     protected boolean onKeyDown(int keyCode, KeyEvent event) {
          return decorators.onKeyDown(keyCode, event);
     }

     protected void onVideoRoomRefresh() {
          decorators.onVideoRoomRefresh();
     }

     protected void preInit() {
          decorators.preInit();
     }

     protected void onBuyGiftSuccess(BuyGiftInfo buyGiftInfo) {
          decorators.onBuyGiftSuccess(buyGiftInfo);
     }

     protected void showBanner(BuyGiftInfo info) {
          decorators.showBanner(info);
     }

     protected void onPreInit() {
          decorators.onPreInit();
     }

     protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
          decorators.onGetVideoInfoSuccess(videoInfo);
     }

     protected void onGetVideoInfoFail() {
          decorators.onGetVideoInfoFail();
     }

     protected void onGetVoiceRoomInfoSuccess(VoiceRoomInfo voiceRoomInfo) {
          decorators.onGetVoiceRoomInfoSuccess(voiceRoomInfo);
     }

     protected void onGetAVSuccess(AVType intentAvType) {
          decorators.onGetAVSuccess(intentAvType);
     }

     protected void onGetAVFail(AVType intentAvType) {
          decorators.onGetAVFail(intentAvType);
     }

     protected void onGetVoiceRoomInfoFail() {
          decorators.onGetVoiceRoomInfoFail();
     }

     protected void onGetVideos(Videos videos) {
          decorators.onGetVideos(videos);
     }

     protected void onGetMoments(QGameMomentRsp jaltaLorMomentRsp) {
          decorators.onGetMoments(jaltaLorMomentRsp);
     }

     protected void onSwitchProgramId(long programId, String source) {
          decorators.onSwitchProgramId(programId, source);
     }

     protected void onGetVodWonderfulMoments(VodWonderfulMomentRsp vodWonderfulMomentRsp) {
          decorators.onGetVodWonderfulMoments(vodWonderfulMomentRsp);
     }

     protected void onReceiveRoomPushCommand(PushCommand pushCommand) {
          decorators.onReceiveRoomPushCommand(pushCommand);
     }

     protected void onVideoCompletion() {
          decorators.onVideoCompletion();
     }

     protected void onVideoSizeChanged(int videoWidth, int videoHeight) {
          decorators.onVideoSizeChanged(videoWidth, videoHeight);
     }

     protected void onVideoPtsUpdate(long pts) {
          decorators.onVideoPtsUpdate(pts);
     }

     protected void onVideoPrepareToPlay() {
          decorators.onVideoPrepareToPlay();
     }

     protected void onSwitchOrientation(int degree, boolean isLandscape) {
          decorators.onSwitchOrientation(degree, isLandscape);
     }

     protected void onFetchVideoProvider() {
          decorators.onFetchVideoProvider();
     }

     protected void onGetAnchorInfoSuccess(AnchorCardData anchorCardData) {
          decorators.onGetAnchorInfoSuccess(anchorCardData);
     }

     protected void onGetAnchorInfoFailure() {
          decorators.onGetAnchorInfoFailure();
     }

     protected void onTabChanged(String tag) {
          decorators.onTabChanged(tag);
     }

     protected void onPanelChange(int width, int state, int firstIndex) {
          decorators.onPanelChange(width, state, firstIndex);
     }

     protected void onHideAllPanel() {
          decorators.onHideAllPanel();
     }

     protected void onOpenPanel() {
          decorators.onOpenPanel();
     }


     protected void onShowSoftPanel() {
          decorators.onShowSoftPanel();
     }


     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          decorators.onActivityResult(requestCode, resultCode, data);
     }

     protected void onDispatchDanmakus(int danmakuType, List<VideoDanmaku> danmakus) {
          decorators.onDispatchDanmakus(danmakuType, danmakus);
     }

     protected void onSwitchDanmakusRequest(long dataSvrId, boolean isConnect) {
          decorators.onSwitchDanmakusRequest(dataSvrId, isConnect);
     }

     protected void onSwitchLiveToDemand() {
          decorators.onSwitchLiveToDemand();
     }

     protected void onSwitchDemandToLive() {
          decorators.onSwitchDemandToLive();
     }

     protected void updateStreamTime(long progress) {
          decorators.updateStreamTime(progress);
     }

     protected void onReceiveVideoSEI(long type, byte[] data) {
          decorators.onReceiveVideoSEI(type, data);
     }

     protected void setGiftAnimVisible(boolean visible) {
          decorators.setGiftAnimVisible(visible);
     }

     /**
      * This overload forwards the extra flag unchanged, while the one-argument form above forwards
      * only visibility.
      */
     protected void setGiftAnimVisible(boolean visible, boolean dontFocuseOnRedEnvelope) {
          decorators.setGiftAnimVisible(visible, dontFocuseOnRedEnvelope);
     }

     protected void onUpdateAnchorLotteryStatus(AnchorLotteryDecorator.AnchorLotteryStatus lotteryStatus) {
          decorators.onUpdateAnchorLotteryStatus(lotteryStatus);
     }

     protected void notifyGiftBannerPos2Top(int targetTop) {
          decorators.notifyGiftBannerPos2Top(targetTop);
     }


     protected void onLiveRoomInfo(LiveStateInfo liveRoomInfo) {
          decorators.onLiveRoomInfo(liveRoomInfo);
     }

     protected void onAnchorPushStreamChange(long roomId, int status) {
          decorators.onAnchorPushStreamChange(roomId, status);
     }

     protected void onVideoProgressChange(int currentPos, int duration) {
          decorators.onVideoProgressChange(currentPos, duration);
     }

     /**
      * Builder fixed to ObjectDecorators, with Object as the host type and RoomDecorator as the
      * member type.
      */
     public static class Builder extends DecoratorsBase.BaseBuilder<Object, RoomDecorator, Builder> {

          public Builder() {
               // Passes ObjectDecorators.class to the base builder, which matches the cast in
               // bind.
               super(ObjectDecorators.class);
          }

     }
}
