/*
 * Runs a side panel that lists anchors that can be added to or removed from a multi-video layout.
 * The panel view is built once, at construction. showList attaches it to the video container 145dp
 * wide and just off the right edge, then slides it in by animating its right margin to zero.
 * hideList either slides it back out and detaches it when that animation ends, or detaches it at
 * once. Taps on rows go from the adapter's click listener to ItemChangeListener. setMultiVideoList
 * swaps in new rows, and refreshList rebinds them all.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ViewUtils
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout

import org.jetbrains.anko.AnkoContext

class MultiVideoEditListViewModel(
  private val ctx: Context,
  itemChangeListener: ItemChangeListener,
  private val anchorId: Long
) {

  private val list = MultiVideoEditList(anchorId).apply {
    createView(AnkoContext.create(ctx, false))
  }

  private val itemClickListener: MultiVideoEditListAdapter.OnItemClickListener = object : MultiVideoEditListAdapter.OnItemClickListener {
    override fun onClick(v: View) {
      // The tapped view is mapped back to its holder, and rows of another holder type or with no
      // bound data are ignored.
      val childHolder = list.list.getChildViewHolder(v)
      if (childHolder is MultiVideoEditListViewHolder) {
        val data = childHolder.data
        if (data != null) {
          if (data.selected) {
            itemChangeListener.removeItem(data.anchorId)
          } else if(!data.isMainVideo) {
            itemChangeListener.insertItem(data.anchorId)
          }
        }
      }
    }
  }

  private val listAdapter = MultiVideoEditListAdapter(itemClickListener)

  // Slides the list in and out by animating its right margin
  private val listAnimUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
    (list.root.layoutParams as FrameLayout.LayoutParams).let {
      it.rightMargin = (animator.animatedValue as Int)
      list.root.layoutParams = it
    }
  }
  /**
   * Starts at minus the same 145dp used as the panel width in showList, so the panel begins fully
   * outside the right edge.
   */
  private val listShowAnim = ValueAnimator.ofInt(-DensityUtil.dp2pxInt(ctx, 145f), 0).apply {
    duration = 500
    addUpdateListener(listAnimUpdateListener)
  }
  private val listHideAnim = ValueAnimator.ofInt(0, -DensityUtil.dp2pxInt(ctx, 145f)).apply {
    duration = 500
    addUpdateListener(listAnimUpdateListener)
    addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator?) {}

      override fun onAnimationEnd(animation: Animator?) {
        // Detaching only here keeps the panel visible while it slides out.
        ViewUtils.removeFromParent(list.root)
      }

      override fun onAnimationCancel(animation: Animator?) {}

      override fun onAnimationRepeat(animation: Animator?) {}
    })
  }

  fun setMultiVideoList(list: List<BindAnchorItemData>) {
    listAdapter.listData = list.toMutableList()
  }

  fun showList(videoLayout: VideoContainerLayout) {
    // Cancelling a running hide makes ValueAnimator fire onAnimationEnd, which detaches the panel,
    // so this must come before the view is added again.
    listHideAnim.cancel()
    videoLayout.addLayerView(list.root, 2, FrameLayout.LayoutParams(
      DensityUtil.dp2pxInt(ctx, 145f),
      FrameLayout.LayoutParams.MATCH_PARENT).apply {
      gravity = Gravity.RIGHT
      // Matches the show animation's start value, so the panel is placed off-screen before it
      // slides in.
      rightMargin = -DensityUtil.dp2pxInt(ctx, 145f)
    })
    list.list.adapter = listAdapter
    listShowAnim.start()
    ReportConfig.newBuilder("230086010131").setAnchorId(anchorId).report()
  }

  fun hideList(anim: Boolean) {
    if (anim) {
      listHideAnim.start()
    } else {
      ViewUtils.removeFromParent(list.root)
    }
  }

  fun refreshList() {
    listAdapter.notifyDataSetChanged()
  }

  /**
   * The click handler changes no row data itself, so what the list shows after a tap depends on
   * the implementer updating the data.
   */
  interface ItemChangeListener {
    fun insertItem(anchorId: Long)
    fun removeItem(anchorId: Long)
  }

}
