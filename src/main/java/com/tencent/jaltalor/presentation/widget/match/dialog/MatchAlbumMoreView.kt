/*
 * Builds the "more albums" content for a slide dialog: a recycler list of match album items with a
 * loading footer that pages in more items through MatchSlideDlgViewModel. genarateContentView must
 * run first, since it sets the lateinit binding and adapter that the scroll listener and invoke
 * rely on. Scrolling to the end calls onLoadNextPage, which calls loadMore with this view as the
 * callback. invoke then sets isEnd, updates the footer and appends the page. onDestroy releases
 * the view model and clears the close listener.
 */
package com.tencent.jaltalor.presentation.widget.match.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.album.DemandVideoMatchAlbumItem
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper
import com.tencent.jaltalor.databinding.PartialListMatchAlbumMoreBinding
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.video.DemandVideoMatchAlbumAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.DemandVideoMatchAlbumDetailListAdapter

/**
 * isEnd starts from the caller and is overwritten by every loaded page; if it is true from the
 * start, reaching the bottom only shows footer state 2 and loadMore is never called.
 */
class MatchAlbumMoreView(private val demandVideoMatchAlbumList: ArrayList<DemandVideoMatchAlbumItem>,
                         private val anchorId: Long = 0,
                         private var OnMatchAlbumItemClickListener: DemandVideoMatchAlbumAdapterDelegate.OnMatchAlbumItemClickListener? = null,
                         private var isEnd: Boolean = false)
    : ISlideDialogContract.SlideDialogView(), Function2<VodAlbumWrapper?, Throwable?, Unit> {
    companion object {
        const val TAG = "MatchAlbumMoreView"
    }

    private lateinit var matchAlbumDetailBinding: PartialListMatchAlbumMoreBinding
    private lateinit var demandVideoMatchAlbumDetailListAdapter: DemandVideoMatchAlbumDetailListAdapter

    /**
     * Created from anchorId on first access, which is the title set in genarateContentView.
     */
    private val matchSlideDlgViewModel: MatchSlideDlgViewModel by lazy { MatchSlideDlgViewModel(anchorId) }

    override fun genarateContentView(): View? {
        matchAlbumDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApplication.getApplicationContext()),
                R.layout.partial_list_match_album_more, null, false)
        matchSlideDlgViewModel.title.set(BaseApplication.getApplicationContext().getString(R.string.match_album_title))
        // Passes this view as the click handler bound in the layout, so clicks reach
        // SlideDialogView.onClick, which forwards the close button to slideDialogListener.
        matchSlideDlgViewModel.onClick.set(this)
        matchAlbumDetailBinding.viewModel = matchSlideDlgViewModel
        val recyclerView = matchAlbumDetailBinding.rcvReplayMatch
        recyclerView.setPadding(0, 0, 0, 0)
        if (recyclerView.layoutManager == null) {
            val context = recyclerView.context
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        if (recyclerView.adapter == null) {
            demandVideoMatchAlbumDetailListAdapter = DemandVideoMatchAlbumDetailListAdapter(demandVideoMatchAlbumList, OnMatchAlbumItemClickListener)
            // Wrapping lets a LoadingFooter be appended; that footer's state is what
            // RecyclerViewStateUtils reads and sets in onLoadNextPage and invoke.
            val headerAndFooterRecyclerViewAdapter = HeaderAndFooterRecyclerViewAdapter(demandVideoMatchAlbumDetailListAdapter)
            headerAndFooterRecyclerViewAdapter.run {
                this.setHasStableIds(true)
                this.backgroundColor = Color.WHITE
                val context = matchAlbumDetailBinding.rcvReplayMatch.context
                this.addFooterView(LoadingFooter(context))
                recyclerView.adapter = this
            }
        }
        // endlessRecyclerOnScrollListener is declared below, but as a property initializer it is
        // already set by the time any method runs.
        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        return matchAlbumDetailBinding.root
    }

    private val endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {

        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            when {
                // No request is made once the end is known; the footer just shows state 2.
                isEnd -> {
                    RecyclerViewStateUtils.setFooterViewState(matchAlbumDetailBinding.rcvReplayMatch, 2)
                    GLog.i(TAG, "${this@MatchAlbumMoreView.hashCode()}, onLoadNextPage# request is end.")
                }
                // State 3 is set just before loadMore and replaced when a page arrives or the
                // request fails, so a repeat trigger in between is skipped.
                RecyclerViewStateUtils.getFooterViewState(matchAlbumDetailBinding.rcvReplayMatch) == 3 -> {
                    GLog.w(TAG, "${this@MatchAlbumMoreView.hashCode()}, onLoadNextPage# the state is Loading, just wait..")
                }
                else -> {
                    RecyclerViewStateUtils.setFooterViewState(matchAlbumDetailBinding.rcvReplayMatch, 3)
                    // Passing this as the callback routes the result, page or error, to invoke.
                    matchSlideDlgViewModel.loadMore(this@MatchAlbumMoreView)
                }
            }
        }
    }

    override fun onDestroy() {
        GLog.i(TAG, "---onDestroy---")
        // The view model is released before the base class clears the click listener.
        matchSlideDlgViewModel.onDestroy()
        super.onDestroy()
    }

    override fun invoke(vodAlbumWrapper: VodAlbumWrapper?, throwable: Throwable?) {
        GLog.i(TAG, "${hashCode()}, invoke# get ${vodAlbumWrapper?.vodAlbumList?.size
                ?: 0} vodAlbumItem, throwable: ${throwable?.localizedMessage}")
        vodAlbumWrapper?.let {
            // An empty page also counts as the end: with isEnd false and 0 items, isEnd becomes
            // true, the footer shows state 2 and later scrolls stop requesting.
            isEnd = it.isEnd || it.vodAlbumList.isEmpty()
            if (isEnd) {
                RecyclerViewStateUtils.setFooterViewState(matchAlbumDetailBinding.rcvReplayMatch, 2)
            } else {
                RecyclerViewStateUtils.setFooterViewState(matchAlbumDetailBinding.rcvReplayMatch, 1)
            }
            // Items are appended after the footer state is updated; a null wrapper leaves the list
            // unchanged and the footer back in state 1, so the next scroll asks for the page again.
            demandVideoMatchAlbumDetailListAdapter.addItem(it.vodAlbumList)
        } ?: RecyclerViewStateUtils.setFooterViewState(matchAlbumDetailBinding.rcvReplayMatch, 1)
    }
}
