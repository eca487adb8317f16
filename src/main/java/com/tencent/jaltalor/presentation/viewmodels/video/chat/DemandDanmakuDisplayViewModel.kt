/*
 * Drives a danmaku view for video playback. The constructor configures the danmaku context (scroll
 * speed from global config, overlap, caching and visible limits), then prepares the view, which
 * starts itself in its prepared callback. Server batches go through displayDanmakus: timestamps
 * are scaled and jittered, parsed asynchronously by DanmakuDisplay, filtered against the playback
 * position and rebased onto the view's own clock. The user's own comments and gift messages skip
 * parsing and are built from the context's factory. The parse subscription is the state shared by
 * the clear and release methods.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuConfig
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.manager.GiftManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.generateComment
import com.tencent.jaltalor.presentation.danmaku.display.DanmakuDisplay

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.random.Random

import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * [ViewModel] for displaying danmaku of demand video.
 */
class DemandDanmakuDisplayViewModel(var ctx: Context, var vid: String, danmakuView: IDanmakuView, val isFromDemand: Boolean) : IDemandDanmakuDisplayViewModel {
  private var mDanmakuView: IDanmakuView
  /**
   * Holds only the latest parse; each displayDanmakus call replaces it, so clearing or releasing
   * cancels only the most recent batch.
   */
  private var parseSubscription: Disposable? = null
  private var danmakuReportHelper: DanmakuReportHelper? = null

  companion object {
    // 弹幕显示时间的偏移值, 单位:毫秒
    const val DANMAKU_DISPLAY_TIME_OFFSET = 1200

    const val TAG = "DemandDanmakuDisplayViewModel"
  }

  /**
   * Both stay null until initDanmakuView runs, which is why later calls reach them with safe
   * calls.
   */
  private var danmakuDisplay: DanmakuDisplay? = null
  private var mDanmakuContext: master.flame.danmaku.danmaku.model.android.DanmakuContext? = null

  /**
   * The order matters: initDanmakuView reads mDanmakuView and creates danmakuDisplay and the
   * context, and prepare() hands both of those to the view.
   */
  init {
    mDanmakuView = danmakuView
    initDanmakuView()
    prepare()
  }

  private fun initDanmakuView(): IDanmakuView {
    if (mDanmakuView is View) {
      (mDanmakuView as View).id = R.id.danmaku_layout
    }
    // Of these callbacks only prepared() acts, so the danmaku clock starts only after the
    // prepare() call at the end of init has finished.
    mDanmakuView.setCallback(object : master.flame.danmaku.controller.DrawHandler.Callback {
      override fun updateTimer(timer: master.flame.danmaku.danmaku.model.DanmakuTimer) {}

      override fun danmakuShown(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku) {}

      override fun drawingFinished() {}

      override fun prepared() {
        GLog.i(TAG, "danmakuView prepared")
        mDanmakuView.start(master.flame.danmaku.danmaku.util.SystemClock.uptimeMillis())
      }
    })
    mDanmakuContext = master.flame.danmaku.danmaku.model.android.DanmakuContext.create()
    // 1.5 is kept when the global switch of type 24 is not a number; a value such as "2.0" becomes
    // a factor of 2.0.
    var speedFactor = 1.5F
    try {
      var strValue = GetGlobalConfig.getInstance().getSwitchByType(24)
      speedFactor = strValue.toFloat()
    } catch (e: NumberFormatException) {
      e.printStackTrace()
      GLog.e(TAG, "parse speed factor err:${e.message}")
    }
    mDanmakuContext?.setDanmakuStyle(2, 1f)?.setDanmakuStyle(1, 6f)?.setScrollSpeedFactor(speedFactor)
    danmakuDisplay = DanmakuDisplay(mDanmakuView, mDanmakuContext)
    danmakuDisplay?.initDanmakuCacheStuffer()
    val danmakuMaxLines = HashMap<Int, Boolean>()
    danmakuMaxLines[1] = true
    mDanmakuContext?.preventOverlapping(danmakuMaxLines)
    val style = master.flame.danmaku.danmaku.model.android.CachingPolicy(16, 0.25F, -1, 50, 1.0F)
    mDanmakuContext?.setCachingPolicy(style)
    mDanmakuContext?.setMaximumVisibleSizeInScreen(55)
    // DanmakuConfig runs after the settings above, so where it sets the same option its value
    // takes effect.
    mDanmakuContext?.let { DanmakuConfig.configDanmaku(it, true) }
    mDanmakuView.enableDanmakuDrawingCache(false)
    return mDanmakuView
  }

