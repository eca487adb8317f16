/*
 * Defines the contract between a QuanZi picker's view model and its view. The view model publishes
 * search results through LiveData keyed by request type and keyword, and follow outcomes keyed by
 * request type and request body. Subclasses supply the loading logic and keep Rx subscriptions in
 * a container that is cleared with the view model. The view base holds the binding and listeners
 * and releases its listeners, callback and context in onDestroy.
 */
package com.tencent.jaltalor.upload.compoment.presentation.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.upload.compoment.databinding.LayoutQuanziPickerBinding
import com.tencent.jaltalor.upload.compoment.model.FollowAddQuanZiReq
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import io.reactivex.disposables.CompositeDisposable

interface IQuanZiPickerContract{
    abstract class QuanZiPickerBaseViewModel: ViewModel() {

        /**
         * @param requestType 区分类型,代表请求哪一组数据
         */
        abstract fun initQuanZiList(requestType: Int)

        /**
         * @param requestType 区分类型,代表请求哪一组数据
         */
        abstract fun searchQuanZiList(requestType: Int, keyWord: String)

        /**
         * @param requestType 区分类型,代表跟哪组圈子进行Follow
         */
        abstract fun followGroup(requestType: Int, followAddQuanZiReq: FollowAddQuanZiReq)

        /**
         * 展示数据,key由请求类型 + 请求的参数 组成
         */
        val quanZiSearchListLiveData = MutableLiveData<Map<Pair<Int/*请求类型*/, String/*搜索keyword*/>, ArrayList<QuanziListItem>>>()

        /**
         * Follow结果的回调,key由请求类型 + followAdd请求体组成
         */
        val followAddGroupLiveData = MutableLiveData<Pair<Pair<Int/*请求类型*/, FollowAddQuanZiReq>, Boolean>>()

        /**
         * Insertion-ordered map using the same (request type, keyword) keys as
         * quanZiSearchListLiveData, created on first access.
         */
        protected val itemMap: MutableMap<Pair<Int,String>, ArrayList<QuanziListItem>> by lazy { LinkedHashMap<Pair<Int,String>, ArrayList<QuanziListItem>>() }

        protected val quanZiList by lazy { ArrayList<QuanziListItem>() }

        /**
         * Created lazily and registered with SubscriptionEvictor as soon as it is created.
         */
        protected val compositeDisposable by lazy { CompositeDisposable().also(SubscriptionEvictor.getInstance()::register2Evictor) }

        override fun onCleared() {
            super.onCleared()
            // clear() disposes every subscription added so far, so pending requests stop once the
            // view model is gone; if nothing used compositeDisposable before, this access creates
            // and registers it first.
            compositeDisposable.clear()
        }
    }

    /**
     * Not an Android View: it implements the click, focus and touch listener interfaces itself,
     * and viewInitedCallback and ctx are mutable so onDestroy can null them.
     */
    abstract class QuanziPickerBaseView(var viewInitedCallback: ((View?) -> Unit)?, var ctx: Context? = null) :
        View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener{

        var quanZiSearchTextChangeListener: OnQuanZiSearchTextChangeListener? = null

        var quanZiItemClickListener: OnQuanZiItemClickListener? = null

        var placeHolderRefreshListener : PlaceHolderView.PlaceHolderRefreshListener? = null

        var viewBinding: LayoutQuanziPickerBinding? = null

        abstract fun refreshSearchResult(searchResults: ArrayList<QuanziListItem>?)

        abstract fun initData(dataes: ArrayList<QuanziListItem>?)

        abstract fun startRefresh()

        abstract fun getSearchText(): String?

        abstract fun initView()

        /**
         * Overrides should call super so the item-click and search listeners, the init callback
         * and the context are released.
         */
        open fun onDestroy(){
            quanZiItemClickListener = null
            quanZiSearchTextChangeListener = null
            viewInitedCallback = null
            ctx = null
        }
    }

    interface OnQuanZiSearchTextChangeListener {
        fun onFollowSearchTextChange(text: String?)

        fun onError(throwable: Throwable)
    }

    interface OnQuanZiItemClickListener {
        fun onQuanZiItemClick(view: View?, quanziListItem: QuanziListItem)
    }
}
