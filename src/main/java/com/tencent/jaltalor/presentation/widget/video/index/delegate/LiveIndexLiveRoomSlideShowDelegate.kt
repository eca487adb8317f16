/*
 * Shows the live video banner row: a RelativeLayout holding one VideoSlideShowView sized from the
 * screen width and filled from LiveVideoBannerLayoutData. Playback follows two signals. Window
 * attach and detach resume or pause each holder's own view. The host's onPause, onResume and
 * onStop act only on the most recently created slide view. onStop sets isStop, which stops a later
 * bind from auto-resuming, until onResume clears it.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.live.LiveVideoBannerLayoutData
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import com.tencent.jaltalor.presentation.widget.video.slideshow.VideoSlideShowView

import io.reactivex.disposables.CompositeDisposable

open class LiveIndexLiveRoomSlideShowDelegate(private var mContext: Context, private val mSubscriptions: CompositeDisposable?,
                                              val recyclerView: RecyclerView) : AdapterDelegate<List<Any>>() {
    companion object {
        private const val TAG = "LiveIndexLiveRoomSlideShowDelegate"

        /**
         * Shared by every instance and overwritten by each onCreateViewHolder; both stay 0 until
         * the first banner view is created.
         */
        var videoW = 0
        var videoH = 0
    }

    /**
     * -1 means the width has not been measured yet; after the first measurement the cached value
     * is never refreshed.
     */
    private var mScreenWidth = -1
    private var mVideoSlideView: VideoSlideShowView? = null
    /**
     * Set by onStop and cleared by onResume; while true, onBindViewHolder binds data without
     * resuming playback.
     */
    private var isStop = false
    /**
     * Last bound adapter position; while it is -1, onResume resumes nothing.
     */
    private var position = -1
    var mAdapterType = 0
    /**
     * The default 21 gives the slide view a white background in onCreateViewHolder.
     */
    var mSubFrom = 21


    /**
     * Reads the display width through WindowManager only once; every later call returns the cached
     * pixel count.
     */
    private fun getScreenWidth(): Int {
        if (mScreenWidth == -1) {
            val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            mScreenWidth = outMetrics.widthPixels
        }
        return mScreenWidth
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = RelativeLayout(mContext)
        //控制视频尺寸，保证在屏幕内全部显示
        videoW = getScreenWidth() - 2 * DensityUtil.dp2pxInt(mContext, 20F)
        videoH = (videoW * 0.56250f).toInt()
        GLog.v(TAG, "videoW = $videoW   videoH = $videoH")
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                videoH)
        // Each new holder replaces this reference, so the host lifecycle methods reach only the
        // latest slide view.
        mVideoSlideView = VideoSlideShowView(mContext, mSubscriptions)
        if (mSubFrom == 21) {
            mVideoSlideView?.setBackgroundColor(BaseApplication.getApplicationContext().resources.getColor(R.color.white))
        }

        val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                videoH)
        // The 20 dp side padding matches the width subtracted above. With clipToPadding off,
        // children may draw into the padding instead of being cut at it.
        val padding = DensityUtil.dp2pxInt(mContext, 20F)
        mVideoSlideView?.setPadding(padding, 0, padding, 0)
        mVideoSlideView?.clipToPadding = false
        view.addView(mVideoSlideView, layoutParams)
        return SlideShowViewHolder(view, mVideoSlideView)
    }


    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // items[position] throws for an out-of-range position; only ItemViewConfig rows of the
        // banner type match.
        val withData = if (items[position] is ItemViewConfig) {
            val item = items[position] as ItemViewConfig
            item.viewType == ItemViewConfig.VIEW_TYPE_LIVE_VIDEO_BANNER
        } else {
            false
        }
        return withData
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is SlideShowViewHolder) {
            // Remembered so that onResume can check whether the banner row is still on screen.
            this.position = position
            val itemViewConfig = items[position]
            // Rows without LiveVideoBannerLayoutData are left unbound.
            if (itemViewConfig is ItemViewConfig && itemViewConfig.data is LiveVideoBannerLayoutData) {
                val slideshowData = itemViewConfig.data as LiveVideoBannerLayoutData
                holder.videoView?.setTabScene(slideshowData.tabScene)
                holder.videoView?.setSwitchSecond(slideshowData.switchSecond)
                holder.videoView?.setData(slideshowData.data)
                holder.videoView?.setCenter(0)
                // After an onStop the data is still set but playback waits for onResume or a
                // window attach.
                if (!isStop) {
                    holder.videoView?.onResume()
                }
            }
        }

    }


    /**
     * Pauses only the slide view created last; isStop is left unchanged.
     */
    fun onPause() {
        mVideoSlideView?.onPause()

    }

    /**
     * Clears isStop, then resumes only if the last bound position lies inside the visible range.
     * For example, with first = 2 and last = 6, a position of 4 resumes and 8 does not. A layout
     * manager that is not a LinearLayoutManager resumes nothing.
     */
    fun onResume() {
        isStop = false
        if (position >= 0 && recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
            if (firstPosition <= position && lastPosition >= position){
                mVideoSlideView?.onResume()
            }
        }
    }

    fun onStop() {
        mVideoSlideView?.onStop()
        // Set after stopping so that binds arriving while stopped do not restart playback.
        isStop = true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder?) {
        super.onViewDetachedFromWindow(holder)
        if (holder is SlideShowViewHolder) {
            // Uses the holder's own view, not mVideoSlideView, so each banner holder is paused on
            // its own.
            holder.videoView?.onPause()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SlideShowViewHolder) {
            // Resumes on every attach, whatever the value of isStop.
            holder?.videoView?.onResume()
        }
    }

    /**
     * Keeps the holder's slide view so that binding and attach/detach reach that exact instance.
     */
    private class SlideShowViewHolder(itemView: View, var videoView: VideoSlideShowView?) : RecyclerView.ViewHolder(itemView)
}