  private fun prepare() {
    mDanmakuView.setVisibility(View.VISIBLE)
    mDanmakuView.prepare(danmakuDisplay?.danmakuSourceParser, mDanmakuContext)
    // The FPS overlay and callback are set up only for demand playback on a concrete DanmakuView;
    // other IDanmakuView implementations skip them.
    if (isFromDemand) {
      (mDanmakuView as? DanmakuView)?.apply {
        showFPS(true)
        setFpsCallBack(object : DanmakuView.FpsCallback {
          override fun onFps(fps: Float) {
            danmakuReportHelper?.fpsCall(fps)
          }
        })
      }
    }

  }

  override fun setAlpha(alpha: Int) {
    // This alpha is what displaySelfNormalDanmaku passes to RichText for emoji comments.
    danmakuDisplay?.danmakuAlpha = alpha
  }

  override fun setScaleTextSize(scale: Float) {
    mDanmakuContext?.setScaleTextSize(scale)
  }

  override fun setDanmakuTransparency(transparency: Float) {
    GLog.i(TAG, "Danmaku transparency : $transparency")
    mDanmakuContext?.setDanmakuTransparency(transparency)
    // Maps the 0..1 fraction onto the alpha range: 0.5 gives half of AlphaValue.MAX, truncated to
    // an Int.
    danmakuDisplay?.danmakuAlpha = (transparency * master.flame.danmaku.danmaku.model.AlphaValue.MAX).toInt()
  }

  /**
   * 清除所有弹幕
   */
  override fun clearDanmakus() {
    // Disposing first stops a parse still in flight from adding danmakus after the view has been
    // emptied.
    parseSubscription?.dispose()
    mDanmakuView.removeAllDanmakus(true)
  }

  override fun clearToShowDanmakus() {
    // Disposes the pending parse for the same reason as clearDanmakus, then calls removeAllDanmakus(false) instead
    // of removeAllDanmakus(true).
    parseSubscription?.dispose()
    mDanmakuView.removeAllDanmakus(false)
  }

  override fun pauseDanmaku() {
    mDanmakuView.pause()
  }

  override fun resumeDanmaku() {
    mDanmakuView.resume()
  }

  override fun hideDanmaku() {
    mDanmakuView.hide()
    danmakuReportHelper?.pause()
  }

  override fun showDanmaku() {
    mDanmakuView.show()
    danmakuReportHelper?.resume()
  }

  override fun onPause() {}

  override fun onResume() {
    danmakuReportHelper?.resume()
  }

  override fun releaseDanmakuView() {
    // The parse is disposed before the view is released so that its callback cannot add danmakus
    // to a released view.
    parseSubscription?.dispose()
    (mDanmakuView as? DanmakuView)?.clear()
    mDanmakuView.release()
    danmakuReportHelper?.endRecord()
  }

