/*
 * Tracks the anchor's current lottery in a video room and answers whether a sent danmaku or gift
 * meets its entry condition. initVideoRoom takes the room view model, context and subscriptions
 * from the decorator chain and starts listening for playing-entrance updates on the room bus. The
 * repository turns each update into an AnchorLotteryStatus. That status replaces the volatile
 * current status read by the check methods, is pushed to the other decorators when present, and
 * triggers a report when its bubble is shown. AnchorLotteryStatus parses lottery info, including
 * the barrage and gift conditions, into plain fields.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.text.TextUtils;

import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.data.repository.PlayingEntranceRepositoryImpl;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceUpdateEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryConditionItem;
import com.tencent.jaltalor.protocol.JaltaLorLottery.SQLotteryInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnchorLotteryDecorator extends RoomDecorator
    implements RoomDecorator.AnchorLotteryInstigator
{
  private static final String TAG = "RoomDecorator.AnchorLotteryDecorator";
  /**
   * Written on the lightTask scheduler by the update stream and read by the check methods, hence
   * volatile; null means no lottery is known.
   */
  private volatile AnchorLotteryStatus mCurLotteryStatus;
  private VideoRoomContext mRoomContext;
  private CompositeDisposable mSubscriptions;
  private VideoRoomViewModel mVideoModel;

  private void initRxBus() {
    this.mSubscriptions.add(this.mVideoModel.getRxBus().toObservable(PlayingEntranceUpdateEvent.class).observeOn(RxSchedulers.lightTask()).flatMap(event ->
    {
      List<PlayingEntrance> playingEntranceList = null;
      // Global updates carry the list inside a wrapper and local ones carry it directly; any other
      // event name passes null to the repository.
      if ("update_global".equals(event.event)) {
        playingEntranceList = event.playingEntrances.playingEntranceList;
      } else if ("update_local".equals(event.event)) {
        playingEntranceList = event.playingEntranceList;
      }
      return PlayingEntranceRepositoryImpl.getInstance().updateAnchorLottery(playingEntranceList, event.isBubbleShow);
    }).subscribe((AnchorLotteryStatus lotteryStatus) ->
    {
      GLog.i("RoomDecorator.AnchorLotteryDecorator", new StringBuilder().append("updateAnchorLottery=").append(lotteryStatus).toString());
      // Stored even when null, which clears the previous lottery.
      this.mCurLotteryStatus = lotteryStatus;
      if (this.mCurLotteryStatus != null) {
        getDecorators().onUpdateAnchorLotteryStatus(lotteryStatus);
      }
      if ((this.mCurLotteryStatus != null) && (this.mCurLotteryStatus.isBubbleShow)) {
        reportAnchorLottery("10020276");
      }
    }, throwable ->
    {
      GLog.e("RoomDecorator.AnchorLotteryDecorator", new StringBuilder().append("initRxBus ").append(throwable.getMessage()).toString());
    }));
  }

  @Override
  public String anchorLotteryDanmakuCheck(String danmakuText)
  {
    // Reads the field once so every check below sees the same status, even if an update replaces
    // it meanwhile.
    AnchorLotteryStatus status = this.mCurLotteryStatus;
    // The lottery counts as open while its end time is not before server time. With end 1000 and
    // server time 1000 the difference is 0 and the check passes; at 1001 it is -1 and null is
    // returned.
    if ((status != null) && (!TextUtils.isEmpty(status.condDanmaku)) && (status.lotteryEndTime - BaseApplication.getBaseApplication().getServerTime() >= 0L))
    {
      GLog.i("RoomDecorator.AnchorLotteryDecorator", new StringBuilder().append("anchorLotteryDanmakuCheck text=").append(danmakuText).append(",condText=").append(status.condDanmaku).toString());
      // Exact, case-sensitive match against the condition text; TextUtils.equals would treat two
      // nulls as equal, but a null condition was already excluded above.
      if (TextUtils.equals(danmakuText, status.condDanmaku))
      {
        GLog.i("RoomDecorator.AnchorLotteryDecorator", new StringBuilder().append("anchorLotteryDanmakuCheck ,lid=").append(status.lotteryId).toString());
        return status.lotteryId;
      }
    }
    return null;
  }

  @Override
  public String anchorLotteryGiftCheck(int giftId)
  {
    // A condGiftId of 0 means no gift condition, so gift ID 0 never matches.
    if ((this.mCurLotteryStatus != null) && (this.mCurLotteryStatus.condGiftId != 0) && (this.mCurLotteryStatus.condGiftId == giftId) && (this.mCurLotteryStatus.lotteryEndTime - BaseApplication.getBaseApplication().getServerTime() >= 0L))
    {
      GLog.i("RoomDecorator.AnchorLotteryDecorator", new StringBuilder().append("anchorLotteryGiftCheck giftId=").append(giftId).append(",lid=").append(this.mCurLotteryStatus.lotteryId).toString());
      return this.mCurLotteryStatus.lotteryId;
    }
    return null;
  }

  @Override
  public String getAnchorLotteryId()
  {
    AnchorLotteryStatus status = this.mCurLotteryStatus;
    // Returns an empty string when no status exists; a status built from null info still returns
    // its null lotteryId.
    return status == null ? "" : status.lotteryId;
  }

  @Override
  protected void initVideoRoom()
  {
    this.mVideoModel = getDecorators().getVideoModel();
    this.mRoomContext = getDecorators().getRoomContext();
    this.mSubscriptions = getDecorators().getSubscriptions();
    initRxBus();
  }

  @Override
  public void reportAnchorLottery(final String reportId)
  {
    // report with a short delay on the heavy task scheduler
    this.mSubscriptions.add(Observable.timer(50L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask()).subscribe((Long ignored) ->
    {
      // Runs 50 ms later, so it reads the status current at that moment rather than at the call.
      // Flag type is 1 when the screen type is 2, else 2. Without a status the flag info is -1 and
      // the position is empty. Errors are dropped silently.
      ReportConfig.newBuilder(reportId).setGameId(this.mRoomContext.getGameId()).setFlagType(this.mRoomContext.getVideoScreenType(this.mVideoModel.getContext()) == 2 ? 1 : 2).setFlagInfo(String.valueOf(this.mCurLotteryStatus != null ? this.mCurLotteryStatus.userStatus : -1)).setPosition(this.mCurLotteryStatus != null ? this.mCurLotteryStatus.lotteryId : "").setAnchorId(this.mRoomContext.anchorId).report();
    }, throwable ->
    {
    }));
  }

  /**
   * Fields are package-private, and their defaults mean no lottery: no ID, no gift condition (0),
   * no danmaku text and user status -1.
   */
  public static class AnchorLotteryStatus
  {
    long lotteryEndTime = 0L;
    String lotteryId = null;
    int condGiftId = 0;
    boolean isBubbleShow = false;
    String condDanmaku = null;
    int userStatus = -1;

    public AnchorLotteryStatus(SQLotteryInfo info, boolean isBubbleShow)
    {
      refresh(info, isBubbleShow);
    }

    public void refresh(SQLotteryInfo info, boolean isBubbleShow)
    {
      // Null info leaves every field at its current value.
      if (info == null) {
        return;
      }
      this.isBubbleShow = isBubbleShow;
      this.lotteryId = info.lottery_id;
      this.userStatus = info.stat.partake_stat;
      this.lotteryEndTime = info.lottery_tm;
      // Condition fields are only set, never cleared, so on a reused object a condition missing
      // from the new info keeps its earlier value.
      if (info.conds == null) {
        return;
      }
      for (SQLotteryConditionItem conditionItem : info.conds)
      {
        if (conditionItem.info == null) {
          continue;
        }
        if ("lc_authorized_barrage".equals(conditionItem.cond_id))
        {
          this.condDanmaku = conditionItem.info.get("msg");
        }
        else if ("lc_authorized_gift".equals(conditionItem.cond_id))
        {
          String giftIdText = conditionItem.info.get("gift_id");
          try
          {
            // A missing or non-numeric gift_id throws here and leaves condGiftId unchanged, which
            // is 0 on a fresh status.
            this.condGiftId = Integer.parseInt(giftIdText);
          }
          catch (NumberFormatException e)
          {
            GLog.e("RoomDecorator.AnchorLotteryDecorator", e.toString());
          }
        }
      }
      GLog.i("RoomDecorator.AnchorLotteryDecorator", new StringBuilder().append("AnchorLotteryStatus=").append(toString()).toString());
    }

    @Override
    public String toString()
    {
      // End time and the bubble flag are not included.
      return "lotteryId=" + this.lotteryId + ",userStatus=" + this.userStatus + ",condDanmaku=" + this.condDanmaku + ",condGiftId=" + this.condGiftId;
    }
  }

  /**
   * NONE equals the -1 default of userStatus and the flag info reported when no status exists.
   */
  public interface UserStatus
  {
    int CREATE = 4;
    int GOT_PRIZE = 3;
    int JOIN = 1;
    int NONE = -1;
    int NO_PRIZE = 2;
    int UNJOIN = 0;
  }
}
