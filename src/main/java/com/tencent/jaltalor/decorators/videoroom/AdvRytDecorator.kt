/*
 * Schedules and plays a timed ad animation for the room's anchor. A moment fetched at pre-init, or
 * passed in later, goes through handleAdvRytMoment, which drops stale or repeated moments and arms
 * a seconds-based timer that ends at the moment's latest time. A bus listener marks the moment's
 * file as ready, and stream-time updates can then play it early once inside its window. Both play
 * paths clear the timer, play on the main thread and reset the pending moment.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.data.model.ad.AdvRytMoment
import com.tencent.jaltalor.data.repository.AdvRytRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent
import com.tencent.jaltalor.presentation.widget.adv.AdvRytWidget

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class AdvRytDecorator : RoomDecorator(), RoomDecorator.AdvRytInstigator {

  companion object {
    private const val TAG = "AdvRytDecorator"
  }

  /**
   * Pending moment. Both play paths reset it after playing, and handleAdvRytMoment compares its
   * momentId to skip a repeat of the same moment.
   */
  var advRytMoment: AdvRytMoment? = null
  private val videoModel by lazy {
    decorators.videoModel
  }
  private val roomContext by lazy {
    decorators.roomContext
  }

  private val subscriptions by lazy {
    decorators.subscriptions
  }
  private val timerSubscription: CompositeDisposable by lazy {
    CompositeDisposable()
  }

  private var curOrien = 1
  /**
   * Kept as a Lazy rather than a plain delegate so isInitialized() can be checked, so orientation
   * and pause calls never create the widget just to forward to it.
   */
  private val rytWidgetDelegate = lazy {
    AdvRytWidget(videoModel, roomContext)
  }

  internal val rytWidget: AdvRytWidget by rytWidgetDelegate

  override fun onPreInit() {
    // The timer container is registered with the evictor, and destroyVideoRoom also clears it so a
    // scheduled play cannot fire after the room is gone.
    SubscriptionEvictor.getInstance().register2Evictor(timerSubscription)
    subscriptions.add(AdvRytRepositoryImpl.getAdvRytMoment(roomContext.anchorId).subscribe({
      GLog.i(TAG, "getAdvRytMoment init")
      handleAdvRytMoment(it)
    }, {
      if (it is WnsException) {
        GLog.e(TAG, "getAdvRytMoment e=$it")
      } else {
        GLog.e(TAG, "getAdvRytMoment e=$it", it)
      }
    }))

    subscriptions.add(RxBus.getInstance().toObservable(LuxGiftEvent::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        when (it.eventType) {
          "looper" -> {
            advRytMoment?.apply {
              // Only a download whose md5 equals the pending moment's gift item counts. With no
              // pending moment, nothing changes.
              if (it.mLuxGiftitem?.md5 == luxGiftItem?.md5) {
                isFileReady = true
                GLog.i(TAG, "ryt mp4 download complete $it")
              }
            }
          }
        }
      }, {
        GLog.e(TAG, "LuxGiftEvent e=$it", it)
      }))
  }

  override fun destroyVideoRoom(stopPlayer: Boolean) {
    timerSubscription.clear()
  }

  override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
    curOrien = orien
    if (rytWidgetDelegate.isInitialized()) {
      rytWidget.switchOrientation(curOrien)
    }
  }

  override fun onPause() {
    if (rytWidgetDelegate.isInitialized()) {
      rytWidget.onPause()
    }
  }

  override fun updateStreamTime(streamTime: Long) {
    advRytMoment?.apply {
      // Skew between server time and stream time. Beyond redundantTime, the stream time is not
      // used and no early play happens.
      val time = BaseApplication.getBaseApplication().serverTime - streamTime
      if (abs(time) > redundantTime) {
        GLog.e(TAG, "updateStreamTime time overflow time=$time redundantTime=$redundantTime")
        return
      }

      // Early play needs the stream time inside the inclusive window, a ready file and a moment
      // not yet shown. Otherwise the timer from startDelayAdvRyt still plays it at the latest
      // time.
      if (streamTime in advStartTime..advLatestTime) {
        if (!isShown && isFileReady) {
          startImmediatelyAdvRyt()
        }
      }
    }
  }

  override fun handleAdvRytMoment(advRytMoment: AdvRytMoment?) {
    GLog.i(TAG, "handleAdvRytMoment $advRytMoment")
    advRytMoment?.apply {
      luxGiftItem?.apply {
        // The file check runs before the duplicate test, so a repeated moment still triggers it.
        AdvRytRepositoryImpl.checkAdvRytAnimFile(advRytMoment, this)
      }
      // this@AdvRytDecorator is needed because the parameter shadows the field of the same name.
      if (momentId == this@AdvRytDecorator.advRytMoment?.momentId) return

      // The timer reads this as seconds. For example, advLatestTime 1000 with serverTime 990 gives
      // a 10 s delay, while 980 against 990 gives -10 and the moment is dropped.
      val delay = advLatestTime - BaseApplication.getBaseApplication().serverTime
      if (delay < 0L) {
        GLog.e(TAG, "handleAdvRytMoment out of date delay=$delay")
        return
      }

      this@AdvRytDecorator.advRytMoment = advRytMoment
      startDelayAdvRyt(delay)
    }
  }

  private fun startDelayAdvRyt(delay: Long) {
    advRytMoment?.apply {
      // Only one timer exists at a time, so a newer moment replaces the previous schedule.
      timerSubscription.clear()
      val timerTask = Observable.timer(delay, TimeUnit.SECONDS, RxSchedulers.heavyTask())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          isShown = true
          GLog.i(TAG, "startDelayAdvRyt")
          rytWidget.playAdvRyt(this)
          advRytMoment = null
        }, {
          GLog.e(TAG, "startDelayAdvRyt:$it")
        })
      timerSubscription.add(timerTask)
    }
  }

  private fun startImmediatelyAdvRyt() {
    advRytMoment?.apply {
      // Cancels the scheduled timer so the moment is not played a second time at its latest time.
      timerSubscription.clear()
      subscriptions.add(Observable.just(this)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          isShown = true
          GLog.i(TAG, "startImmediatelyAdvRyt")
          rytWidget.playAdvRyt(this)
          advRytMoment = null
        }, {
          GLog.e(TAG, "startImmediatelyAdvRyt:$it")
        }))
    }
  }
}
