/*
 * Runs a paged anchor search as the user types and hands the picked anchor back before closing.
 * Each text change resets the paging state and feeds the key into mSearchSubject, which is
 * debounced and switched onto a search request. The Enter key and the IME search action skip the
 * debounce and search at once. Scrolling to the end of the list asks for the next page. All three
 * paths share mCurrentKey, mPageNo and mIsEnd, and every success goes through
 * handleSearchAnchorsSucess, which moves mPageNo on so the next request asks for the following
 * page.
 */
package com.tencent.jaltalor.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.toutiao.atanchor.AtAnchorItem
import com.tencent.jaltalor.data.model.toutiao.atanchor.ContactData
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem
import com.tencent.jaltalor.data.model.search.SearchedAnchors
import com.tencent.jaltalor.databinding.SearchAnchorLayoutBinding
import com.tencent.jaltalor.domain.interactor.search.SearchAnchors
import com.tencent.jaltalor.helper.rxevent.AtAnchorEvent
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.recyclerview.contact.ContactAdapter
import com.tencent.jaltalor.presentation.widget.search.TextWatcherObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/*
* 头条搜索主播页
* */
@ClassMetaLists(main = "主播搜索页面", tags = ["search_anchor"])
class SearchAnchorActivity : IphoneTitleBarActivity() {

    companion object {

        val TAG = "SearchAnchorActivity"

        /**
         * Starts the page from an Activity without passing any extras, so every search begins with
         * an empty key.
         */
        fun start(context: Activity) {
            val intent = Intent(context, SearchAnchorActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Carries each edited key from the text watcher into the debounced pipeline built in initData.
     */
    private val mSearchSubject = PublishSubject.create<String>()

    lateinit var mViewBinding: SearchAnchorLayoutBinding
    /**
     * Zero means the next result replaces the list, and any higher value means it is appended. It
     * is reset to 0 for each new key and raised by one after each handled success.
     */
    private var mPageNo: Int = 0
    /**
     * Copied from the last result and checked by the scroll listener before it asks for another
     * page.
     */
    private var mIsEnd: Boolean = false
    private var mCurrentKey: String = ""
    private val PAGE_SIZE = 20
    /**
     * One interactor is reused for every request. setPageNo and setSearchKey are applied right
     * before execute, so each request takes the page and key current at that moment.
     */
    val searchAnchors = SearchAnchors(PAGE_SIZE)

    private lateinit var adapter: ContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.search_anchor_layout, null, false)
        setContentView(mViewBinding.root)
        setTitle(BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_at_title_anchor))
        val searchKeyListener = SearchKeyListener()
        mViewBinding.searchEdit.setOnKeyListener(searchKeyListener)
        mViewBinding.searchEdit.setOnEditorActionListener(searchKeyListener)
        mViewBinding.searchEdit.setTextLength(1000)
        mViewBinding.delete.setOnClickListener {
            mViewBinding.searchEdit.setText("")
        }
        mViewBinding.cancelSearch.setOnClickListener {
            hideSoftKeybord()
            finish()
        }

        mViewBinding.searchAnchorList.layoutManager = LinearLayoutManager(this)
        mViewBinding.searchAnchorList.addOnScrollListener(mOnScrollListener)
        adapter = ContactAdapter(this@SearchAnchorActivity)
        // The scroll listener and the result handlers set footer states on this list, so the
        // contact adapter is wrapped in HeaderAndFooterRecyclerViewAdapter rather than set
        // directly.
        mViewBinding.searchAnchorList.adapter = HeaderAndFooterRecyclerViewAdapter(adapter)
        initData()
        adapter.setOnItemClickListener(object : ContactAdapter.OnItemClickListener {
            override fun onItemClick(atAnchor: FollowAnchorItem) {
                // Publishes the chosen anchor on the shared bus before any page is closed.
                RxBus.getInstance().post(AtAnchorEvent(atAnchor))
                val appInstance = BaseApplication.getBaseApplication().runningActivity
                // 从联系人页进入搜索时，一并关闭联系人页
                val size = appInstance.size
                // Needs more than two running activities. For example, with [main, contact,
                // search] the size is 3, index 2 is this page and index 1 is the contact page,
                // which is then finished as well.
                if (size > 2) {
                    val topActivity = BaseApplication.getBaseApplication().runningActivity.get(size - 1)
                    val activityBelow = BaseApplication.getBaseApplication().runningActivity.get(size - 2)
                    if (topActivity is SearchAnchorActivity && activityBelow is ContactAnchorActivity) {
                        activityBelow.finish()
                    }
                }
                this@SearchAnchorActivity.finish()
            }

        })

    }

