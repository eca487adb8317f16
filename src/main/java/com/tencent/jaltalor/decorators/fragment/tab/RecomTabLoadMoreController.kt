/*
 * Drives paging for a recommendation tab list: it fetches pages through use cases, turns the
 * results into adapter rows, and keeps the footer and a listener in step with each load. There are
 * two paths. loadData pages through game live items by page number, removes duplicates and packs
 * the items two per row, while loadNextPage fetches frame data of the recom or recreat kind and
 * hands the parsed rows straight to the adapter. Both paths set isLoading before the request and
 * clear it in the success or error handler, and the can-load checks read it.
 */
package com.tencent.jaltalor.decorators.fragment.tab

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.FrameDataItem
import com.tencent.jaltalor.data.HomeLoadMoreData
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.domain.interactor.live.LoadMoreDataByRecom
import com.tencent.jaltalor.domain.interactor.live.LoadNextPageDataForRecom
import com.tencent.jaltalor.domain.interactor.live.LoadNextPageDataForRecreat
import com.tencent.jaltalor.helper.manager.LiveDataManager
import com.tencent.jaltalor.presentation.BaseDelegateContext
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext
import com.tencent.jaltalor.presentation.viewmodels.BaseDataToViewData
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.video.index.LiveIndexAdapter
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import com.tencent.jaltalor.presentation.widget.video.index.data.VideoCardItemData

import io.reactivex.functions.Consumer

