/*
 * Defines the contract for a follow-search screen: a report presenter for screen events, three
 * listener interfaces, a base view model and a base view. The view model keeps its item lists in
 * lazily created collections and publishes a map of item lists keyed by an Int/String pair through
 * LiveData. The base view handles click, focus, touch and quick side bar touch events, and hands
 * them to the listeners and presenter that were assigned to it. Call onDestroy on the view to drop
 * those references.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.presentation.widget.recyclerview.OnQuickSideBarTouchListener
import com.tencent.jaltalor.upload.compoment.databinding.ActivityFollowSearchBinding
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import io.reactivex.disposables.CompositeDisposable

interface IFollowSearchContract {

    /**
     * Abstract hooks for screen events; each subclass decides what each event does.
     */
    abstract class ReportPresenter {
        abstract fun onShow()

        abstract fun onSearchFocus()

        abstract fun onShowSearchResult()

        abstract fun onBackPressed()

        abstract fun onFinish()

        abstract fun onFollowItemCheckedChange(checked: Boolean)
    }

    interface OnFollowItemCheckedChangeListener {
        fun onFollowItemCheckedChange(followItem: FollowItem, checked: Boolean)
    }

    interface OnFollowSearchTextChangeListener {
        fun onFollowSearchTextChange(text : String?)

        fun onError(throwable: Throwable)
    }
    interface OnFollowItemSelectedFinishListener {
        fun onFinish(selectedFollowList: ArrayList<FollowItem>)
    }

    abstract class FollowSearchBaseViewModel : ViewModel() {

        /**
         * Observers receive maps keyed by an Int/String pair; subclasses decide when to post and
         * what each pair holds.
         */
        val followSearchListLiveData: MutableLiveData<Map<Pair<Int,String>, ArrayList<FollowItem>>> = MutableLiveData<Map<Pair<Int,String>,ArrayList<FollowItem>>>()
        /**
         * A LinkedHashMap keeps keys in insertion order, so iterating a copy of it gives entries
         * in the order they were added.
         */
        protected val itemMap: MutableMap<Pair<Int,String>, ArrayList<FollowItem>> by lazy {
            LinkedHashMap<Pair<Int,String>, ArrayList<FollowItem>>()
        }
        protected val followSearchList: ArrayList<FollowItem> by lazy { ArrayList<FollowItem>() }
        /**
         * Public so callers can read the current selection; clearFollowSearchSelected empties it
         * but keeps the same instance.
         */
        val followSearchSelectedList: ArrayList<FollowItem> by lazy { ArrayList<FollowItem>() }

        /**
         * Created and registered with the SubscriptionEvictor singleton on first access. If no
         * subclass touched it earlier, the access in onCleared creates and registers it there.
         */
        protected val compositeDisposable: CompositeDisposable by lazy {
                CompositeDisposable().also { SubscriptionEvictor.getInstance().register2Evictor(it) }
        }

        abstract fun searchFollowList(requestType: Int, keyWord: String)
        open fun clearFollowSearchSelected(){
            followSearchSelectedList.clear()
        }

        /**
         * No-op by default; subclasses override it to update their own lists when an item is
         * checked.
         */
        open fun onFollowItemCheckedChange(followItem: FollowItem, checked: Boolean) {
        }

        override fun onCleared() {
            super.onCleared()
              // clear() disposes the current subscriptions and leaves the container usable,
              // whereas dispose() would reject later additions.
              compositeDisposable.clear()
        }
    }

    /**
     * Both constructor values are nullable vars so that onDestroy can set them to null.
     */
    abstract class FollowSearchBaseView(var viewInitedCallback: ((view:View)->Unit)?, var ctx: Context?=null) : View.OnClickListener,
        View.OnFocusChangeListener,  View.OnTouchListener, OnQuickSideBarTouchListener {
        var viewBinding: ActivityFollowSearchBinding? = null

        var followItemCheckedChangeListener: OnFollowItemCheckedChangeListener? = null

        var followSearchTextChangeListener: OnFollowSearchTextChangeListener? = null

        var placeHolderRefreshListener: PlaceHolderView.PlaceHolderRefreshListener? = null

        var reportPresenter : ReportPresenter?= null

        abstract fun initData( dataes: ArrayList<FollowItem>?)
        abstract fun refreshSearchResult( searchResults: ArrayList<FollowItem>?)
        abstract fun getSearchText():String?
        abstract fun startRefresh()

        abstract fun initView()

        /**
         * Nulls the context, the callback, the presenter and two of the listeners.
         * placeHolderRefreshListener and viewBinding keep their values, so subclasses that need
         * them cleared must override this.
         */
        open fun onDestroy() {
            ctx = null
            followItemCheckedChangeListener = null
            followSearchTextChangeListener = null
            viewInitedCallback=null
            reportPresenter=null
        }
    }
}
