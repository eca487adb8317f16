/*
 * Builds a live-room danmaku view. It creates a loader for the room in param, picks either a GL or
 * a DFM renderer, places the renderer's view inside a DanmakuContainerView, and starts loading
 * once the renderer reports ready. Each loaded batch is filtered in processDanmaku and then handed
 * to the renderer through addDanmaku. Callers place the container from getDanmakuView, change its
 * show type or display state through this class, and call destroy to unregister the loader and
 * tear down the renderer.
 */
package com.tencent.jaltalor.component.danmaku

import android.content.Context
import android.view.View

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.startup.step.GlDanmakuStep
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoaderFactory
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuProcessor
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager

import io.reactivex.disposables.CompositeDisposable

import kotlin.random.Random

class CommonDanmakuComponent(
  private val context: Context,
  private val compositeDisposable: CompositeDisposable,
  private val param: DanmakuInitParam
) {
  companion object {
    const val TAG = "DanmakuComponent"

    /**
     * 判断是否开启GLES弹幕
     */
    @JvmStatic
    fun getGlDanmakuSwitch(): Boolean {
      // Debug builds without the active debug switch always use GL. Otherwise GL needs a
      // live_switch value of 1 and a random draw under live_on_rate. For example, a rate of 0.3
      // hits when nextFloat returns below 0.3, which is about 30% of calls. Each call draws again.
      val debugVersion = AppSetting.isDebugVersion
      if (debugVersion && !GlDanmakuStep.isActiveDebugSwitch) {
        return true
      }
      val glDanmakuLiveSwitch = 1 == GrayFeaturesConfigManager.getInstance().getConfigIntValue(
        "jaltalor_android_gldanmaku_config",
        "live_switch"
      )
      val liveOnRate = GrayFeaturesConfigManager.getInstance().getConfigValue(
        "jaltalor_android_gldanmaku_config",
        "live_on_rate"
      )
      var liveOnRateValue = 0f
      // A rate that cannot be parsed stays at 0, and since nextFloat is never negative, a rate of
      // 0 never hits.
      try {
        liveOnRateValue = liveOnRate.toFloat()
      } catch (e: Throwable) {
        GLog.e(TAG, e.toString())
      }
      val rateHit = liveOnRateValue > Random.Default.nextFloat()
      var msg = "glDanmakuLiveSwitch=$glDanmakuLiveSwitch\nOnRate=$liveOnRateValue\nrateHit=$rateHit"
      GLog.i(TAG, msg)
      var result = glDanmakuLiveSwitch && rateHit

      // When the debug switch is active, its value overrides both the config and the random draw.
      if (GlDanmakuStep.isActiveDebugSwitch) {
        result = GlDanmakuStep.debugGlDanmakuSwitch
      }
      msg += "\nfinal glDanmakuLiveSwitch=$result"
      GLog.i(TAG, msg)
      DebugInfoManager.postInfo("glDanmaku", msg)
      return result
    }
  }

  private val containerView = DanmakuContainerView(context)
  private lateinit var danmakuComponent: IDanmakuComponent
  private lateinit var danmakuLoader: LiveDanmakuLoader
  private val spDanmakuShowType = SpDanmakuShowType()

  /**
   * The loader must exist before the component is built, because the onReady callback starts
   * loading through danmakuLoader, which is lateinit.
   */
  init {
    initDanmakuLoader()
    initDanmakuCComponent()
  }

  private fun initDanmakuLoader() {
    danmakuLoader = DanmakuLoaderFactory.getLiveLoader(param.aid, param.pid, param.roomStyle.toLong())
  }

  private fun initDanmakuCComponent() {
    // The renderer is chosen once per instance, so two instances can end up with different
    // renderers.
    danmakuComponent = if (getGlDanmakuSwitch()) GlDanmakuComponent(
      context, compositeDisposable
    ) else DFMDanmakuComponent(context)

    danmakuComponent.setDanmakuEventListener(object : DanmakuEventListener {
      override fun onReady() {
        GLog.i(TAG, "DanmakuComponent is ready")
        startLoadDanmaku()
      }
    })

    danmakuComponent.initDanmakuView()
    danmakuComponent.getDanmakuView()?.let {
      // The cast requires the chosen component to extend BaseDanmakuComponent. The show type
      // stored in spDanmakuShowType is passed in as the initial show type.
      containerView.addInnerView(it, danmakuComponent as BaseDanmakuComponent, spDanmakuShowType.showType)
    }
    danmakuComponent.setTextScale(0.88f)
    danmakuComponent.onCreate()
    danmakuComponent.onResume()
  }

  private fun startLoadDanmaku() {
    danmakuLoader.addDanmakuLoadListener(object : DanmakuLoadListener {
      override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
        danmakuComponent.addDanmaku(detail)
      }

      override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {
      }
    })
    danmakuLoader.startLoad(object : IDanmakuProcessor {
      override fun processDanmaku(
        videoDanmakus: MutableList<VideoDanmaku>,
        listener: DanmakuLoadListener?
      ) {
        // keep only supported message types and drop their extension data
        val iterator = videoDanmakus.iterator()
        while (iterator.hasNext()) {
          val danmaku = iterator.next()
          // Only message types 0, 2, 3, 10, 20 and 21 are kept. Extension data is cleared on every
          // item visited, including the removed ones.
          if (danmaku.realMsgType != 0 && danmaku.realMsgType != 2 && danmaku.realMsgType != 3
            && danmaku.realMsgType != 10 && danmaku.realMsgType != 20 && danmaku.realMsgType != 21
          ) {
            iterator.remove()
          }
          danmaku.extMap.clear()
          danmaku.extDetail = null
        }
      }
    }, null)
  }

  fun getCurDanmakuShowType() = containerView.showType

  fun getDanmakuView(): View? = containerView

  /**
   * Records the type in spDanmakuShowType, which is read again at construction, and applies it to
   * the current container.
   */
  fun setDanmakuShowType(showType: DanmakuShowType) {
    spDanmakuShowType.showType = showType
    containerView.setDanmakuShowType(showType)
  }

  fun danmakuDisplaySwitch(enable: Boolean) {
    containerView.enable = enable
  }

  /**
   * Unregisters the loader from the factory first, then destroys the renderer.
   */
  fun destroy() {
    DanmakuLoaderFactory.removeLoader(danmakuLoader)
    danmakuComponent.onDestroy()
  }
}
