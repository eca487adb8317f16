/*
 * Pager adapter for the stop pages: each item is a type code paired with data, and
 * ViewPagerDelegateManager builds the page view for that pair. Views made in instantiateItem are
 * cached by position in pageViews, letting callers reach a page's player, background image and
 * other views later. getItemPosition returns POSITION_NONE, so every page is rebuilt after the
 * list changes and notifyDataSetChanged is called; addItem and clearItem do not notify by
 * themselves.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.decorators.videoroom.view.ITPPlayerView
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.IVideoRecommendItem
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.VideoAnchorDelegate
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.VideoLiveDelegate
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.VideoReplayDelegate
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.VideoTipsDelegate
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.VideoUploadDelegate
import com.tencent.jaltalor.presentation.widget.viewpager.ViewPagerDelegateManager
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import io.reactivex.disposables.CompositeDisposable

class VideoStopAdapter constructor(subscriptions: CompositeDisposable, roomContext: VideoRoomContext) : PagerAdapter() {
    /**
     * Type code first, data second, in page order; both are handed to the delegate manager
     * together.
     */
    private val items = ArrayList<Pair<Int, Any>>()
    private val mDelegateManager = ViewPagerDelegateManager<Any>()
    /**
     * Position to built page view; destroyItem leaves entries in place, so an entry is dropped
     * only by clearItem or replaced when its position is built again.
     */
    private val pageViews = SparseArray<Any>()

    init {
        mDelegateManager.addDelegate(VideoTipsDelegate(subscriptions, roomContext))
        mDelegateManager.addDelegate(VideoAnchorDelegate(subscriptions, roomContext))
        mDelegateManager.addDelegate(VideoReplayDelegate(subscriptions, roomContext))
        mDelegateManager.addDelegate(VideoUploadDelegate(subscriptions, roomContext))
        mDelegateManager.addDelegate(VideoLiveDelegate(subscriptions, roomContext))
    }

    fun getMDelegateManager(): ViewPagerDelegateManager<Any> {
        return mDelegateManager
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so matching is by view
        // equality.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Positions at or past count fall back to the base PagerAdapter, which throws
        // UnsupportedOperationException.
        return if (position < count) {
            val item = items[position]

            val view = mDelegateManager.instantiateItem(item.second, item.first, container, position)
            pageViews.put(position, view)
            view
        } else {
            super.instantiateItem(container, position)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        mDelegateManager.destroyViewHolder(position)
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getItemPosition(obj: Any): Int {
        // Every page counts as changed, so the ViewPager destroys and re-creates all pages on
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    fun addItem(itemType: Int, item: Any) {
        items.add(Pair(itemType, item))
    }

    fun clearItem() {
        items.clear()
        pageViews.clear()
    }

    fun getItem(position: Int): Pair<Int, Any>? {
        return if (position < count) {
            items[position]
        } else {
            null
        }
    }

    fun getItemView(position: Int): Any? {
        // indexOfKey separates a missing position from a stored entry, giving null for pages not
        // yet built.
        return if (position < count && pageViews.indexOfKey(position) >= 0) {
            pageViews[position]
        } else {
            null
        }
    }

    /**
     * Searches the cached page for the player view id; null when the page was never built, is not
     * a ViewGroup, or holds another view type there.
     */
    fun getJaltalorVideoPlayerView(position: Int): QGPlayerView? {
        if (position < count) {
            val obj = pageViews[position]
            if (obj is ViewGroup) {
                val playView = obj.findViewById<View>(R.id.jaltalor_video_view)
                if (playView is QGPlayerView) {
                    return playView
                }
            }
        }
        return null
    }

    fun getThumbPlayerView(position: Int): ITPPlayerView? {
        if (position < count) {
            val obj = pageViews[position]
            if (obj is ViewGroup) {
                val playView = obj.findViewById<View>(R.id.video_view)
                if (playView is ITPPlayerView) {
                    return playView
                }
            }
        }
        return null
    }

    fun getPageViewBg(position: Int): SimpleDraweeView? {
        if (position < count) {
            val obj = pageViews[position]
            if (obj is ViewGroup) {
                val playView = obj.findViewById<View>(R.id.video_image)
                if (playView is SimpleDraweeView) {
                    return playView
                }
            }
        }
        return null
    }

    /**
     * Only items whose delegate implements IVideoRecommendItem add a view, so list indices match
     * item positions only when every delegate does.
     */
    fun getTitleViews(container: ViewGroup): ArrayList<View> {
        val list = ArrayList<View>()
        items.forEach {
            val delegate = mDelegateManager.getDelegate(it.second, it.first)
            if (delegate is IVideoRecommendItem) {
                list.add(delegate.getTitleView(it.second, container))
            }
        }
        return list
    }


    fun getTipViews(container: ViewGroup): ArrayList<View> {
        val list = ArrayList<View>()
        items.forEach {
            val delegate = mDelegateManager.getDelegate(it.second, it.first)
            if (delegate is IVideoRecommendItem) {
                list.add(delegate.getTipsView(it.second, container))
            }
        }
        return list
    }

    fun onPause() {
        mDelegateManager.onPause()
    }
}