    /** 外放主播搜索查询功能 */
    fun getSearchAnchorObservable(key: String): Observable<SearchedAnchors> {
        // A non-empty key asks for page mPageNo. An empty key emits one empty SearchedAnchors and
        // completes, so subscribers still reach the success handler.
        return if (!Checker.isEmpty(key)) {
            searchAnchors.setPageNo(mPageNo).setSearchKey(key).execute()
        } else {
            Observable.create<SearchedAnchors> { emitter ->
                emitter.onNext(SearchedAnchors())
                emitter.onComplete()
            }
        }
    }

    private fun initData() {
        TextWatcherObservable.create(mViewBinding.searchEdit, mViewBinding.delete).subscribe { key ->
            mCurrentKey = key
            // Paging is reset before the key is emitted, so the result for this key is handled as
            // a first page.
            mPageNo = 0
            mIsEnd = false
            mSearchSubject.onNext(key)
        }.attach(compositeDisposable)

        // With the 400 ms debounce, typing "abc" quickly sends only "abc" once input pauses.
        // switchMap drops the request for an older key when a newer one arrives. Errors inside are
        // handled there and replaced with an empty stream, so the outer subscription stays alive
        // for later keys.
        mSearchSubject.debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).switchMap {
            getSearchAnchorObservable(it).observeOn(AndroidSchedulers.mainThread()).doOnError { e ->
                GLog.e(TAG, "search error, ${e.message}")
                handleSearchAnchorsFailed(e)
            }.onErrorResumeNext(Observable.empty<SearchedAnchors>())
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    handleSearchAnchorsSucess(it)
                },
                {
                    GLog.e(TAG, "search error, ${it.message}")
                    handleSearchAnchorsFailed(it)
                }
        ).attach(compositeDisposable)
    }

    //搜索失败
    private fun handleSearchAnchorsFailed(throwable: Throwable) {
        GLog.i(TAG, "handleSearchAnchorsFailed, ${throwable.message}")
        // A failed first page hides the list and shows the placeholder. A failed later page only
        // sets footer state 4, so the rows already shown are kept.
        if (mPageNo == 0) {
            mViewBinding.searchAnchorList.visibility = View.GONE
            mViewBinding.placeHolderView.visibility = View.VISIBLE
        } else {
            RecyclerViewStateUtils.setFooterViewState(mViewBinding.searchAnchorList, 4)
        }
    }

    //搜索成功
    private fun handleSearchAnchorsSucess(searchedAnchors: SearchedAnchors) {
        // For an empty key, both the list and the placeholder are hidden, leaving a blank page.
        if (!Checker.isEmpty(mCurrentKey)) {
            if (mPageNo == 0) {// 刷新
                if (!Checker.isEmpty(searchedAnchors.anchorList)) {
                    mViewBinding.placeHolderView.visibility = View.GONE
                    mViewBinding.searchAnchorList.visibility = View.VISIBLE
                    adapter.updateContacts(arrayListOf<String>(mCurrentKey), getContactList(searchedAnchors))
                    // A fresh result set always starts at the top, even if the list had been
                    // scrolled down for an earlier key.
                    mViewBinding.searchAnchorList.scrollToPosition(0)
                } else {
                    mViewBinding.placeHolderView.visibility = View.VISIBLE
                    mViewBinding.searchAnchorList.visibility = View.GONE
                }
            } else {//加载时
                if (Checker.isEmpty(searchedAnchors.anchorList)) {//加载无数据
                    // An empty later page sets footer state 2, the same state the scroll listener
                    // sets once mIsEnd is true.
                    RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mViewBinding.searchAnchorList, PAGE_SIZE, 2, null)
                } else {
                    adapter.addContacts(getContactList(searchedAnchors))
                    RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mViewBinding.searchAnchorList, PAGE_SIZE, 1, null)
                }
            }
        } else {
            mViewBinding.placeHolderView.visibility = View.GONE
            mViewBinding.searchAnchorList.visibility = View.GONE
        }
        // Runs after every success, including the empty-key case. For example, a new key shows
        // page 0 and leaves mPageNo at 1, so the next scroll asks for page 1.
        mPageNo++
        mIsEnd = searchedAnchors.isEnd
    }

    /**
     * A null result or a null anchor list gives an empty list. Each anchor is wrapped as an
     * AtAnchorItem inside a ContactData.
     */
    private fun getContactList(searchedAnchors: SearchedAnchors?): MutableList<ContactData> {
        val termList = mutableListOf<ContactData>()
        searchedAnchors?.anchorList?.forEach {
            val anchorItem = AtAnchorItem(it.anchorId, it.anchorName, it.anchorFaceUrl, 0)
            termList.add(ContactData(anchorItem))
        }
        return termList
    }


    private val mOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            val footState = RecyclerViewStateUtils.getFooterViewState(mViewBinding.searchAnchorList)
            // State 3 is the value set just before a page request starts, so scroll events that
            // arrive while a request is running return here without sending another one.
            if (footState == 3) {
                GLog.i(TAG, "the state is Loading, just wait..")
                return
            }

            if (!mIsEnd) {// 客户端等加载时判断是否已经加载完毕
                RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mViewBinding.searchAnchorList, PAGE_SIZE, 3, null)
                // This request goes straight to the interactor rather than through mSearchSubject,
                // so it is neither debounced nor replaced by switchMap when the key changes.
                getSearchAnchorObservable(mCurrentKey).subscribe({ channelAnchorList ->
                    handleSearchAnchorsSucess(channelAnchorList)
                }, {
                    GLog.e(TAG, "search error, ${it.message}")
                    handleSearchAnchorsFailed(it)
                }).attach(compositeDisposable)
            } else {
                RecyclerViewStateUtils.setFooterViewState(mContext as Activity, mViewBinding.searchAnchorList, PAGE_SIZE, 2, null)
            }
        }
    }

    /**
     * One listener serves both the hardware Enter or Search key and the soft keyboard's action
     * button.
     */
    private inner class SearchKeyListener : View.OnKeyListener, TextView.OnEditorActionListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
            // Both the down and the up event are consumed, but only the up event searches, so one
            // key press gives one search.
            if (event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                if (event.action == KeyEvent.ACTION_UP) {
                    enterForSearch()
                }
                return true
            }
            return false
        }

        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search and done actions are consumed; any other action is left to the
            // default handling.
            return if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                enterForSearch()
                true
            } else {
                false
            }
        }
    }

    /**
     * Searches the current text at once for page 0, skipping the debounce. An empty field does
     * nothing and leaves the keyboard open.
     */
    private fun enterForSearch() {
        val key: String? = mViewBinding.searchEdit.editableText?.toString()
        if (!TextUtils.isEmpty(key)) {
            mCurrentKey = key!!
            mPageNo = 0
            mIsEnd = false
            getSearchAnchorObservable(key).subscribe(
                    {
                        handleSearchAnchorsSucess(it)
                    },
                    {
                        GLog.e(TAG, "search error, ${it.message}")
                        handleSearchAnchorsFailed(it)
                    }
            ).attach(compositeDisposable)
            // The keyboard is hidden right after the request is subscribed, not after its result
            // arrives.
            hideSoftKeybord()
        }
    }


    private fun hideSoftKeybord() {
        // The input method service is taken from the application context, while the window token
        // comes from the search field.
        val systemService = BaseApplication.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.hideSoftInputFromWindow(mViewBinding.searchEdit.windowToken, 0)
    }
}
