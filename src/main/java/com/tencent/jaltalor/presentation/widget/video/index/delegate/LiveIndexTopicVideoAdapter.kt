/*
 * Adapts topic video items for a recycler list: it claims items by view type, builds holders from
 * a pre-created view, and binds topic video data to them. The last bound view is kept in a field
 * so that lifecycle calls, detachment and home scroll-idle events can reach it, either hiding its
 * completion state or passing the call on. Holders report themselves as always playable. When
 * started, a holder shows that state and binds the player to its position. onActivityDestroy
 * should be called so the event subscription is dropped.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.live.TopicVideoData
import com.tencent.jaltalor.helper.rxevent.HomeScrollIdleEvent
import com.tencent.jaltalor.helper.util.preinstance.PreCreatorMgr
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.homepage.HomeTopicVideoView
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import com.tencent.jaltalor.presentation.widget.video.index.player.AutoPlayerWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@Deprecated("replace with LiveIndexTopicTitleAdapterDelagate")
class LiveIndexTopicVideoAdapter : AdapterDelegate<List<*>>() {

    private val TAG = "LiveIndexTopicVideoAdapter"
    private var mPosition = -1
    /**
     * Holds the scroll-idle subscription from construction until onActivityDestroy clears it.
     */
    private val mSubscription = CompositeDisposable()

    // 首页话题条目
    private var mHomeTopicVideoView: HomeTopicVideoView? = null

    /**
     * Because this subscribes in the constructor, each adapter instance listens for scroll-idle
     * events from the moment it is created.
     */
    init {
        initScrollIdleEvent()
    }

    private fun initScrollIdleEvent() {
        // Events are observed on the main thread because the handler touches a view; errors are
        // only logged by the shared consumer.
        RxBus.getInstance().toObservable(HomeScrollIdleEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mHomeTopicVideoView?.setCompleteVisible(false)
            }, ErrorLoggingConsumer)
            .attach(mSubscription)
    }

    /**
     * clear disposes the subscription but leaves the container reusable; the held view is notified
     * afterwards.
     */
    fun onActivityDestroy() {
        mSubscription.clear()
        mHomeTopicVideoView?.onActivityDestroy()
    }

    fun onStop() {
        mHomeTopicVideoView?.onStop()
    }

    fun onResume() {
        mHomeTopicVideoView?.onResume()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder?) {
        super.onViewDetachedFromWindow(holder)
        // Resets the last bound view, which may not be the view of the holder being detached.
        mHomeTopicVideoView?.setCompleteVisible(false)
    }

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        val obj = items[position]
        return obj is ItemViewConfig && obj.viewType == ItemViewConfig.VIEW_TYPE_TAG_VIDEO
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        GLog.i(TAG, "onCreateViewHolder")
        // Takes a view from the pre-creator pool named item_home_topic; the cast throws if that
        // pool returns another view type.
        return TopicVideoViewHolder(PreCreatorMgr.getItemPreCreator("item_home_topic").getItem() as HomeTopicVideoView)
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is TopicVideoViewHolder) {
            // Kept one-based, so position 2 is stored as 3.
            mPosition = position + 1
            // An empty list or an out-of-range position binds nothing, and the previously held
            // view stays in place.
            if (!Checker.isEmpty(items) && position >= 0 && position < items.size) {
                val obj = items[position]
                if (obj is ItemViewConfig) {
                    if (obj.data is TopicVideoData) {
                        // Records this holder's view as the target for lifecycle and event calls,
                        // then binds the data to it.
                        holder.topicVideoView.also { this.mHomeTopicVideoView = it }.setData(obj.data as TopicVideoData)
                    }
                }
            }
        }
    }

    class TopicVideoViewHolder(val topicVideoView: HomeTopicVideoView) : RecyclerView.ViewHolder(topicVideoView), Playable {
        override fun start(player: AutoPlayerWrapper) {
            topicVideoView.setCompleteVisible(true)
            // adapterPosition is the holder's current adapter position, or NO_POSITION (-1) when
            // it is not bound.
            player.bindPosition(adapterPosition)
        }

        override fun shouldPlay(): Boolean = true

        /**
         * Hides the completion state on this holder's own view only.
         */
        fun stopPlay() {
            topicVideoView.setCompleteVisible(false)
        }
    }
}
