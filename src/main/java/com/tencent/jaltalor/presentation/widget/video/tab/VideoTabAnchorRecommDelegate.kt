/*
 * Adapter delegate for feed rows with showType 4, each showing a horizontal strip of anchors.
 * onCreateViewHolder builds the Anko UI, the spacing, an AnchorListAdapter and a scroll report for
 * each holder. While a row's root is attached to the window, it subscribes to follow and login
 * events on RxBus, and it clears them on detach. A login event triggers fetchAnchorStatus, whose
 * batched result flows through AnchorStatusUpdater back into the same adapter. onBindViewHolder
 * only replaces that adapter's items.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.recomm.AnchorInfoWrapData
import com.tencent.jaltalor.domain.interactor.anchorcard.BatchGetLightAnchorInfo
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabBaseViewHolder
import com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow.AnchorListAdapter
import com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow.TypeAnchorFollowUI
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoContext

class VideoTabAnchorRecommDelegate(videoFeedsViewModel: VideoFeedsViewModel) : VideoTabBaseAdapterDelegate(videoFeedsViewModel) {

    /**
     * The logger objects in this package use TAG as their log tag.
     */
    companion object {
        const val TAG = "VideoTabAnchorRecommDelegate"
    }

    /**
     * ui is kept so that binding can reach the inner anchor list and its adapter.
     */
    class AnchorRecommHolder(val root: ViewGroup,
                             var ui: TypeAnchorFollowUI,
                             showType: Int) : VideoTabBaseViewHolder(root, showType) {

        var data: AnchorInfoWrapData? = null
    }

    override fun isForViewType(items: MutableList<VideoTabWrapData>, position: Int): Boolean {
        return items[position].showType == 4
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val ui = TypeAnchorFollowUI()
        ui.createView(AnkoContext.create(context, context, false))

        ui.anchorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ui.anchorList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount

                // A view with no adapter position, such as one being removed, gets no offsets.
                if (itemPosition == RecyclerView.NO_POSITION)
                    return
                when {
                    // For a three-item strip, position 0 gets 15dp left, 1 gets 10dp left, and 2
                    // gets 10dp left and 15dp right; a lone item matches position 0 first and so
                    // gets no right margin.
                    itemPosition == 0  -> outRect.left = BaseApplication.getApplicationContext().dp2pxInt(15f)
                    itemCount > 0 && itemPosition == itemCount - 1
                    -> {
                        outRect.right = BaseApplication.getApplicationContext().dp2pxInt(15f)
                        outRect.left = BaseApplication.getApplicationContext().dp2pxInt(10f)
                    }
                    else -> outRect.left = BaseApplication.getApplicationContext().dp2pxInt(10f)
                }
            }
        })
        val adapter = AnchorListAdapter(videoFeedsViewModel, feedsVideoReport, ui.anchorList, context, videoFeedsViewModel.compositeDisposable)
        // Stable ids require AnchorListAdapter to return a fixed id per anchor from getItemId.
        adapter.setHasStableIds(true)
        ui.anchorList.adapter = adapter
        ui.anchorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The report fires once each time a scroll settles, not once per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    feedsVideoReport.report("200010703")
                }
            }
        })

        val holder = AnchorRecommHolder(ui.root, ui, 4)
        // This holds only this row's bus subscriptions; the status fetch is tracked by the view
        // model, so a detach does not cancel it.
        val holderDisposables = CompositeDisposable()
        // These subscriptions are tied to this holder's view, so they stay active while the row is
        // attached to the window.
        fun subscribeBus() {
        holderDisposables.add(RxBus.getInstance()
                .toObservable(AnchorFollowEvent::class.java)
                .subscribe(
                        Consumer { anchor ->
                            for (anchorInfo in adapter.anchorList) {
                                if (videoFeedsViewModel.isVisiable) continue
                                if (anchor.anchorId == anchorInfo.anchorId) {
                                    // The local flag is encoded as 1 when followed and 2
                                    // otherwise; if the event's followState differs, the flag
                                    // flips and only that item is redrawn, e.g. followed (1) with
                                    // event state 2 becomes unfollowed.
                                    val newState = if (anchorInfo.isFollowed) 1 else 2
                                    if (anchor.followState != newState) {
                                        anchorInfo.isFollowed = !anchorInfo.isFollowed
                                        adapter.notifyItemChanged(adapter.anchorList.indexOf(anchorInfo))
                                    }
                                }
                            }
                        },
                        FollowStateErrorLogger
                ))

        holderDisposables.add(RxBus.getInstance()
                .toObservable(LoginEvent::class.java)
                .subscribe(
                        Consumer {
                            // Every login event refetches status for the whole anchor list.
                            fetchAnchorStatus(adapter)
                        },
                        LoginStateErrorLogger
                ))
        }
        ui.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                subscribeBus()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Unlike dispose, clear leaves the composite usable, so the next attach can add
                // fresh subscriptions; without clearing, each re-attach would stack duplicate
                // subscribers.
                holderDisposables.clear()
            }
        })

        return holder
    }

    /**
     * Sends one batched request with every anchor id in list order; results update the flags
     * through AnchorStatusUpdater, and failures are only logged.
     */
    private fun fetchAnchorStatus(adapter: AnchorListAdapter) {
        val anchorIds = ArrayList<Long>()
        for (anchor in adapter.anchorList) {
            anchorIds.add(anchor.anchorId)
        }
        BatchGetLightAnchorInfo(anchorIds).execute()
                .subscribe(AnchorStatusUpdater(adapter), AnchorInfoErrorLogger)
                .attach(videoFeedsViewModel.compositeDisposable)
    }

    override fun onBindViewHolder(items: MutableList<VideoTabWrapData>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Out-of-range positions are ignored, leaving the row as it was.
        if (position < 0 || position >= items.size)
            return
        // Rows whose data is not an AnchorInfoWrapData are skipped and keep whatever anchors they
        // last showed.
        if (holder is AnchorRecommHolder) {
            (items[position].parcelableData as? AnchorInfoWrapData)?.let {
                holder.data = it
                holder.tag = it
                // The adapter created in onCreateViewHolder is reused; only its items are replaced
                // on each bind.
                val adapter = holder.ui.anchorList.adapter as AnchorListAdapter
                adapter.refreshItems((items[position].parcelableData as AnchorInfoWrapData).anchorList)
            }
        }
    }
}
