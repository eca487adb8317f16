/*
 * Shows lucky-gift strike animations in an overlay that sits on the video room's foreground view.
 * parseParams turns raw event parameters into a LuckyGiftEntity, and onDispatch hands that entity
 * to a LuckyGiftStrikConsumer, which draws into the shared luckyGiftStrikViewRoot. The overlay is
 * attached in onCreateWidget. It is then resized by fixLuckyGiftStrikViewPosition on attach, on
 * orientation switches and on gift-banner position updates. Destroying the room releases the
 * consumer.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.util.Pair
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.LuckyGiftEntity
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.getColor
import com.tencent.jaltalor.kotlin.extensions.transform2ColorSpan
import com.tencent.jaltalor.presentation.viewmodels.luckygiftstrik.LuckyGiftStrikConsumer
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * Support:
 * 1) support lucky gift content
 * 2) support ease in strike into video view
 */
class LuckyGiftStrikDecorator : RoomDecorator(), RoomDecorator.LuckyGiftStrikInstigator {
  companion object {
    private const val TAG = "LuckyGiftStrikDecorator"
    private const val BARRAGE="barrage"
    private const val TYPE="0_type"
    private const val TEXT_POSTFIX = "_t"
    private const val COLOR_POSTFIX = "_c"
  }

  /**
   * The consumer is built around the root view, so creating it also creates the overlay layout.
   * destroyVideoRoom creates a consumer even if no strike was ever dispatched.
   */
  private val luckyGiftStrikConsumer: LuckyGiftStrikConsumer by lazy {
    LuckyGiftStrikConsumer(luckyGiftStrikViewRoot)
  }

  private val videoRoomViewModel: VideoRoomViewModel by lazy {
    decorators.videoModel
  }
  private val videoRoomContext: VideoRoomContext by lazy {
    decorators.roomContext
  }

  /**
   * the root view of the strik view
   */
  private val luckyGiftStrikViewRoot: RelativeLayout by lazy {
    decorators.videoModel.context.let {
      RelativeLayout(it).apply {
        // The overlay starts with plain ViewGroup params, which is why the screen-type-0 branch
        // below may have to replace them with RelativeLayout params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
    }
  }

  // ================
  // OVER WRITE PARENT's METHOD
  // ================

  override fun initVideoRoom() {

  }

  override fun onCreateWidget() {
    videoRoomViewModel?.roomBaseLayout?.outerForegroundView?.addLayerView(luckyGiftStrikViewRoot, 39,
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    // Applies the size and position for the current screen type as soon as the overlay is
    // attached.
    fixLuckyGiftStrikViewPosition()
  }

  override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
    fixLuckyGiftStrikViewPosition()
  }

  override fun destroyVideoRoom(stopPlayer: Boolean) {
    super.destroyVideoRoom(stopPlayer)
    luckyGiftStrikConsumer.destroy()
  }

  private fun fixLuckyGiftStrikViewPosition() {
    // For screen type 0 the overlay wraps its content, is centred and has no padding. For any
    // other type it fills the parent and takes its top padding from notifyGiftBannerPos2Top.
    if (videoRoomContext.getVideoScreenType(videoRoomViewModel.context) == 0) {
      luckyGiftStrikViewRoot.run {
        val lp = layoutParams
        val params = if (lp !is RelativeLayout.LayoutParams) {
          RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        } else
          lp
        // The value -1 equals RelativeLayout.TRUE, which switches the centring rule on.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutParams = params
        setPadding(0, 0, 0, 0)
      }
    } else {
      luckyGiftStrikViewRoot.run {
        val params = layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = params
      }
    }
  }


  override fun notifyGiftBannerPos2Top(pos2Top: Int) {
    fixLuckyGiftStrikViewPosition()
    if (videoRoomContext.getVideoScreenType(videoRoomViewModel.context) != 0) {
      val luckyGiftStrikDefaultTop = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),
          80f)
      // The top padding is twice the 80dp default plus the banner offset. For example, at density
      // 2 with pos2Top 50, the padding is 160 * 2 + 50 = 370px.
      luckyGiftStrikViewRoot.setPadding(0, luckyGiftStrikDefaultTop * 2 + pos2Top, 0, 0)
    }
  }

  override fun parseParams(eventParams: Map<String, String>?): LuckyGiftEntity {
    val luckyGiftEntity = LuckyGiftEntity()
    eventParams?.let {
      var barrage = it[BARRAGE] ?: ""
      var length = 0
      // Each "{" in the barrage counts as one placeholder. The count sets how many text/colour
      // parameter pairs are read.
      for (i in 0 until barrage.length) {
        if (barrage.get(i).toString().equals("{")) {
          length++
        }
      }
      val dic = mutableListOf<Pair<String, Int>>()
      for (i in 0 until length) {
        // For the barrage "{} sent {}", the braces give length 2, so this reads "0_t"/"0_c" and
        // "1_t"/"1_c". A missing text becomes empty and a missing colour becomes white.
        dic.add(Pair(it[i.toString() + TEXT_POSTFIX] ?: "", getColor(it[i.toString() + COLOR_POSTFIX]
            ?: "#FFFFFF")))
      }
      val barrageSpan = transform2ColorSpan(barrage, dic)
      luckyGiftEntity.barrange = barrageSpan
      // A non-numeric "0_type" value makes toInt throw NumberFormatException. A null map leaves
      // the entity at its defaults.
      luckyGiftEntity.type = it[TYPE]?.toInt() ?: 0
    }
    GLog.i(TAG, "the luckyGiftEntity parsed: ${luckyGiftEntity.toString()}")
    return luckyGiftEntity
  }


  override fun onDispatch(luckyGiftEntity: LuckyGiftEntity?) {
    luckyGiftEntity?.apply {
      luckyGiftStrikConsumer.addLuckyGiftStrik(this)
    }
    // The report is sent on every dispatch, including when the entity is null.
    ReportConfig.newBuilder("100010601").setVideoRoomId(videoRoomViewModel.videoRoomContext.anchorId.toString()).report()
  }
}
