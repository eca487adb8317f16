/*
 * Renders the video tab row that shows two side-by-side entrances, one for topics and one for top
 * videos, each with a scrolling looper. The delegate handles rows with showType 7 and builds their
 * views with an Anko UI. The left looper is driven from two places that share the holder's
 * isAttached flag. RecyclerView attach and detach callbacks set the flag and start or stop the
 * looper. A per-holder rxBus subscription, tied to window attachment of the root view, pauses and
 * resumes the looper on feed animation events. Binding fills the titles and looper lists and sets
 * click handlers that report an event and open the matching screen.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.StableEntranceWrapData
import com.tencent.jaltalor.helper.rxevent.FeedsItemAnimEvent
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.startTopVideoActivity
import com.tencent.jaltalor.presentation.activity.startTagVideoActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabBaseViewHolder
import com.tencent.jaltalor.presentation.widget.video.tab.ui.SimpleLooperView
import com.tencent.jaltalor.presentation.widget.video.tab.ui.stableentrance.TypeStableEntranceUI
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoContext

class VideoTabStableEntranceAdapterDelegate(videoFeedsViewModel: VideoFeedsViewModel) :
    VideoTabBaseAdapterDelegate(videoFeedsViewModel) {

    companion object {
        const val TAG = "VideoTabStableEntranceAdapterDelegate"
    }

    override fun isForViewType(items: MutableList<VideoTabWrapData>, position: Int): Boolean {
        // The value 7 also passes to the holder below, so view type and holder type agree.
        return items[position].showType == 7
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val ui = TypeStableEntranceUI()
        // Passing false means the Anko UI builds its view tree without attaching it to the
        // context. The root is then handed to the holder.
        ui.createView(AnkoContext.create(context, context, false))
        val holder = StableEntranceViewHolder(ui.root, ui, 7)
        // Each holder gets one composite for its lifetime. Detach uses clear(), not dispose(), so
        // the same composite can take a fresh subscription on the next attach.
        val animDisposables = CompositeDisposable()
        // Each created holder subscribes while its view is attached to the window and disposes on
        // detach. State 1 stops the left looper, and state 2 restarts it after 1000 ms. Holders
        // that are detached when the event arrives ignore both states.
        fun subscribeAnim() {
        videoFeedsViewModel.rxBus.toObservable(FeedsItemAnimEvent::class.java).subscribe({
            if (it.animState == 1L && holder.isAttached) {
                holder.ui.leftLooperInfo.stopLooper()
            } else if (it.animState == 2L && holder.isAttached) {
                uiHandler.postDelayed({ holder.ui.leftLooperInfo.startLooper() }, 1000)
            }
        }, {
            GLog.e(TAG, "observe login state error", it)
        }).attach(animDisposables)
        }
        // Each detach clears the previous subscription, so repeated attach and detach cycles never
        // leave more than one subscription active per holder.
        ui.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                subscribeAnim()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animDisposables.clear()
            }
        })
        return holder
    }


    override fun onBindViewHolder(items: MutableList<VideoTabWrapData>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (position < 0 || position >= items.size) {
            return
        }
        if (holder is StableEntranceViewHolder) {
            // Other payload types leave the holder's earlier titles, lists and click handlers in
            // place.
            if (items[position].parcelableData is StableEntranceWrapData) {

                val data = items[position].parcelableData as StableEntranceWrapData
                holder.data = data
                holder.setTag(data)

                // The left entrance reports event "200010602" before opening the tag video screen.
                // The right entrance reports "200010603" before opening the top video screen.
                holder.ui.leftContainer.setOnClickListener {
                    feedsVideoReport.report("200010602")
                    startTagVideoActivity(context)
                }

                holder.ui.rightContainer.setOnClickListener {
                    feedsVideoReport.report("200010603")
                    startTopVideoActivity(context)
                }

                holder.ui.leftTitle.text = data.topicTitle
                holder.ui.rightTitle.text = data.topVodTitle


                // Each topic becomes one looper item built from a fixed local drawable URI, so
                // every topic shows the same hot icon next to its name. For example, three topics
                // produce three items, and an empty topicList passes an empty list.
                holder.ui.leftLooperInfo.refreshList(
                    ArrayList<SimpleLooperView.LooperItemData>().apply {
                        data.topicList.forEach {
                            this.add(
                                SimpleLooperView.LooperItemData(
                                    "res://com.tencent.jaltalor/${R.drawable.home_topic_item_hot_icon}",
                                    null,
                                    it.name
                                )
                            )
                        }
                    }
                )
                // Anchors use their own face image and name, so each item's picture differs,
                // unlike the topic side.
                holder.ui.rightLooperInfo.refreshList(
                    ArrayList<SimpleLooperView.LooperItemData>().apply {
                        data.anchorList.forEach {
                            this.add(
                                SimpleLooperView.LooperItemData(
                                    it.anchorFace,
                                    null,
                                    it.anchorName
                                )
                            )
                        }
                    }
                )
            }

        }


    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is StableEntranceViewHolder) {
            // The flag is set before the looper starts, so an animation event arriving now is
            // acted on. Only the left looper is started or stopped by this delegate.
            holder.isAttached = true
            holder.ui.leftLooperInfo.startLooper()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder?) {
        super.onViewDetachedFromWindow(holder)
        if (holder is StableEntranceViewHolder) {
            // Clearing the flag makes the event handler ignore animation states while the row is
            // off screen.
            holder.isAttached = false
            holder.ui.leftLooperInfo.stopLooper()
        }
    }

    /**
     * The holder keeps the UI object so that binding and the event subscription can reach the
     * subviews directly.
     */
    class StableEntranceViewHolder(val root: ViewGroup, var ui: TypeStableEntranceUI, showType: Int) : VideoTabBaseViewHolder(root, showType) {

        /**
         * Set to the item's data on each bind whose payload is a StableEntranceWrapData.
         */
        var data: StableEntranceWrapData? = null

        /**
         * Written only by the adapter's attach and detach callbacks, and read by the animation
         * event handler.
         */
        var isAttached: Boolean = false

    }
}
