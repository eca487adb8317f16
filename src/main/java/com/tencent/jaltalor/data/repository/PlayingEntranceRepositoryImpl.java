/*
 * Turns interact-button responses into PlayingEntrances and PlayingEntrance models; the responses
 * are either fetched over WNS for an anchor id or decoded from byte arrays the caller passes in.
 * Every path decodes a protocol object and keeps only the items that checkInteractButtonItem
 * approves for the running app version. Each kept item is copied field by field by
 * handlePlayingEntranceItem. updateAnchorLottery then searches an already built entrance list for
 * the lottery entry and decodes its attached event data into a lottery status. The class holds no
 * mutable state, so one lazily created singleton serves all callers.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.model.video.PlayingEntrances;
import com.tencent.jaltalor.decorators.videoroom.AnchorLotteryDecorator;
import com.tencent.jaltalor.domain.repository.IPlayingEntranceRepository;
import com.tencent.jaltalor.helper.util.CharSequenceSpannableUtil;
import com.tencent.jaltalor.kotlin.extensions.StringExtensionsKt;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SGetInteractButtonReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SGetInteractButtonRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractBubble;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractButtonItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractButtonList;
import com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea.SInteractVersionRange;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SGetLotteryInfoRsp;
import com.tencent.wns.util.WupTool;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayingEntranceRepositoryImpl implements IPlayingEntranceRepository {

  private static final String TAG = "PlayingEntranceRepositoryImpl";

  /**
   * The JVM initialises this holder class on the first getInstance call, which creates the
   * instance lazily and thread-safely without explicit locking.
   */
  private static class SingletonHolder {
    private static final PlayingEntranceRepositoryImpl instance = new PlayingEntranceRepositoryImpl();
  }

  public static PlayingEntranceRepositoryImpl getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Private so the holder is the only place an instance is created.
   */
  private PlayingEntranceRepositoryImpl() {
  }

  @Override
  public Observable<PlayingEntrances> getPlayingEntrances(long anchorId) {
    // The command string routes the request to the interact-area service, and WnsClient decodes
    // the reply as SGetInteractButtonRsp before handlePlayingEntrancesData converts it.
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg_anchor_interact_area_mt_svr#get_interact_button")
        .build();
    toServiceMsg.setRequestPacket(new SGetInteractButtonReq(anchorId));
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetInteractButtonRsp.class)
        .map(fromService -> handlePlayingEntrancesData(fromService.getData()));
  }

  @Override
  public Observable<PlayingEntrances> updateGlobalPlayingEntrances(byte[] data, long anchorId) {
    // Decoding runs inside create, once per subscription, and RxJava turns the RuntimeExceptions
    // thrown here into onError instead of letting them reach the caller.
    return Observable.create((ObservableOnSubscribe<Object>) emitter -> {
      SGetInteractButtonRsp response = WupTool.decodeWup(SGetInteractButtonRsp.class, data);
      if (response == null) {
        throw new RuntimeException("updateGlobalPlayingEntrances SGetInteractButtonRsp decode fail");
      }
      // An anchor_id of 0 is accepted for any room. A nonzero mismatch, such as data for anchor
      // 100 while the caller passes 200, fails the stream so another room's buttons are never
      // applied.
      if (response.anchor_id != 0 && response.anchor_id != anchorId) {
        throw new RuntimeException("updateGlobalPlayingEntrances anchorId=" + anchorId + ",targetId=" + response.anchor_id);
      }
      emitter.onNext(response);
      emitter.onComplete();
    }).map(resp -> handlePlayingEntrancesData((SGetInteractButtonRsp) resp));
  }

  @Override
  public Observable<List<PlayingEntrance>> updateLocalPlayingEntrances(byte[] data, long anchorId) {
    // Same decode and anchor check as the global update, but the payload is a bare button list, so
    // only the filtered entrances are emitted, with no show counts and no more-item.
    return Observable.create((ObservableOnSubscribe<Object>) emitter -> {
      SInteractButtonList response = WupTool.decodeWup(SInteractButtonList.class, data);
      if (response == null) {
        throw new RuntimeException("updateLocalPlayingEntrances SInteractButtonList decode fail");
      }
      if (response.anchor_id != 0 && response.anchor_id != anchorId) {
        throw new RuntimeException("updateLocalPlayingEntrances anchorId=" + anchorId + ",targetId=" + response.anchor_id);
      }
      emitter.onNext(response);
      emitter.onComplete();
    }).map(resp -> {
      SInteractButtonList interactButtonList = (SInteractButtonList) resp;
      List<PlayingEntrance> playingEntrances = new ArrayList<>();
      // An empty list from the server yields an empty result rather than an error.
      if (Checker.isEmpty(interactButtonList.list)) {
        return playingEntrances;
      }
      for (SInteractButtonItem itemInfo : interactButtonList.list) {
        if (checkInteractButtonItem(itemInfo)) {
          playingEntrances.add(handlePlayingEntranceItem(itemInfo));
        }
      }
      return playingEntrances;
    });
  }

  /**
   * 处理抽奖数据
   *
   * @param playingEntrances   解析后的入口列表
   * @param broadcastBackOrFront 传给抽奖状态的标记
   * @return 抽奖数据
   */
  @Override
  public Observable<AnchorLotteryDecorator.AnchorLotteryStatus> updateAnchorLottery(List<PlayingEntrance> playingEntrances, boolean broadcastBackOrFront) {
    // Emits at most one status and never calls onComplete. Whenever a check below fails, it
    // returns without emitting anything, so subscribers get neither a value nor completion.
    return Observable.create((ObservableOnSubscribe<AnchorLotteryDecorator.AnchorLotteryStatus>) emitter -> {
      if (Checker.isEmpty(playingEntrances)) {
        return;
      }
      PlayingEntrance lotteryEntrance = null;
      for (PlayingEntrance item : playingEntrances) {
        // The first entry keyed "anchor_lottery" wins; later entries with the same key are
        // ignored.
        if ("anchor_lottery".equals(item.key)) {
          lotteryEntrance = item;
          break;
        }
      }
      if (lotteryEntrance == null) {
        return;
      }
      // handlePlayingEntranceItem always sets eventDetail, so this only matters for entrances
      // built elsewhere.
      if (lotteryEntrance.eventDetail == null) {
        return;
      }
      // The data bytes are decoded as lottery info only when the event id names that response
      // type.
      if (!"JaltaLorLottery.SGetLotteryInfoRsp".equals(lotteryEntrance.eventDetail.eventId)) {
        return;
      }
      SGetLotteryInfoRsp rsp = WupTool.decodeWup(SGetLotteryInfoRsp.class, lotteryEntrance.eventDetail.data);
      if (rsp == null) {
        return;
      }
      AnchorLotteryDecorator.AnchorLotteryStatus lotteryStatus = new AnchorLotteryDecorator.AnchorLotteryStatus(rsp.lottery_info, broadcastBackOrFront);
      emitter.onNext(lotteryStatus);
    });
  }

  /**
   * Copies the show counts for portrait window, portrait fullscreen and landscape. Items in the
   * list are filtered by version; the more-item below is converted without that check.
   */
  private PlayingEntrances handlePlayingEntrancesData(SGetInteractButtonRsp response) {
    PlayingEntrances playingEntrances = new PlayingEntrances();
    playingEntrances.anchorId = response.anchor_id;
    playingEntrances.portraitNormalScreenShowCount = response.vertical_window_show_num;
    playingEntrances.portraitFullScreenShowCount = response.vertical_fullscreen_show_num;
    playingEntrances.landFullScreenShowCount = response.horizontal_show_num;
    playingEntrances.playingEntranceList = new ArrayList<>();
    if (!Checker.isEmpty(response.list)) {
      for (SInteractButtonItem itemInfo : response.list) {
        if (checkInteractButtonItem(itemInfo)) {
          playingEntrances.playingEntranceList.add(handlePlayingEntranceItem(itemInfo));
        }
      }
    }
    if (response.more_item != null) {
      playingEntrances.playingEntranceMore = handlePlayingEntranceItem(response.more_item);
    }

    return playingEntrances;
  }

  /**
   * 根据versionName 是否展示该活动
   */
  private boolean checkInteractButtonItem(SInteractButtonItem itemInfo) {

    // An item with no version range, or with an empty begin version, is always shown. Otherwise
    // the item counts as in range when supportVersionName accepts the begin version and the end
    // bound passes. In range, the server's show flag (1 = true) is returned; out of range, its
    // inverse is returned.
    SInteractVersionRange androidVerRange = itemInfo.android_ver_range;
    if (androidVerRange == null) {
      GLog.i(TAG, "android_ver_range is null");
      return true;
    }


    // These initial values are all overwritten before they are read.
    boolean beginFlag = false, endFlag = false, show = false;
    String curVersion = AppSetting.VERSION_NAME;
    String beginVersion = itemInfo.android_ver_range.begin_version;
    String endVersion = itemInfo.android_ver_range.end_version;
    show = itemInfo.android_ver_range.show == 1;

    if (TextUtils.isEmpty(beginVersion)) {
      GLog.i(TAG, "beginVersion is empty"); //如果开始版本为空，则显示
      return true;
    }

    beginFlag = StringExtensionsKt.supportVersionName(beginVersion);
    // An empty end version, or one equal to the running version, passes the end bound without
    // calling supportVersionName.
    if (TextUtils.isEmpty(endVersion) || AppSetting.VERSION_NAME.equals(endVersion)) {
      endFlag = true;
    } else {
      endFlag = !StringExtensionsKt.supportVersionName(endVersion);
    }
    GLog.i(TAG, "name=" + itemInfo.name + ",curVersion=" + curVersion + ",beginVersion=" + beginVersion + ",endVersion=" + endVersion + ",show=" + show + ",beginFlag=" + beginFlag + ",endFlag=" + endFlag);
    // Worked cases: show=1 with both flags true returns true; show=1 with beginFlag false returns
    // false; show=0 out of range returns true.
    if (!(beginFlag && endFlag)) { //不在版本范围内，结果与show相反
      show = !show;
    }

    return show;
  }

  /**
   * Every nested detail object is created even when its source section is null, so callers can
   * read tagDetail, bubbleDetail, eventDetail and activityLink without null checks. Absent
   * sections leave default field values.
   */
  private PlayingEntrance handlePlayingEntranceItem(SInteractButtonItem itemInfo) {
    PlayingEntrance playingEntrance = new PlayingEntrance();
    playingEntrance.id = itemInfo.id;
    playingEntrance.name = itemInfo.name;
    playingEntrance.key = itemInfo.item_key;
    playingEntrance.iconUrl = itemInfo.icon_url;
    playingEntrance.showIconUrl = itemInfo.show_mode_icon_url;
    playingEntrance.redDotPath = itemInfo.red_path;
    playingEntrance.version = itemInfo.item_version;

    playingEntrance.tagDetail = new PlayingEntrance.TagDetail();
    if (itemInfo.tag != null) {
      playingEntrance.tagDetail.type = itemInfo.tag.type;
      playingEntrance.tagDetail.content = itemInfo.tag.content;
      playingEntrance.tagDetail.num = itemInfo.tag.num;
    }

    playingEntrance.bubbleDetail = new PlayingEntrance.BubbleDetail();
    if (itemInfo.bubble != null) {
      // convertTypeToStyle writes into the protocol bubble itself, so the lines below read the
      // converted style. For example, style 0 with type 1 becomes style 1000 with isShow true,
      // while type 3 keeps style 0 with isShow false.
      if (itemInfo.bubble.style == 0) {
        convertTypeToStyle(playingEntrance.bubbleDetail, itemInfo.bubble);
      }
      playingEntrance.bubbleDetail.isShow = itemInfo.bubble.style != 0;
      playingEntrance.bubbleDetail.style = itemInfo.bubble.style;
      playingEntrance.bubbleDetail.subType = itemInfo.bubble.sub_type;
      // Title and content are each built by parseRegExp from the base text together with its ext
      // data.
      playingEntrance.bubbleDetail.title = CharSequenceSpannableUtil.INSTANCE.parseRegExp(itemInfo.bubble.title, itemInfo.bubble.title_ext);
      playingEntrance.bubbleDetail.content = CharSequenceSpannableUtil.INSTANCE.parseRegExp(itemInfo.bubble.content, itemInfo.bubble.content_ext);
      playingEntrance.bubbleDetail.ext = itemInfo.bubble.ext;
    }

    playingEntrance.eventDetail = new PlayingEntrance.EventDetail();
    if (itemInfo.event_item != null) {
      playingEntrance.eventDetail.eventId = itemInfo.event_item.event_id;
      playingEntrance.eventDetail.params = itemInfo.event_item.params;
      playingEntrance.eventDetail.info = itemInfo.event_item.info;
      playingEntrance.eventDetail.data = itemInfo.event_item.data;
    }
    playingEntrance.interactType = itemInfo.interact_type;

    playingEntrance.activityLink = new PlayingEntrance.InteractActivityLink();
    if (itemInfo.activity_link != null) {
      // Only the value 1 marks a Weex page; any other value gives false.
      playingEntrance.activityLink.isWeex = itemInfo.activity_link.is_weex == 1;
      playingEntrance.activityLink.pageShowType = itemInfo.activity_link.page_show_type;
      playingEntrance.activityLink.webUrl = itemInfo.activity_link.web_url;
      playingEntrance.activityLink.weexUrl = itemInfo.activity_link.weex_url;
    }

    return playingEntrance;
  }

  /**
   * Maps the legacy type into the style field of the protocol bubble: type 1 gives 1000 and type 2
   * gives 2000. Any other type leaves style unchanged, and the bubbleDetail argument is not
   * written.
   */
  private void convertTypeToStyle(@NotNull PlayingEntrance.BubbleDetail bubbleDetail, @NotNull SInteractBubble interactBubble) {
    if (interactBubble.type == 1) {
      interactBubble.style = 1000;
    }
    if (interactBubble.type == 2) {
      interactBubble.style = 2000;
    }
  }

}
