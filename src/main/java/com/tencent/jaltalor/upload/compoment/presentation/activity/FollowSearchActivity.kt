/*
 * Screen for searching the follow list and picking items from it. A lazily built
 * FollowSearchViewImpl gets the activity as its listener for check and text changes, and shares
 * the activity's report presenter. The activity's invoke receives the content view, sets up the
 * title bar and loads the full list. Each text change or refresh asks the ViewModel for data, and
 * its LiveData returns maps keyed by (request type, query) that handleDataChange sends to either
 * the full list or the search results. The Done button works only while something is selected and
 * returns the selection in the result Intent.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.activity.BaseIphoneTitleBarActivity
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.follow.FollowSearchReportPresenterImpl
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.follow.FollowSearchViewModel
import com.tencent.jaltalor.upload.compoment.widget.FollowSearchViewImpl
import com.tencent.jaltalor.widget.GlobalContext

import kotlin.jvm.JvmStatic

class FollowSearchActivity : BaseIphoneTitleBarActivity(), View.OnClickListener, PlaceHolderView.PlaceHolderRefreshListener,
        IFollowSearchContract.OnFollowItemCheckedChangeListener, IFollowSearchContract.OnFollowSearchTextChangeListener, (View?) -> Unit {

    /**
     * Built on first access, in onCreate's initView call after the ViewModel observer is
     * registered. Building it also reads reportPresenter, so both lazies are set up together.
     */
    private val followSearchView : IFollowSearchContract.FollowSearchBaseView by lazy(FollowSearchViewFactory())

    /**
     * Uses the stateless factory object as the lazy initializer, so each activity instance gets
     * its own presenter, which it shares with the view.
     */
    private val reportPresenter: IFollowSearchContract.ReportPresenter by lazy (ReportPresenterFactory)

    /**
     * Inner class so it can pass the enclosing activity as every listener and read its
     * reportPresenter.
     */
    private inner class FollowSearchViewFactory : () -> FollowSearchViewImpl {
        override fun invoke(): FollowSearchViewImpl {
            return createFollowSearchView()
        }

        fun createFollowSearchView(): FollowSearchViewImpl {
            var view = FollowSearchViewImpl(this@FollowSearchActivity,this@FollowSearchActivity)
            view.followItemCheckedChangeListener = this@FollowSearchActivity
            view.followSearchTextChangeListener = this@FollowSearchActivity
            view.placeHolderRefreshListener = this@FollowSearchActivity
            view.reportPresenter = reportPresenter

            return view
        }
    }

    companion object {
        const val TAG = "FollowSearchActivity"
        /**
         * Bundle key for the selected items returned by onClickFinish.
         */
        const val INTENT_KEY_FOLLOW_SEARCH_SELECTED = "intent_key_follow_search_selected"
        const val REQUEST_CODE_STATE_EDIT = 1
        /**
         * Request types are the first element of the LiveData key and choose the branch in
         * handleDataChange.
         */
        const val REQUEST_TYPE_REFRESH_ALL = 10
        const val REQUEST_TYPE_SEARCH_FOLLOW = 11
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FollowSearchActivity::class.java))
        }

        @JvmStatic
        fun startActivityForResult(requestCode: Int, activity: Activity) {
            activity.startActivityForResult(Intent(activity, FollowSearchActivity::class.java),requestCode)
        }
    }

    /**
     * Assigned in onCreate before initView, so every callback that runs after creation can use it.
     */
    private lateinit var followSearchViewModel: IFollowSearchContract.FollowSearchBaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders keeps the same ViewModel across configuration changes, and the
        // observer is tied to this activity's lifecycle.
        followSearchViewModel = ViewModelProviders.of(this).get(FollowSearchViewModel::class.java).apply {
            followSearchListLiveData.observe(this@FollowSearchActivity, Observer {
                handleDataChange(it)
            })
        }
        followSearchView.initView()
    }

    /**
     * Reads only the first key and the first value, so the map needs at least one entry. An empty
     * map would make first() throw NoSuchElementException.
     */
    private fun handleDataChange(dataes: Map<Pair<Int, String>, ArrayList<FollowItem>>) {

        // first is the request type and second is the query the reply belongs to. For example,
        // (11, "ab") with three items goes to the search branch and is shown only if the box still
        // reads "ab".
        val (first, second) = dataes.keys.first()
        val followItems = dataes.values.first()
        when(first) {
            REQUEST_TYPE_REFRESH_ALL -> {
                followSearchView.initData(followItems)
                // Greys out Done and removes its listener, which matches the cleared selection
                // below.
                setRightBtnClickState(null,resources.getColor(R.color.third_level_text_color))

                (reportPresenter as? FollowSearchReportPresenterImpl)?.followCount = followItems.size
                (reportPresenter as? FollowSearchReportPresenterImpl)?.requestType = REQUEST_TYPE_REFRESH_ALL
                reportPresenter.onShow()

                followSearchViewModel.clearFollowSearchSelected()
            }

            REQUEST_TYPE_SEARCH_FOLLOW -> {
                //比较服搜索的结果与当前输入的搜索内容是否相同
                if (second == followSearchView.getSearchText()) {
                    // Replies for older queries fall through unchanged, so fast typing never shows
                    // results for text no longer in the box. Selection and the Done state stay as
                    // they were.
                    followSearchView.refreshSearchResult(followItems)
                    (reportPresenter as? FollowSearchReportPresenterImpl)?.resultCount = followItems.size
                    (reportPresenter as? FollowSearchReportPresenterImpl)?.requestType = REQUEST_TYPE_SEARCH_FOLLOW
                    reportPresenter.onShowSearchResult()

                    setRightBtnClickState(null,resources.getColor(R.color.third_level_text_color))

                    // Every accepted search result starts with an empty selection.
                    followSearchViewModel.clearFollowSearchSelected()
                }
            }

        }

    }

    private fun initData() {
        followSearchView.startRefresh()
        // An empty query with the refresh-all type loads the whole list.
        followSearchViewModel.searchFollowList(REQUEST_TYPE_REFRESH_ALL, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        followSearchView.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back leaves with RESULT_OK and no data, while Done sends RESULT_CANCELED plus the
            // selected list. The two exits differ by result code.
            setResult(Activity.RESULT_OK)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        reportPresenter.onBackPressed()
        setResult(Activity.RESULT_OK)
    }

    override fun onFollowItemCheckedChange(followItem: FollowItem, checked: Boolean) {
        // The ViewModel is updated first, so the emptiness check below sees the new selection.
        followSearchViewModel.onFollowItemCheckedChange(followItem,checked)

        reportPresenter.onFollowItemCheckedChange(checked)

        if(followSearchViewModel.followSearchSelectedList.isEmpty()) {
            setRightBtnClickState(null,resources.getColor(R.color.third_level_text_color))
        }else {
            // Passing this sends taps on the right title text to onClick.
            setRightBtnClickState(this,resources.getColor(R.color.black))
        }
    }

    /**
     * A null listener disables taps. Color shows the state.
     */
    private fun setRightBtnClickState(onClickListener: View.OnClickListener?, textColorInt: Int) {
        titleBar?.getRightTV()?.setOnClickListener(onClickListener)
        titleBar?.getRightTV()?.setTextColor(textColorInt)
    }

    override fun onFollowSearchTextChange(text: String?) {
        GLog.i(TAG,"${hashCode()}, OnFollowSearchTextChange# text: $text")
        // Clearing the box reloads the full list instead of searching for an empty string.
        if(text.isNullOrEmpty()) {
            GLog.w(TAG,"${hashCode()}, OnFollowSearchTextChange# text is null or empty!")
            followSearchViewModel.searchFollowList(REQUEST_TYPE_REFRESH_ALL,"")
            return
        }

        // Each non-empty change sends a search, and the query comes back in the key so stale
        // replies can be filtered.
        followSearchViewModel.searchFollowList(REQUEST_TYPE_SEARCH_FOLLOW, text)
    }

    override fun onError(throwable: Throwable) {
        // Errors are only logged. The screen state is not changed.
        GLog.e(TAG,"${hashCode()}, OnError# throwable: ${throwable.localizedMessage}")
    }

    override fun onClick(view: View) {
        // Only the right title text, which is the Done button, is handled.
        when(view.id) {
            //完成
            R.id.ivTitleBtnRightText -> {
                reportPresenter.onFinish()
                onClickFinish()
            }
        }
    }

    private fun onClickFinish() {
        //返回上界面
        val intent = Intent()
        val bundle = Bundle()
        // Sends the ViewModel's current selection back to the caller.
        bundle.putParcelableArrayList(INTENT_KEY_FOLLOW_SEARCH_SELECTED, followSearchViewModel.followSearchSelectedList)
        intent.putExtras(bundle)
        setResult(RESULT_CANCELED, intent)

        finish()
    }

    /**
     * 接收创建好的内容视图，设置标题栏并加载数据
     */
    override fun invoke(view: View?) {
        // A null view is ignored: no content, title or data load.
        if (view != null) {
            setContentView(view)
            setTitle(getString(R.string.follow_search))
            setRightText(getString(R.string.complete))
            titleBar.setBackgroundRes(R.color.white)
            // Done is clickable until the first data arrives, because handleDataChange then
            // removes the listener until an item is checked.
            setRightListener(this)

            initData()
        }
    }

    override fun onClickRefresh() {
        // Without a network only a toast is shown and no request is sent.
        if(NetworkUtils.isNetworkAvailable(GlobalContext.context)) {
            followSearchView.startRefresh()
            initData()
        }else {
            QQToast.makeText(this, R.string.follow_attention_tab_no_net_tip, Toast.LENGTH_SHORT).show()
        }
    }

}
