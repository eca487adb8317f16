/*
 * An adapter delegate that claims list entries whose ItemViewConfig has the daka view type and
 * shows them in an AnchorRecommendView. On bind, it sizes that view to fill whatever height the
 * RecyclerView's other attached children leave free, with a 150dp floor. Creating a holder inside
 * a RecyclerView also attaches an over-scroll decorator, whose listener passes drag offsets and
 * release events to any daka holder among the last two visible children. mAppHeader and
 * mContentView are read when the decorator is built, so they must be set before holders are
 * created.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.util.DisplayUtil
import com.tencent.jaltalor.data.model.live.DakaListData
import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView
import com.tencent.jaltalor.presentation.widget.HomeTabLayout
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.anchor.AnchorRecommendView
import com.tencent.jaltalor.presentation.widget.recyclerview.IOverScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewOverScrollDecorator
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

import org.jetbrains.anko.AnkoContext

class DakaDelegate(private val mContext: Context,
                            private val mFrom: Int,
                            private val mHomepageOrGameDetail: Int,
                            var mAppHeader: HomeTabLayout?)
  : AdapterDelegate<List<Any>>() {
  companion object {
    const val TAG = "DakaDelegate"
  }

  /**
   * 类型
   */
  var adapterType: Int = 0

  /**
   * 外部传进来的appId
   */
  var mOuterAppid: String? = null

  /**
   * 所在的RecyclerView
   */
  private var mRecyclerView: RecyclerView? = null

  var mContentView: SecondaryContentView? = null
  /**
   * Assigned only in onCreateViewHolder when the parent is a RecyclerView, and replaced on every
   * such call; reading it before that throws UninitializedPropertyAccessException.
   */
  lateinit var mOverScrollDecorator: RecyclerViewOverScrollDecorator

  private var mOverScrollListener = DakaOverScrollListener()

  override fun isForViewType(items: List<Any>, position: Int): Boolean {
    // Matches only ItemViewConfig entries tagged VIEW_TYPE_DAKA, so one list can mix this delegate
    // with others.
    return items[position] is ItemViewConfig && (items[position] as ItemViewConfig).viewType == ItemViewConfig.VIEW_TYPE_DAKA
  }

  override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
    // A parent that is not a RecyclerView leaves mRecyclerView null, so binding then falls back to
    // the default height.
    if (parent is RecyclerView) {
      mOverScrollDecorator = RecyclerViewOverScrollDecorator(parent, mAppHeader, mContentView)
          .apply {
            setOverScrollListener(mOverScrollListener)
          }
      mRecyclerView = parent
    }
    val dakaRecommendView = AnchorRecommendView(mFrom)
    return DakaViewHolder(dakaRecommendView.createView(AnkoContext.create(mContext, false)), dakaRecommendView)
  }

  override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    if (holder !is DakaViewHolder) return
    val item = items[position]
    if (item is ItemViewConfig && item.viewType == ItemViewConfig.VIEW_TYPE_DAKA) {
      // 需要设置高度  检测RecyclerView除了这个View剩余的高度，之后设置
      var height = 0
      // Worked example: RecyclerView height 1800 and attached children totalling 1000 gives 800.
      // On the homepage (mHomepageOrGameDetail == 1), subtracting a 120px tab height leaves 680.
      // If the children fill or exceed the height, height stays 0 and the floor applies.
      mRecyclerView?.let { recyclerView ->
        val count = recyclerView.childCount
        var otherHeight = 0
        for (i in 0 until count) {
          val child = recyclerView.getChildAt(i)
          otherHeight += child.height
          if (otherHeight > recyclerView.height) {
            break
          }
        }
        if (otherHeight < recyclerView.height) {
          height = recyclerView.height - otherHeight
          // 首页需要减去TabLayout的高度
          if (mHomepageOrGameDetail == 1) {
            height -= mContext.resources.getDimensionPixelSize(R.dimen.tab_widget_height)
          }
        }
      }
      val defaultHeight = DisplayUtil.dip2px(mContext, 150f)
      // Keeps the view at least 150dp tall even when little or no space remains.
      height = Math.max(defaultHeight, height)
      holder.dakaView.apply {
        mOuterAppid = this@DakaDelegate.mOuterAppid
        setViewHeight(height)
        // Unchecked cast; an entry whose data is not DakaListData throws ClassCastException here.
        setData(item.data as DakaListData)
      }
    }
  }

  /**
   * Keeps the AnchorRecommendView object, because the Anko-created item view alone does not expose
   * its methods.
   */
  private class DakaViewHolder(itemView: View, dakaRecommendView: AnchorRecommendView)
    : RecyclerView.ViewHolder(itemView) {
    var dakaView: AnchorRecommendView = dakaRecommendView
  }

  /**
   * 滑动基类 AnchorRecommendView的处理
   */
  private inner class DakaOverScrollListener : IOverScrollListener {
    override fun onOverScrollStateChange(view: RecyclerView, oldState: Int, newState: Int) {
      // Only the change from dragging to idle counts as a release.
      if (oldState == RecyclerView.SCROLL_STATE_DRAGGING && newState == RecyclerView.SCROLL_STATE_IDLE) {
        val layoutManager = view.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        // 这里回去判断最后两个View 看这个View是不是我们的类型的
        for (i in 0..1) {
          // The child index is the visible span minus i. For example, first 3 and last 7 give
          // indices 4 and 3, the last two attached children. Missing children are skipped.
          val child = layoutManager.getChildAt(lastPosition - firstPosition - i) ?: continue
          val holder = view.getChildViewHolder(child)
          if (holder is DakaViewHolder) {
            holder.dakaView.onReleaseOverScroll()
          }
        }
      }
    }

    override fun onOverScrollUpdate(view: RecyclerView, state: Int, offset: Float) {
      if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
        val layoutManager = view.layoutManager
        if (layoutManager !is LinearLayoutManager) return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        for (i in 0..1) {
          val child = layoutManager.getChildAt(lastPosition - firstPosition - i) ?: continue
          val holder = view.getChildViewHolder(child)
          if (holder is DakaViewHolder) {
            holder.dakaView.onOverScrollUpdate(offset.toInt())
            // Jumps back to the last visible position so the stretched daka view stays in view
            // while the offset is applied.
            view.scrollToPosition(lastPosition)
          }
        }
      }
    }
  }
}
