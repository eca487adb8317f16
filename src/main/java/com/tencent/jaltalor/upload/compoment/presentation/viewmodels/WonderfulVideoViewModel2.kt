/*
 * Loads highlight videos a page at a time into a vertical list and keeps at most one of them
 * picked. init sets this object as the layout's view model, wires the adapter and an end-of-list
 * scroll listener, then requests the first page. loadPage is gated by loading and isEnd, so
 * repeated scroll callbacks start at most one request at a time. Each response appends
 * WonderfulVideoViewModel rows whose mark taps call pick, which moves the single pick and reports
 * it through onSelect. showList settles the four visibility flags after every load, whether it
 * succeeded or failed.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.databinding.FragmentWonderfulVideoLayoutBinding
import com.tencent.jaltalor.upload.compoment.databinding.WonderfulVideoItemBinding
import com.tencent.jaltalor.upload.compoment.domain.GetWmVideoList
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder.VideoItemHolder
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo
import io.reactivex.disposables.CompositeDisposable

/**
 * The wonderful-moment tab: loads the user's highlight videos page by page into the list (the next
 * page when the list is scrolled to its end), shows the loading path, the list or the blank view,
 * and keeps one video picked: a tap on a video's mark picks it (or, on the picked one, drops it),
 * and onSelect gets the pick (LocalVideoSelectionInfo.getInstance() when none).
 */
class WonderfulVideoViewModel2(private val binding: FragmentWonderfulVideoLayoutBinding, private val activity: Activity,
                               private val onPreview: (WmVideoItem?) -> Unit,
                               private val onSelect: (LocalVideoSelectionInfo) -> Unit) {

    companion object {
        const val TAG = "WonderfulVideoViewModel2"
        /**
         * Each request asks for this many videos from offset items.size, so after two full pages
         * the third request starts at 40.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * All four flags start false, so nothing is shown until loadPage and showList set them.
     */
    val listVisible = ObservableField(false)
    val containerVisible = ObservableField(false)
    val blankVisible = ObservableField(false)
    val animatedPathVisible = ObservableField(false)

    /**
     * Row models in list order; the adapter reads this list directly, so each change to it needs a
     * matching notify call.
     */
    private val items = ArrayList<WonderfulVideoViewModel>()
    /**
     * The one picked row, or null; pick keeps at most one row at selectIndex 0.
     */
    private var picked: WonderfulVideoViewModel? = null
    /**
     * Set once a response is marked last or brings no videos; it is never reset here, so loadPage
     * does nothing after that.
     */
    private var isEnd = false
    /**
     * True while a request is in flight; it is cleared on success and on error, so a failed page
     * can be tried again by scrolling.
     */
    private var loading = false
    private val subscriptions = CompositeDisposable()

    private val adapter = object : RecyclerView.Adapter<VideoItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VideoItemHolder(activity, WonderfulVideoItemBinding.inflate(LayoutInflater.from(activity), parent, false))

        override fun onBindViewHolder(holder: VideoItemHolder, position: Int) = holder.bindViewModel(items[position])

        override fun getItemCount() = items.size
    }

    /**
     * Call once before the list is used; a second call would add another scroll listener and
     * request the first page again.
     */
    fun init() {
        binding.viewModel = this
        binding.listRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.listRecyclerView.adapter = adapter
        binding.listRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // False for direction 1 means the list cannot move further down, so the last row
                // is in view; the loadPage guard absorbs the many repeated calls.
                if (!recyclerView.canScrollVertically(1)) {
                    loadPage()
                }
            }
        })
        loadPage()
    }

    private fun loadPage() {
        if (loading || isEnd) {
            return
        }
        loading = true
        // The loading path only covers the first page; later pages load while the list stays
        // visible.
        animatedPathVisible.set(items.isEmpty())
        subscriptions.add(GetWmVideoList(UploadContext.delegate.getUid(), items.size, PAGE_SIZE).execute().subscribe({ rsp ->
            loading = false
            // An empty page also ends paging, so a response that never sets isEnd cannot cause
            // endless empty requests.
            isEnd = rsp.isEnd || rsp.videoData.isEmpty()
            // start is taken before appending so only the new rows are announced: with 20 rows and
            // 15 new ones, positions 20 to 34 are inserted.
            val start = items.size
            rsp.videoData.forEach { items.add(WonderfulVideoViewModel(it, onPreview, ::pick)) }
            adapter.notifyItemRangeInserted(start, items.size - start)
            showList()
        }, {
            GLog.e(TAG, "load wonderful videos failed: $it")
            loading = false
            showList()
        }))
    }

    private fun showList() {
        animatedPathVisible.set(false)
        containerVisible.set(true)
        listVisible.set(items.isNotEmpty())
        blankVisible.set(items.isEmpty())
    }

    /**
     * The old pick is cleared first, then toggled: tapping the picked row leaves none picked,
     * tapping another row moves the pick there. Both selectIndex and the observable are set so the
     * stored item and the shown mark agree.
     */
    private fun pick(item: WonderfulVideoViewModel) {
        picked?.let {
            it.video.selectIndex = -1
            it.selected.set(-1)
        }
        picked = if (picked === item) null else item
        picked?.let {
            it.video.selectIndex = 0
            it.selected.set(0)
        }
        // With nothing picked, onSelect gets LocalVideoSelectionInfo.getInstance() rather than
        // null.
        onSelect(picked?.video ?: LocalVideoSelectionInfo.getInstance())
    }

    fun getRootView(): View = binding.root

    /**
     * clear disposes pending requests so no late response touches the list; the container can
     * still take new requests afterwards.
     */
    fun destroy() {
        subscriptions.clear()
    }
}
