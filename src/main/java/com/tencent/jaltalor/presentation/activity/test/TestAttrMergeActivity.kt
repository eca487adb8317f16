/*
 * Test screen that plays a luxury gift video named in a text field, merging attributes into it
 * first when asked. onCreate adds a hidden, full-size LuxGiftView to giftRoot. Each tap on the
 * play button builds a new LuxGift with buildGift. If needed, it runs
 * LuxAttrMergeRepositoryImpl.merge and then binds and plays the gift, logging the merge time.
 */
package com.tencent.jaltalor.presentation.activity.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.luxgift.LuxAttrConfig
import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo
import com.tencent.jaltalor.data.repository.LuxAttrMergeRepositoryImpl
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGift
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftView

import rx.android.schedulers.AndroidSchedulers

@SuppressLint("HardcodedStringDetector", "ActivityRouterAnnotationDetector")
class TestAttrMergeActivity : IphoneTitleBarActivity() {

  lateinit var luxGiftView: LuxGiftView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_test_attr_merge)
    val giftRoot = findViewById<FrameLayout>(R.id.giftRoot)
    val playBtn = findViewById<Button>(R.id.playBtn)
    val giftMp4 = findViewById<EditText>(R.id.giftMp4)
    luxGiftView = LuxGiftView(this)
    // The view is added hidden and stretched to fill giftRoot; nothing here makes it visible
    // again.
    luxGiftView.visibility = View.GONE
    luxGiftView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    giftRoot.addView(luxGiftView)
    playBtn.setOnClickListener {
      val gift = buildGift(giftMp4.text.toString())
      // elapsedRealtime is monotonic, so wall-clock changes do not skew the logged cost. It is
      // read after buildGift, so only the merge and the return to the main thread are timed.
      val beforeTs = SystemClock.elapsedRealtime()
      // buildGift always sets needAttrMerge to true, so gifts built there always take the merge
      // branch.
      if (gift.attrConfig.needAttrMerge) {
        // Binding and playing wait for the merge result, and observeOn moves them onto the main
        // thread where the view can be touched.
        LuxAttrMergeRepositoryImpl.merge(gift)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              Logger.i("LuxAttrMergeRepositoryImpl", "cost=${SystemClock.elapsedRealtime() - beforeTs}")
              luxGiftView.bindGift(gift)
              luxGiftView.play()
            }, { throw it })
      } else {
        luxGiftView.bindGift(gift)
        luxGiftView.play()
      }
    }
  }

  companion object {
    /**
     * Every value is fixed except videoName; the size is 370 by 828 dp, passed through
     * DensityUtil.dp2px.
     */
    fun buildGift(videoName: String): LuxGift {
      val width = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 370f)
      val height = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 828f)
      val attrConfig = LuxAttrConfig()
      attrConfig.videoName = videoName
      attrConfig.width = width
      attrConfig.height = height
      attrConfig.playType = 1
      attrConfig.loop = false
      attrConfig.margin = 0
      attrConfig.gravity = 80
      attrConfig.scale = 0.95f
      attrConfig.fps = 25
      attrConfig.videoUrl = "http://cdn.example/grand_gift/gift_video.mp4"
      attrConfig.videoMd5 = ""
      attrConfig.needAttrMerge = true
      attrConfig.zipMd5 = "b5c2ffa57fa70e22667cee902f5a2526"
      attrConfig.zipUrl = "http://cdn.example/grand_gift/gift_attr.zip"
      // One LuxAttrConfig instance serves as the portrait config, the landscape config and the
      // gift's own attrConfig, so a change to it shows up in all three.
      val giftInfo = LuxGiftInfo().apply {
        id = "123"
        portraitConfig = attrConfig
        landscapeConfig = attrConfig
      }
      return LuxGift().also {
        it.isSelf = false
        it.giftType = 1
        it.giftNum = 10
        it.senderAvatar = "http://avatar.example/sender/140"
        it.senderNick = "测试送礼用户名称超长测试文本"
        it.giftName = "属性融合礼物"
        it.giftNameImageUrl = "http://cdn.example/gift_conf/test/grand_name_image.png"
        it.giftInfo = giftInfo
        it.attrConfig = attrConfig
        it.anchorAvatar = "http://avatar.example/anchor/140"
        it.anchorNick = "测试主播"
      }
    }
  }
}