  override fun displayDanmakus(demandDanmakus: DemandVideoDanmakus, currentTime: Long) {
    // Only a DanmakuView shows server danmakus; it must also be visible and isPrepared() must return true,
    // or the batch is dropped.
    if (mDanmakuView is DanmakuView) {
      if ((mDanmakuView as DanmakuView).visibility != View.VISIBLE
          || !mDanmakuView.isPrepared()) {
        return
      }
      demandDanmakus.videoDanmakus?.forEach {
        // Items are changed in place from seconds to milliseconds, with 0 to 999 ms of random
        // jitter so danmakus from the same second spread out. For example, 12 becomes a value from
        // 12000 to 12999. The same batch must therefore not be passed in twice.
        it.msgTime = it.msgTime * 1000 + (Random.nextFloat() * 1000).toLong()
      }
      // The subscription is kept so that the clear and release methods can cancel it. The item
      // list and offsetTime minus currentTime are passed on to the parser.
      parseSubscription = danmakuDisplay?.parseDanmakus(demandDanmakus.videoDanmakus, demandDanmakus.offsetTime - currentTime, 0, true, false, null)
          ?.subscribe(object : Consumer<master.flame.danmaku.danmaku.model.IDanmakus?> {
            override fun accept(t: master.flame.danmaku.danmaku.model.IDanmakus?) {
              applyTimeFilter(t)
            }

            fun applyTimeFilter(list: master.flame.danmaku.danmaku.model.IDanmakus?) {
              list?.forEachSync(object : master.flame.danmaku.danmaku.model.IDanmakus.DefaultConsumer<master.flame.danmaku.danmaku.model.BaseDanmaku>() {
                override fun accept(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku): Int {
                  // currentTime is in seconds here; it is scaled to match the millisecond times
                  // compared below.
                  val displayTime = currentTime * 1000
                  // 早于当前播放时间的弹幕不显示
                  if (danmaku.getTime() < displayTime) {
                    return 2
                  }
                  //将弹幕的时间转换为当前的时间
                  danmaku.setTime(mDanmakuView.currentTime + (danmaku.getTime() - displayTime))
                  danmaku.textShadowColor = Color.BLACK
                  // Text that matches the @-mention pattern is rewritten through generateComment
                  // before display.
                  if (AtSignSpan.matchPattern(danmaku.text)) {
                    danmaku.text = generateComment(danmaku.text.toString())
                  }
                  mDanmakuView.addDanmaku(danmaku)
                  return 0
                }
              })
            }
          }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
              logParseError(t)
            }

            fun logParseError(e: Throwable) {
              GLog.e(TAG, "parseDanmakus error" + e.message)
            }
          })
    }
  }

  override fun displaySelfNormalDanmaku(content: String) {
    if (mDanmakuContext == null) {
      GLog.e(TAG, "addNormalDanmakuSuccess danmakuContext = null")
      return
    }
    // Returns without adding anything if the factory yields no danmaku.
    val danmaku = mDanmakuContext?.mDanmakuFactory?.createDanmaku(1, mDanmakuContext) ?: return
    var text: CharSequence = content
    // A mention takes precedence: emoji are turned into RichText only when the text has no @
    // pattern. RichText uses the current display alpha, or AlphaValue.MAX if there is no display.
    if (AtSignSpan.matchPattern(text)) {
      text = generateComment(content)
    } else if (EmocationUtils.hasEmocation(content)) {
      text = RichText(content, 2,
          19, danmakuDisplay?.danmakuAlpha ?: master.flame.danmaku.danmaku.model.AlphaValue.MAX)
    }
    danmaku.text = text
    danmaku.priority = 1
    danmaku.userId = AccountUtil.getUserProfile().uid.toInt()
    danmaku.padding = 5
    // The comment is placed 1200 ms ahead of the view clock rather than at it, unlike gift
    // danmakus.
    danmaku.setTime(mDanmakuView.currentTime + 1200)
    danmaku.textSize = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 17f)
    danmaku.textColor = Color.WHITE
    danmaku.textShadowColor = Color.BLACK
    mDanmakuView.addDanmaku(danmaku)
  }

  override fun addGiftDanmaku(buyGiftInfo: BuyGiftInfo?) {
    // A gift with no danmuString adds nothing, as does a missing context.
    if (mDanmakuContext == null || buyGiftInfo == null || buyGiftInfo.danmuString == null) {
      return
    }
    val danmaku = mDanmakuContext?.mDanmakuFactory?.createDanmaku(1, mDanmakuContext)
    if (danmaku == null) {
      GLog.i(TAG, "addGiftDanmaku fail, danmaku is null ")
      return
    }
    danmaku.priority = 1
    danmaku.userId = AccountUtil.getUserProfile().uid.toInt()
    danmaku.padding = 5
    // Gift danmakus are timed at the current view clock, with no forward offset.
    danmaku.setTime(mDanmakuView.currentTime)
    danmaku.textSize = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 17f)
    // The colour follows the gift cost only when GiftManager's isLandDanmakuColorConsist flag is
    // set; otherwise it is white.
    danmaku.textColor = if (GiftManager.isLandDanmakuColorConsist) {
      GiftManager.getGiftDanmakuColor(buyGiftInfo.gifCost)
    } else {
      Color.WHITE
    }
    danmaku.setPrivilege(AccountUtil.getUserPrivilege())
    val span = GiftManager.getSmallGiftSpan(buyGiftInfo.giftId, master.flame.danmaku.danmaku.model.AlphaValue.MAX)
    if (span == null) {
      danmaku.text = buyGiftInfo.danmuString
    }
    if (span == null) {
      danmaku.text = buyGiftInfo.danmuString
    } else {
      // With an icon span, a comboCount above zero appends the combo unit string, the count and
      // the continue string. For example, a count of 3 shows danmuString, the icon, the unit, 3
      // and then the continue string.
      if (buyGiftInfo.comboCount <= 0) {
        danmaku.text = TextUtils.concat(buyGiftInfo.danmuString, span)
      } else {
        val danmakuGift = TextUtils.concat(buyGiftInfo.danmuString, span, BaseApplication.getApplicationContext().resources.getString(R.string.gift_banner_message_combo_unit).intern()
            + buyGiftInfo.comboCount + BaseApplication.getApplicationContext().resources.getString(R.string.gift_banner_message_combo_continue).intern()
        )
        danmaku.text = danmakuGift
      }
    }
    mDanmakuView.addDanmaku(danmaku)
  }
}
