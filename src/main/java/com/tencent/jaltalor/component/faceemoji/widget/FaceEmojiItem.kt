/*
 * Builds one emoji cell with Anko: a relative layout holding a hidden selection frame, a Fresco
 * drawee and a name label. Setting emojiInfo loads the static image and the name. Toggling select
 * resizes the drawee and swaps between the dynamic and static image, and the shared controller
 * listener makes the dynamic one loop. Clicks pass the emoji id and the clicked view to the
 * listener. createView must run before emojiInfo or select is assigned, because both setters use
 * the lateinit views.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.helper.util.LoopCountModifyingBackend
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class FaceEmojiItem(private val clickListener: FaceEmojiClickListener) : View.OnClickListener, AnkoComponent<Context> {

  lateinit var root: RelativeLayout
  lateinit var emojiImg: JaltaLorDraweeView
  lateinit var selectBox: ImageView
  lateinit var emojiName: TextView

  /**
   * Assigning null keeps the previous image and name on screen, because only non-null values
   * refresh the views.
   */
  var emojiInfo: FaceEmojiInfo? = null
    set(value) {
      field = value;
      if (field != null) {
        emojiImg.setImageURI(field?.staticPanelUrl)
        emojiName.text = field?.name
      }
    }
  var select = false
    set(value) {
      // Because the setter acts only on a real change, assigning the same value again does not
      // rebuild the controller or reload the image.
      if (field != value) {
        field = value

        // 选中时放大并显示动态图，否则还原尺寸并显示静态图
        val lp = emojiImg.getLayoutParams() as RelativeLayout.LayoutParams
        // Selected means an 80dp square pulled up by a -20dp top margin. Unselected means 60dp
        // with a 6dp margin, matching createView. The root's clipChildren = false lets the
        // enlarged image draw outside the cell.
        if (field) {
          lp.width = DensityUtil.dp2pxInt(emojiImg.context, 80f)
          lp.height = DensityUtil.dp2pxInt(emojiImg.context, 80f)
          lp.topMargin = DensityUtil.dp2pxInt(emojiImg.context, -20f)
          emojiImg.setLayoutParams(lp)
          selectBox.visibility = View.VISIBLE
          // The current controller is passed as the old one so Fresco can reuse it instead of
          // building a fresh drawee controller each time.
          emojiImg.controller = JaltaLorFresco.newDraweeControllerBuilder()
              .setUri(emojiInfo?.dynamicPanelUrl)
              .setAutoPlayAnimations(true)
              .setControllerListener(controllerListener)
              .setOldController(emojiImg.controller)
              .build()
        } else {
          lp.width = DensityUtil.dp2pxInt(emojiImg.context, 60f)
          lp.height = DensityUtil.dp2pxInt(emojiImg.context, 60f)
          lp.topMargin = DensityUtil.dp2pxInt(emojiImg.context, 6f)
          emojiImg.setLayoutParams(lp)
          selectBox.visibility = View.GONE
          // Reads emojiInfo at this moment, so toggling before any info is set loads a null URI.
          emojiImg.setImageURI(emojiInfo?.staticPanelUrl)
        }
      }
    }

  /**
   * Used for every dynamic load. It wraps the drawable's animation backend with a loop count of
   * Int.MAX_VALUE. Results that are not AnimatedDrawable2, such as a static fallback, are left
   * untouched.
   */
  val controllerListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
      // 动图无限循环播放
      (animatable as? AnimatedDrawable2)?.let {
        it.setAnimationBackend(LoopCountModifyingBackend(it.animationBackend, Int.MAX_VALUE))
      }
    }

  }

  /**
   * Assigns root and the three child views as side effects and returns ui.view, the same layout
   * that root refers to.
   */
  override fun createView(ui: AnkoContext<Context>): View = with(ui) {
    root = relativeLayout {
      clipChildren = false
      setOnClickListener(this@FaceEmojiItem)

      selectBox = imageView() {
        imageResource = R.drawable.face_emoji_select_box
        visibility = View.GONE
      }.lparams(dip(100), dip(100f)) {
        addRule(RelativeLayout.CENTER_IN_PARENT)
      }

      emojiImg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
        // 处理策略为，如果选中背景显示 + 图片放大
      }.lparams(dip(60), dip(60)) {
        topMargin = dip(6)
        addRule(RelativeLayout.CENTER_HORIZONTAL)
      }

      emojiName = textView() {
        textColor = Color.BLACK
        textSize = 12f
      }.lparams(wrapContent, wrapContent) {
        // The 70dp offset places the label below the unselected 60dp image plus its 6dp margin.
        topMargin = dip(70)
        addRule(RelativeLayout.CENTER_HORIZONTAL)
      }
    }
    view
  }

  override fun onClick(v: View) {
    // Cells without info ignore clicks, so emptied slots report nothing.
    emojiInfo?.let {
      clickListener.onItemClick(it.id, v)
    }
  }

}
