/*
 * Renders a search result that groups one tournament's matches. It shows a header with the
 * tournament name, keywords highlighted; a nested vertical list of the matches; and a tap target
 * that opens the league page in a Weex browser. Each bound holder also listens on the bus for
 * successful logins. It then asks the league repository which of the item's duals are subscribed
 * and pushes the new states into the nested adapter. After the first sized layout, the background
 * image is stretched to the view's unconstrained height; detaching shrinks and hides it again.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.search.ISearchItem
import com.tencent.jaltalor.data.model.search.SearchedMatchResult
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl
import com.tencent.jaltalor.domain.interactor.league.SubscribeLeagueEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.search.TextHelper
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.search.match.SearchedMatchListAdapter
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SCompeteQGCSubscribeDualRsp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SearchedMatchAdapterDelegate(val context: Context) : AdapterDelegate<List<ISearchItem>>() {
    /**
     * Replaced wholesale on each set call and read by every later bind, both for highlighting and
     * as the report position.
     */
    private val searchedKeyWords = ArrayList<String>()
    private val keyWordColor = ContextCompat.getColor(context, R.color.white_bg_highlight_txt_color)
    /**
     * At most one live login subscription per holder: put returns the previous one, which is then
     * disposed, so a rebound holder keeps a single listener.
     */
    private val loginSubscriptions = HashMap<RecyclerView.ViewHolder, Disposable>()

    fun setSearchedKeyWords(keyWords: List<String>) {
        searchedKeyWords.clear()
        searchedKeyWords.addAll(keyWords)
    }

    override fun isForViewType(items: List<ISearchItem>, position: Int): Boolean {
        // Claims a position only when its item is a SearchedMatchResult.
        return items[position] is SearchedMatchResult
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val resultView = SearchedMatchView(parent.context)
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        resultView.layoutParams = lp
        // The nested list never over-scrolls and lets its children draw outside its bounds and
        // padding.
        resultView.matchDetailRV.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        resultView.matchDetailRV.clipChildren = false
        resultView.matchDetailRV.clipToPadding = false

        resultView.matchDetailRV.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The keyword list is turned into its string form here, so this adapter gets the keywords
        // as they stand when the holder is first created.
        resultView.matchDetailRV.adapter = SearchedMatchListAdapter(context, searchedKeyWords.toString()).apply {
            setHasStableIds(true)
        }
        return SearchedMatchHolder(resultView)
    }

    override fun onBindViewHolder(items: List<ISearchItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Out-of-range positions, and holders or items of another kind, are ignored without
        // binding anything.
        if (position < 0 || position >= items.size) {
            return
        }
        val item = items[position]
        if (holder !is SearchedMatchHolder || item !is SearchedMatchResult) {
            return
        }

        // Only login events with result 0 pass. Each one starts a subscription query whose errors
        // are logged and replaced by an empty stream inside flatMap, so a failed query does not
        // end the outer bus subscription.
        val subscription = RxBus.getInstance().toObservable(LoginEvent::class.java)
                .filter { event ->
                    event?.let {
                        it.eventType == LoginEvent.EVENT_TYPE_LOGIN && it.result == 0
                    } ?: false
                }
                .flatMap { event -> querySubscribeState(item, event)  //登录事件返回之后查询订阅状态
                        .doOnError { throwable -> logSubscribeError(throwable) }
                        .onErrorResumeNext(Observable.empty<SCompeteQGCSubscribeDualRsp>()) }
                .subscribe({ rsp ->
                    applySubscribeState(item, holder, rsp)
                }, { throwable ->
                    logSubscribeError(throwable)
                })
        loginSubscriptions.put(holder, subscription)?.dispose()

        // Exposure report carrying the first match's tournament id, or an empty string when the
        // item has no matches.
        ReportConfig.newBuilder("10070138")
                .setPosition(searchedKeyWords.toString())
                .setContent(if (item.searchedMatchItems.size > 0) item.searchedMatchItems[0].tournament_id.toString() else "")
                .report()

        // Highlighting needs at least one match; with none, the header text is left as it is.
        if (item.searchedMatchItems.size>0){
            (holder.searchedResultView as? SearchedMatchView)?.matchBlockTip?.text =
                TextHelper.getHighlightText(searchedKeyWords, keyWordColor,
                    item.searchedMatchItems[0].tournament_name)
        }

        (holder.searchedResultView as? SearchedMatchView)?.matchBlockRightTip?.setOnClickListener {
            if (item.searchedMatchItems.size>0){
                ReportConfig.newBuilder("10070139")
                    .setPosition(searchedKeyWords.toString())
                    .setContent(if (item.searchedMatchItems.size > 0) item.searchedMatchItems[0].tournament_id.toString() else "")
                    .report()

                // The {appid} placeholder gets the first match's appid and {aid} is blanked before
                // the live_league config is resolved. When no config comes back, nothing is
                // opened.
                val matchers = ArrayList<WebViewHelper.MatcherPattern>()
                matchers.add(WebViewHelper.MatcherPattern(
                    "{appid}",
                    item.searchedMatchItems[0].appid
                ))
                matchers.add(WebViewHelper.MatcherPattern(
                    "{aid}",
                    ""
                ))
                val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("live_league", matchers)
                weexConfig?.let {
                    BrowserActivity.startWeex(context, weexConfig.jsBundle, weexConfig.webUrl)
                }
            }
        }

        ((holder.searchedResultView as? SearchedMatchView)?.matchDetailRV?.adapter as? SearchedMatchListAdapter)?.refreshItems(item.searchedMatchItems)

        (holder.searchedResultView as? SearchedMatchView)?.viewTreeObserver?.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            // Waits for a layout with non-zero width and height, then removes itself so it runs
            // once per registration. It re-measures with UNSPECIFIED specs to get the full content
            // height.
            override fun onGlobalLayout() {
                if(holder.searchedResultView.measuredWidth >0&&holder.searchedResultView.measuredHeight>0){
                    holder.searchedResultView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    holder.searchedResultView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    if(holder.searchedResultView.measuredHeight>0){
                        holder.searchedResultView.matchBlockBg.show()
                        var layoutParams = holder.searchedResultView.matchBlockBg.layoutParams
                        // The background is made 5 px shorter than the re-measured content, so a
                        // 300 px view gets a 295 px background.
                        layoutParams?.height = holder.searchedResultView.measuredHeight-5
                        holder.searchedResultView.matchBlockBg.layoutParams = layoutParams
                        holder.searchedResultView.matchBlockBg.setImgUrlStr("res://com.tencent.jaltalor/${R.drawable.bg_search_match_item}")
                    }
                }
            }
        })
    }

    /**
     * Puts the background back to 50 dp and hides it, so the next bind's layout pass resizes it
     * afresh. It also disposes and forgets this holder's login subscription.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder?) {
        if (holder is SearchedMatchHolder){
            var layoutParams = (holder.searchedResultView as? SearchedMatchView)?.matchBlockBg?.layoutParams
            layoutParams?.height = DensityUtil.dp2pxInt(context, 50f)
            (holder.searchedResultView as? SearchedMatchView)?.matchBlockBg?.layoutParams = layoutParams
            (holder.searchedResultView as? SearchedMatchView)?.matchBlockBg?.hide()
        }
        holder?.let { loginSubscriptions.remove(it) }?.dispose()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Collects every match's dual_id and checks them in one request. The cast relies on
     * onBindViewHolder having already confirmed the item type, and the event argument is not read.
     */
    private fun querySubscribeState(item: ISearchItem, event: LoginEvent): Observable<SCompeteQGCSubscribeDualRsp> {
        val dualIds = ArrayList<Int>()
        (item as SearchedMatchResult).searchedMatchItems.forEach { it ->
            dualIds.add(it.dual_id)
        }
        val repo = LeagueRepositoryImpl.getInstance()
        val checkSubscribeEvent = SubscribeLeagueEvent(repo)
        return checkSubscribeEvent.checkSubscribe(dualIds)
    }

    private fun applySubscribeState(item: SearchedMatchResult, holder: SearchedMatchHolder, rsp: SCompeteQGCSubscribeDualRsp) {
        // A null or empty state map changes nothing. Otherwise each dual takes its mapped state,
        // keeping its old one when its id is absent, and the nested list is refreshed with the
        // mutated items.
        rsp.subscribe_state?.takeIf {
            it.isNotEmpty()
        }?.let {
            item.searchedMatchItems.forEach { sQGCDualDetail ->
                sQGCDualDetail.subscribe_state = it[sQGCDualDetail.dual_id] ?: sQGCDualDetail.subscribe_state
            }
            ((holder.searchedResultView as? SearchedMatchView)?.matchDetailRV?.adapter as? SearchedMatchListAdapter)?.refreshItems(item.searchedMatchItems)
        }
    }

    private fun logSubscribeError(throwable: Throwable) {
        // A fixed message is written together with the throwable's description.
        GLog.e(TAG, "seach match rxjava fail! " + throwable)
    }

    companion object {
        private const val TAG = "SearchedMatchAdapterDelegate"
    }

}