class RecomTabLoadMoreController(
    private val mDelegateContext: BaseDelegateContext,
    private val mRecyclerList: RecyclerView,
    private val mAdapter: LiveIndexAdapter,
    private val loadResultListener: ILoadResultListener
) {

    /**
     * True from the start of a request until its result or error handler runs; it blocks
     * overlapping loads, and reset does not touch it.
     */
    private var isLoading = false
    /**
     * Paging state for the loadData path only; the loadNextPage path reads its end flags from
     * LiveRepositoryImpl instead.
     */
    private val smartItem = LoadPageState()

    interface ILoadResultListener {
        fun onLoadStateChange(loadState: Int)
        fun onLoadResult(hasMore: Boolean)
        fun setDaka(dataList: List<ItemViewConfig>)
    }

    /**
     * Restarts the loadData path from page 1 with no seen items, no pending item and positions
     * counting from 0.
     */
    fun reset() {
        GLog.i(TAG, "reset")
        smartItem.reset2()
    }

    fun canLoad(): Boolean {
        return !isLoading && !smartItem.isEnd
    }

    /**
     * These gates are for loadNextPage of each type and use the repository's own end flags rather
     * than smartItem.isEnd.
     */
    fun canLoadNextRecomPage(): Boolean {
        return !isLoading && !LiveRepositoryImpl.getInstance().isRecomOver
    }

    fun canLoadNextRecreatPage(): Boolean {
        return !isLoading && !LiveRepositoryImpl.getInstance().isRecreatOver
    }

    /**
     * Requests the page at smartItem.pageNum; showNum is passed to the use case and kept for the
     * retry handler.
     */
    fun loadData(showNum: Int) {
        GLog.i(TAG, "start to load data")
        isLoading = true
        RecyclerViewStateUtils.setFooterViewState(
            mDelegateContext.activity,
            mRecyclerList,
            pageSize,
            3,
            null
        )
        loadResultListener.onLoadStateChange(3)
        mDelegateContext.subscriptions?.add(
            getLoader(showNum).execute().subscribe(
                Consumer<HomeLoadMoreData> {
                    handleLoaded(it)
                },
                Consumer<Throwable> {
                    handleError(it, showNum)
                }
            )
        )
    }

    /**
     * The page number is read when the request is built, and pageNum only advances on success, so
     * a retry after an error asks for the same page.
     */
    private fun getLoader(showNum: Int): Usecase<HomeLoadMoreData> {
        return LoadMoreDataByRecom(
            smartItem.pageNum,
            pageSize,
            showNum
        )
    }


    /**
     * Leaves the paging state unchanged and sets a footer click handler that reruns loadData with
     * the same showNum.
     */
    private fun handleError(e: Throwable, showNum: Int) {
        GLog.e(TAG, "load error:$e")
        RecyclerViewStateUtils.setFooterViewState(
            mDelegateContext.activity,
            mRecyclerList,
            pageSize,
            4,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    loadData(showNum)
                }
            }
        )
        isLoading = false
    }

    private fun handleLoaded(data: HomeLoadMoreData) {
        appendData(data)
        isLoading = false
    }

    /**
     * Filters, pairs and appends one page. When the page's item list is null, nothing is added and
     * pageNum does not advance, but the end handling below still runs.
     */
    private fun appendData(moreData: HomeLoadMoreData) {
        val list = moreData.data.dataList
        if (list != null) {
            // simpleFilter must run before workOutAlone, because the pending item was already
            // recorded as seen on the previous page. Example: page one has 5 new items, so item 5
            // becomes pending and rows (1,2),(3,4) are added. Page two has 4 new items; item 5 is
            // put in front to make 5, rows (5,6),(7,8) are added and item 9 becomes pending.
            simpleFilter(list)
            workOutAlone(list)
            val genList = ArrayList<ItemViewConfig>()
            var genEntry: ArrayList<VideoCardItemData<GameLiveData.GameLiveItem>>? = null
            // With an odd count the last item opens a pair that is never closed, so it is not
            // added here. It reappears through pendingItem, except on the last page.
            for ((index, item) in list.withIndex()) {
                if (index % 2 == 0) {
                    genEntry = ArrayList<VideoCardItemData<GameLiveData.GameLiveItem>>()
                }
                // Positions run on across pages from smartItem.itemPos, which only reset2 clears.
                item.pos = smartItem.itemPos++
                val data = VideoCardItemData<GameLiveData.GameLiveItem>(
                    item,
                    BaseDataToViewData.AllLiveListLayoutId,
                    "",
                    54,
                    index,
                    0,
                    true
                )
                data.setFeedback(true)
                genEntry?.add(data)
                if (index % 2 == 1) {
                    genList.add(ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL, genEntry))
                }
            }
            // On the last page the unpaired item is added alone as a one-card row, since no later
            // page will bring it back.
            if (moreData.isEnd && list.size % 2 == 1) {
                genList.add(ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL, genEntry))
            }
            smartItem.pageNum++
            if (genList.size > 0) {
                // loadedConfigs only feeds loadedCount in the log line; the adapter holds the rows
                // that are shown.
                smartItem.loadedConfigs.addAll(genList)
                mAdapter.addItems(genList)
            }
        }
        // Once isEnd is set, canLoad stays false until reset. Only this branch calls onLoadResult,
        // and a page that is not the end reports no result.
        if (moreData.isEnd) {
            smartItem.isEnd = true
            RecyclerViewStateUtils.setFooterViewState(
                mDelegateContext.activity,
                mRecyclerList,
                pageSize,
                1,
                null
            )
            loadResultListener.onLoadResult(false)
        } else {
            RecyclerViewStateUtils.setFooterViewState(
                mDelegateContext.activity,
                mRecyclerList,
                pageSize,
                1,
                null
            )
        }
        GLog.i(TAG, "load succ:$smartItem")
    }

    /**
     *
     * 加载下一个网络请求
     * @param type
     */
    fun loadNextPage(type: Int) {
        GLog.i(TAG, "Data_HomePage : start to loadNextPage")
        // Any type other than TYPE_LOADNEXTPAGE_RECOM uses the recreat loader; the retry handler
        // reruns loadNextPage with the same type.
        isLoading = true
        RecyclerViewStateUtils.setFooterViewState(
            mDelegateContext.activity,
            mRecyclerList,
            pageSize,
            3,
            null
        )

        loadResultListener.onLoadStateChange(3)

        mDelegateContext.subscriptions?.add(
            getNextPageLoader(type).execute().subscribe(
                Consumer<List<FrameDataItem>> {
                    handleLoaded(it, type)
                },
                Consumer<Throwable> {
                    handleNextPageError(it, type)
                }
            )
        )
    }

    private fun handleLoaded(list: List<FrameDataItem>, type: Int) {
        appendNextPageData(list, type)
        isLoading = false
    }

    private fun handleNextPageError(e: Throwable, type: Int) {
        GLog.e(TAG, "Data_HomePage : load error:$e")
        RecyclerViewStateUtils.setFooterViewState(
            mDelegateContext.activity,
            mRecyclerList,
            pageSize,
            4,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    loadNextPage(type)
                }
            }
        )
        isLoading = false
    }


    /**
     * Parses the frame items against the activity; with no activity nothing is added, but the
     * footer is still reset. This path sets no end state; the end checks for it are
     * canLoadNextRecomPage and canLoadNextRecreatPage.
     */
    private fun appendNextPageData(nextPage: List<FrameDataItem>, type: Int) {
        if (nextPage != null) {

            val dataList = mDelegateContext.activity?.let { activity ->
                LiveDataManager.parseFrameDataItems(activity, nextPage)
            }
            if (dataList != null) {
                // setDaka receives the parsed rows before the adapter does; only recom pages in a
                // fragment context also go to the decorators' onAppendCatch.
                loadResultListener.setDaka(dataList)
                mAdapter.addItems(dataList)
                if (type == TYPE_LOADNEXTPAGE_RECOM && mDelegateContext is FragmentDelegateContext) {
                    mDelegateContext.decorators.onAppendCatch(dataList)
                }
            }
        }

        RecyclerViewStateUtils.setFooterViewState(
            mDelegateContext.activity, mRecyclerList, pageSize,
            1, null
        )
    }

    private fun getNextPageLoader(type: Int): Usecase<List<FrameDataItem>> {
        return if (type == TYPE_LOADNEXTPAGE_RECOM) LoadNextPageDataForRecom(
            0.0,
            0.0,
            false
        ) else LoadNextPageDataForRecreat(0.0, 0.0, false)
    }

    /**
     * Removes items already seen since the last reset and records the rest, so duplicates within
     * one page are dropped too. Matching uses equals through ArrayList.contains, a linear scan for
     * each item.
     */
    private fun simpleFilter(list: ArrayList<GameLiveData.GameLiveItem>) {
        val loaded = smartItem.seenItems
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (loaded.contains(item)) {
                iterator.remove()
            } else {
                loaded.add(item)
            }
        }
    }

    /**
     * Carries an odd item across pages. A pending item from the previous page goes to the front;
     * then, if the count is odd, the last item becomes the new pending one. That item stays in the
     * list, so appendData leaves it out when pairing.
     */
    private fun workOutAlone(list: ArrayList<GameLiveData.GameLiveItem>) {
        if (smartItem.pendingItem != null) {
            list.add(0, smartItem.pendingItem!!)
            smartItem.pendingItem = null
        }
        if (list.size % 2 == 1) {
            // 最后一个填不满
            smartItem.pendingItem = list.last()
        }
    }


    /**
     * pageNum is the next page to request, so toString prints pageNum - 1 as the count of pages
     * loaded.
     */
    private class LoadPageState {
        var pageNum = 1
        var isEnd = false
        val loadedConfigs = ArrayList<ItemViewConfig>()
        val seenItems = ArrayList<GameLiveData.GameLiveItem>()
        val loadedCount: Int
            get() = loadedConfigs.size
        var pendingItem: GameLiveData.GameLiveItem? = null
        var itemPos = 0

        fun reset2() {
            this.pageNum = 1
            this.isEnd = false
            loadedConfigs.clear()
            seenItems.clear()
            pendingItem = null
            itemPos = 0
        }

        override fun toString(): String {
            return "pageNum:${pageNum - 1} loadedCount:$loadedCount isEnd:$isEnd"
        }
    }

    companion object {
        private var TAG = "RecomTabLoadMoreController"
        private const val pageSize = 20
        const val TYPE_LOADNEXTPAGE_RECOM = 0X1
        const val TYPE_LOADNEXTPAGE_RECREAT = 0X2
    }

}
