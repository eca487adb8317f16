/*
 * Shows the message center: a list holding one system-session block followed by the user's private
 * sessions, loaded page by page, plus a gift dialog opened from a scheme extra. Loading takes two
 * paths that end in the same handlers. The first is getDataList, the base activity's paging hook,
 * which zips system sessions with user page 1 or fetches one more user page. The second is
 * refreshToCurrentPage, which refetches system sessions and every user page up to mNextPageNo and
 * merges them. Both paths write mIsEnd and mNextPageNo, which canLoadMore and later refreshes
 * read. Both also clear mIsLoadingData, which blocks overlapping refreshes.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList

import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.data.model.message.BackflowGiftInfo
import com.tencent.jaltalor.data.model.message.BackflowGiftMessage
import com.tencent.jaltalor.data.model.personal.PrivateMsgCondition
import com.tencent.jaltalor.data.model.personal.Session
import com.tencent.jaltalor.data.model.personal.SessionList
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl
import com.tencent.jaltalor.databinding.BackflowGiftbagLayoutBinding
import com.tencent.jaltalor.domain.interactor.personal.GetSystemSessionsOnline
import com.tencent.jaltalor.domain.interactor.personal.GetUserSessionsOnline
import com.tencent.jaltalor.domain.interactor.push.GetBackflowGiftMessage
import com.tencent.jaltalor.domain.interactor.push.GetMsgInfo
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.personal.SessionAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(tags = ["profile/message"], main = "消息中心界面")
class MessageActivity : PullAndRefreshActivity(), View.OnClickListener, SessionAdapter.OnInteractSessionItemClickListener {

    val TAG = "MessageActivity"

    /**
     * Created lazily by getAdapter. The handlers feed it whole system and user lists through
     * refreshSessions, and appended user pages through addUserSessions.
     */
    private var mSessionAdapter: SessionAdapter? = null
    // 数据是否有效
    private var mDataNotEmpty = false
    //是否有数据拉取中
    private var mIsLoadingData = false

    /**
     * These fields hold the latest subscription of each request kind. recycle() on the old one
     * cancels it before a new request of the same kind starts, so an older response cannot
     * overwrite a newer one.
     */
    private var mRefreshSubscription: Disposable? = null
    private var mUserSubscription: Disposable? = null
    private var mZipSubscription: Disposable? = null

    /**
     * Used only for ordering. compare sorts user pages by ascending pageNum, and all change events
     * are ignored. Because areItemsTheSame returns false, SortedList.add always inserts, so two
     * pages with the same pageNum are both kept instead of one replacing the other.
     */
    private val mCallback = object : SortedList.Callback<SessionList>() {
        override fun onChanged(position: Int, count: Int) {
        }

        override fun compare(o1: SessionList, o2: SessionList): Int {
            return o1.pageNum.compareTo(o2.pageNum)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
        }

        override fun onInserted(position: Int, count: Int) {
        }

        override fun areItemsTheSame(item1: SessionList, item2: SessionList): Boolean {
            return false
        }

        override fun onRemoved(position: Int, count: Int) {
        }

        override fun areContentsTheSame(oldItem: SessionList, newItem: SessionList): Boolean {
            return false
        }
    }

    /**
     * Shared by every SortedList that refreshToCurrentPage builds; whatever it dispatches ends in
     * mCallback's empty handlers.
     */
    private val mBatchedCallback = SortedList.BatchedCallback<SessionList>(mCallback)

    //回流礼包弹框
    private var mBackflowGiftbagBinding: BackflowGiftbagLayoutBinding? = null
    /**
     * The dialog and its binding are built on the first generateBackflowDialog call and reused
     * afterwards; onDestroy dismisses the dialog.
     */
    private var mBackflowGiftbagDialog: Dialog? = null

    companion object {
        /**
         * Page size for every user-session request and for the footer state set after a paging
         * failure; only this class can reassign it.
         */
        var DEFAULT_PAGE_SIZE = 20
            private set

        fun launch(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    /**
     * Sets up the title bar, registers mSubscriptions with the evictor and listens for heartbeat
     * events; the list itself is first loaded from onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.my_message)
        setRightText(resources.getString(R.string.setting))
        setLeftListener(this)
        setRightListener(this)
        window.setBackgroundDrawable(null)
        ReportConfig.newBuilder("324036010131").setOpertype("1").report()
        // The same container later receives every request subscription made here and is also
        // handed to the adapter and the gift dialog.
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions)
        // This subscription is kept in compositeDisposable, apart from mSubscriptions. An error is
        // only logged and ends the stream, so later heartbeats no longer trigger refreshes.
        compositeDisposable.add(RxBus.getInstance().toObservable(GlobalHeartBeatEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
            handleHeartBeat(it)
        }, {
            GLog.e(TAG, "Event Error")
        }))
        // Private-message settings are fetched only when none are held yet; the settings button
        // reads recvMsg and recvFollowMsg from them.
        if (!PrivateMsgCondition.getInstance().hasData()) {
            PrivateMsgCondition.getInstance().getOnline()
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible and refetches every page loaded so far; it
        // returns at once while an earlier refresh is still in flight.
        refreshToCurrentPage(mNextPageNo)
    }

    override fun onResume() {
        super.onResume()
        // The extra is not removed after use. Each resume with the same intent therefore reparses
        // it, reloads the gift info and shows the dialog again.
        intent.getStringExtra("scheme")?.let {
            var backflowGiftMessageId = getBackflowGiftMessageId(it)
            GLog.d(TAG, "onResume getBackflowGiftMessageId：" + backflowGiftMessageId!!)
            generateBackflowDialog(backflowGiftMessageId, this, mSubscriptions)?.show()
        }
    }

    /**
     * Expects index 0 to hold system sessions and index 1 the user sessions; with fewer than two
     * lists only the two flags change. Paging state comes from the user list, so a refresh that
     * merged pages 1 to 3 sets mNextPageNo and mIsEnd from the page with the highest pageNum.
     */
    private val handleGetZipSessionSuccess = Consumer<ArrayList<SessionList>> {
        // This flag is set on every success, even when both lists are empty, and is never cleared.
        // After the first success, failures keep the current list on screen instead of the error
        // view.
        mDataNotEmpty = true
        mIsLoadingData = false
        if (it.size >= 2) {
            GLog.i(TAG, "getZipSessionsSuccess: --> system.size = ${it[0].sessionList.size}, user.size = ${it[1].sessionList.size}, mNextPageNo = ${it[1].pageNum}")
            mViewBinding.animatedPathView.resetPath()
            mIsEnd = it[1].isEnd
            mNextPageNo = it[1].pageNum
            if (it[0].sessionList.size <= 0 && it[1].sessionList.size <= 0) {
                mList.visibility = View.GONE
                showEmptyView()
            } else {
                // Non-empty data replaces both the system and the user lists in the adapter.
                mList.visibility = View.VISIBLE
                mSessionAdapter?.refreshSessions(it[0], it[1])
            }
            // A user pageNum of 1 ends the pull-to-refresh animation. Any other pageNum only sets
            // footer state 1 and leaves the header untouched.
            if (mNextPageNo == 1) {
                refreshComplete()
            } else {
                RecyclerViewStateUtils.forceSetFooterViewState(mList, 1)
            }
        }
    }

    /**
     * Stops the pull-to-refresh header only while it is refreshing, so every handler can call this
     * without checking first.
     */
    private fun refreshComplete() {
        if (mPtrFrame != null) {
            if (mPtrFrame.isRefreshing) {
                mPtrFrame.refreshComplete()
            }
        }
    }

    /**
     * Once any combined load has succeeded, shown data stays in place. Before that, the list is
     * hidden and the error placeholder is shown. In both cases the loading animation and
     * pull-to-refresh are stopped.
     */
    private val handleGetZipSessionsThrowable = Consumer<Throwable> {
        mIsLoadingData = false
        GLog.e(TAG, "getZipSessionsFail: --> mDataNotEmpty = $mDataNotEmpty, exception: $it")
        if (mDataNotEmpty) {
            mViewBinding.animatedPathView.resetPath()
            refreshComplete()
        } else {
            mViewBinding.animatedPathView.resetPath()
            mList.visibility = View.GONE
            refreshComplete()
            showErrorView()
        }
    }

    /**
     * Disposes this subscription if it is still active and drops it from mSubscriptions. Replaced
     * requests then deliver no results and do not pile up in the container.
     */
    fun Disposable.recycle() {
        if (!isDisposed) {
            dispose()
        }
        mSubscriptions.remove(this)
    }

    /**
     * Refreshes when any entry carries the inbox send event. Several matching entries in one event
     * each call refreshToCurrentPage, but the mIsLoadingData guard turns all but the first into
     * no-ops while that one runs.
     */
    private fun handleHeartBeat(globalHeartBeatEvent: GlobalHeartBeatEvent) {
        globalHeartBeatEvent.globalHeartBeatContent.forEach {
            if (TextUtils.equals(it.eventName, "QG_HEARTBEAT_EVENT_INBOX_SEND_MSG")) {
                GLog.i("BaseActivity", "handleHeartBeat: --> $globalHeartBeatEvent")
                refreshToCurrentPage(mNextPageNo)
            }
        }
    }

    /**
     * pageNo 0 restarts from the top: earlier combined and paging requests are cancelled, and
     * system sessions are zipped with user page 1. Any other pageNo cancels only the previous
     * paging request and fetches user page pageNo + 1, so 2 requests page 3. mIsLoadingData is
     * logged but neither checked nor set here; the handlers still clear it.
     */
    override fun getDataList(pageNo: Int) {
        GLog.i(TAG, "getDataList: --> pageNo = $pageNo, mIsLoadingData = $mIsLoadingData")
        if (pageNo == 0) {
            mZipSubscription?.recycle()
            mUserSubscription?.recycle()
            // zip emits once both requests have emitted, and a failure in either one goes to
            // handleGetZipSessionsThrowable.
            mZipSubscription = Observable.zip(GetSystemSessionsOnline().execute(), GetUserSessionsOnline(1, DEFAULT_PAGE_SIZE).execute(),
                    ZipSessionsCombiner).subscribe(handleGetZipSessionSuccess, handleGetZipSessionsThrowable).also {
                mSubscriptions.add(it)
            }
        } else {
            mUserSubscription?.recycle()
            mUserSubscription = GetUserSessionsOnline(pageNo + 1, DEFAULT_PAGE_SIZE).execute().subscribe(handleGetUserSessionsSuccess, handleGetUserSessionsThrowable).also {
                mSubscriptions.add(it)
            }
        }
    }

    /**
     * Appends the page to the adapter's user sessions instead of replacing them. It then takes
     * mNextPageNo and mIsEnd from the returned page, which canLoadMore and later refreshes read.
     */
    private val handleGetUserSessionsSuccess = Consumer<SessionList> {
        mIsLoadingData = false
        GLog.i(TAG, "handleGetUserSessionsSuccess: --> listSize = ${it.sessionList.size}")
        mViewBinding.animatedPathView.resetPath()
        mList.visibility = View.VISIBLE
        mIsEnd = it.isEnd
        mNextPageNo = it.pageNum
        mSessionAdapter?.addUserSessions(it)
        RecyclerViewStateUtils.setFooterViewState(mList, 1)
    }

    /**
     * Only a WnsException whose extraIntent carries request_page_no above 0 switches the footer to
     * state 4 with mNonNetworkFooterClick. A missing intent, a missing extra (read as -1) and
     * every other exception leave the footer as it was.
     */
    private val handleGetUserSessionsThrowable = Consumer<Throwable> {
        mIsLoadingData = false
        GLog.e(TAG, "handleGetUserSessionsThrowable: --> $it")
        mViewBinding.animatedPathView.resetPath()
        mList.visibility = View.VISIBLE
        refreshComplete()
        if (it is WnsException) {
            if (it.extraIntent?.getIntExtra("request_page_no", -1)?.let { pageNo ->
                        pageNo > 0
                    } == true
                    && enableUptoContinue()) {
                RecyclerViewStateUtils.setFooterViewState(this, mList, DEFAULT_PAGE_SIZE, 4, mNonNetworkFooterClick)
            }
        }
    }

    // 重新拉取系统会话以及已加载的全部用户会话页，合并后一次刷新
    private fun refreshToCurrentPage(nextPageNum: Int) {
        GLog.i(TAG, "refreshToCurrentPage: --> mIsLoadingData: $mIsLoadingData, nextPageNum: $nextPageNum")
        // Only one refresh runs at a time; whichever zip handler ends it clears the flag.
        if (mIsLoadingData) {
            return
        }
        mIsLoadingData = true
        val call = ArrayList<Observable<SessionList>>()
        // System sessions are mapped to SessionList so that every source in the zip shares one
        // element type.
        call.add(GetSystemSessionsOnline().execute().map(GetMsgEntryToSessionMapper))
        call.apply {
            // Requests user pages 1 through max + 1. For example, nextPageNum 3 gives pages 1, 2
            // and 3, while 0 and 1 both give page 1 alone.
            val max = if (nextPageNum > 0) nextPageNum - 1 else 0
            for (i in 0..max) {
                add(GetUserSessionsOnline(i + 1, DEFAULT_PAGE_SIZE).execute())
            }
        }.also {
            // The previous refresh's subscription is disposed if still active and removed from
            // mSubscriptions before the new one is stored.
            mRefreshSubscription?.recycle()
            // Waits for one item from every request; a single failing page fails the whole
            // refresh.
            mRefreshSubscription = Observable.zip(it) { sessionListArray ->
                GLog.i(TAG, "refreshToCurrentPage: --> sessionListArray.size = ${sessionListArray.size}")
                var firstInsert = false
                val result = ArrayList<SessionList>()
                // Accumulator for the merged user pages, built with nextPageNum and an empty
                // session list.
                val user = SessionList(1, nextPageNum, ArrayList(), false)
                // Built per emission; pages end up sorted by pageNum whatever order they are
                // emitted in.
                val sortedList = SortedList<SessionList>(SessionList::class.java, mBatchedCallback)
                sessionListArray.forEach { session ->
                    if (session is SessionList) {
                        // listType 0 marks the system list. Only the first such list is kept, and
                        // it goes to index 0 of the result.
                        if (session.listType == 0) {
                            if (!firstInsert) {
                                result.add(session)
                                firstInsert = true
                            }
                        } else {
                            sortedList.add(session)
                        }
                    }
                }
                // Concatenates the pages in ascending pageNum order. Each step overwrites pageNum
                // and isEnd, so the merged list carries the highest page's values. For example,
                // pages 1 and 2 of 20 sessions each give 40 sessions with page 2's pageNum and
                // isEnd.
                for (itemPos in 0 until sortedList.size()) {
                    val item = sortedList.get(itemPos)
                    user.pageNum = item.pageNum
                    user.isEnd = item.isEnd
                    user.sessionList.addAll(item.sessionList)
                }
                // The result is system then merged user when a system list arrived; otherwise it
                // holds only the merged user list, which handleGetZipSessionSuccess ignores.
                result.add(user)
                result
            }.subscribeOn(RxSchedulers.lightTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(handleGetZipSessionSuccess, handleGetZipSessionsThrowable).also {
                        mSubscriptions.add(it)
                    }
        }
    }


    /**
     * Builds the adapter once, wires this activity as its item listener and turns on stable ids;
     * later calls return the same instance.
     */
    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
        if (mSessionAdapter == null) {
            mSessionAdapter = SessionAdapter(this, mSubscriptions).also {
                it.onInteractSessionItemClickListener = this
            }
            mSessionAdapter?.setHasStableIds(true)
        }
        return mSessionAdapter
    }

    /**
     * Paging stops once the latest user page received reported isEnd.
     */
    override fun canLoadMore(): Boolean {
        return !mIsEnd
    }

    /**
     * Returning true lets handleGetUserSessionsThrowable show the retry footer after a paging
     * failure.
     */
    override fun enableUptoContinue(): Boolean = true

    /**
     * Both title buttons first leave the adapter's delete mode. The settings button does so only
     * for a logged-in user; otherwise it starts login and stays on this screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTitleBtnLeft -> {
                ReportConfig.newBuilder("324036020141").report()
                mSessionAdapter?.resetDelete()
                finish()
            }
            R.id.ivTitleBtnRightText -> {
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(this)
                    return
                }
                mSessionAdapter?.resetDelete()
                // Nothing opens when no page config of this type exists.
                val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("messages-setting")
                weexConfig?.let {
                    ReportConfig.newBuilder("324036020151").report()
                    val mPrivateMsgCondition = PrivateMsgCondition.getInstance()
                    // The current recvMsg and recvFollowMsg values are appended to the bundle path
                    // as query parameters.
                    val jsBundle = "${weexConfig.jsBundle}?recvMsg=${mPrivateMsgCondition.recvMsg}&recvFollowMsg=${mPrivateMsgCondition.recvFollowMsg}"
                    BrowserActivity.startWeex(this, jsBundle, weexConfig.webUrl)
                }
            }
        }
    }

    private fun showErrorView() {
        mViewBinding.phvView.state = 2
        mViewBinding.phvView.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        mViewBinding.phvView.state = 3
        mViewBinding.phvView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        mSessionAdapter?.onDestroy()
        mBackflowGiftbagDialog?.dismiss()
        super.onDestroy()
    }

    // 取 scheme 中以 & 分隔的第二段，去掉前 7 个字符
    private fun getBackflowGiftMessageId(string: String?): String? {
        // Splits on "&", drops trailing empty parts and takes the second part after its first 7
        // characters. For example, "x&abcdefg42" gives "42". Fewer than two parts throws
        // ArrayIndexOutOfBoundsException, and a second part shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        return string?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(1)?.substring(7);
    }

    /**
     * Builds the dialog and its click listeners only on the first call. Every call then reloads
     * gift info for giftMessageId into the shared binding and returns the same dialog. The claim
     * listener keeps the id passed on that first call.
     */
    private fun generateBackflowDialog(
            giftMessageId: String,
            activity: Activity,
            disposables: CompositeDisposable
    ): Dialog? {
        if (mBackflowGiftbagDialog == null) {
            mBackflowGiftbagDialog = BaseDialog(activity, R.style.JaltaLorDialog)
            mBackflowGiftbagBinding = DataBindingUtil.inflate<BackflowGiftbagLayoutBinding>(LayoutInflater.from(activity), R.layout.backflow_giftbag_layout, null, false)
            mBackflowGiftbagDialog?.apply {
                mBackflowGiftbagBinding?.let { binding ->
                    setContentView(binding.root)
                    // Touches outside the dialog do not dismiss it.
                    setCanceledOnTouchOutside(false)
                    binding.closeBackGiftbagDialog.setOnClickListener {
                        dismiss()
                        ReportConfig.newBuilder("40040604").report()
                    }

                    binding.getGiftBag.setOnClickListener {
                        // Each tap sends a new claim request. Result 0 shows success and reports
                        // goldNum, result 1 shows the repeat message, and any other result is only
                        // logged.
                        GetBackflowGiftMessage(PushMessageRepositoryImpl.getInstance(), giftMessageId).execute()
                                .subscribe(
                                        Consumer<BackflowGiftMessage> {
                                            if (it.result == 0) {
                                                ToastUtil.showToast(R.string.get_the_gift_bag_sucess)
                                                ReportConfig.newBuilder("40040601").setPosition(Integer.toString(it.goldNum)).report()
                                            } else if (it.result == 1) {
                                                ToastUtil.showToast(R.string.get_the_gift_bag_repeat)
                                            }
                                            GLog.i(TAG, "GetBackflowGiftMessage msgId：" + giftMessageId + "，result：" + it.result + "，goldNum：" + it.goldNum)
                                        },
                                        Consumer<Throwable> {
                                            ToastUtil.showToast(R.string.get_the_gift_bag_error)
                                            ReportConfig.newBuilder("40040602").report()
                                            GLog.i(TAG, "GetBackflowGiftMessage throwable：" + it.toString() + "," + "message：" + it.message)
                                        }
                                ).also {
                                    disposables.add(it)
                                }
                    }
                }
            }
        }
        // Runs on every call, so image and button text are reloaded even when the dialog is
        // reused.
        mBackflowGiftbagBinding?.let { getBackflowGiftInfo(it, giftMessageId, disposables) }
        return mBackflowGiftbagDialog
    }

    /**
     * An empty layerUrl or buttonStr, and any failure, fall back to a bundled image URI and the
     * default button text, so a failed load still leaves a picture and a label in place.
     */
    private fun getBackflowGiftInfo(binding: BackflowGiftbagLayoutBinding, giftMessageId: String, disposables: CompositeDisposable) {
        GetMsgInfo(PushMessageRepositoryImpl.getInstance(), giftMessageId, "1115").execute()
                .subscribe(
                        Consumer<BackflowGiftInfo> {
                            if (!TextUtils.isEmpty(it.layerUrl)) {
                                binding.img.setImageURI(Uri.parse(it.layerUrl))
                            } else {
                                binding.img.setImageURI(Uri.parse("res://com.tencent.jaltalor/2131231072"))
                            }
                            if (!TextUtils.isEmpty(it.buttonStr)) {
                                binding.getGiftBag.setText(it.buttonStr)
                            } else {
                                binding.getGiftBag.setText(R.string.get_the_gift_bag)
                            }
                            GLog.i(TAG, "GetBackflowGiftInfo msgId：" + giftMessageId + "，LayerUrl：" + it.layerUrl + "，ButtonStr：" + it.buttonStr)
                        },
                        Consumer<Throwable> {
                            binding.img.setImageURI(Uri.parse("res://com.tencent.jaltalor/2131231072"))
                            binding.getGiftBag.setText(R.string.get_the_gift_bag)
                            GLog.i(TAG, "GetBackflowGiftInfo throwable：" + it.toString() + "," + "message：" + it.message)
                        }
                ).also {
                    disposables.add(it)
                }
    }

    /**
     * Entry types 4 to 7 each report the unread count and open their own web page by config type;
     * any other type opens nothing. In every case a non-null session then has its unread count set
     * to 0.
     */
    override fun onInteractSessionItemClick(session: Session?, view: View) {
        if (session != null) {
            when {
                session.entry_type == 4 -> {
                    ReportConfig.newBuilder("324036020161").setExt0(session.unread_msg_count.toString()).report()
                    val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("fans")
                    weexConfig?.let {
                        BrowserActivity.startWeex(this, it.jsBundle, it.webUrl)
                    }
                }
                session.entry_type == 5 -> {
                    ReportConfig.newBuilder("324036020171").setExt0(session.unread_msg_count.toString()).report()
                    val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("zan")
                    weexConfig?.let {
                        BrowserActivity.startWeex(this, it.jsBundle, it.webUrl)
                    }
                }
                session.entry_type == 6 -> {
                    ReportConfig.newBuilder("324036020181").setExt0(session.unread_msg_count.toString()).report()
                    val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("comment")
                    weexConfig?.let {
                        BrowserActivity.startWeex(this, it.jsBundle, it.webUrl)
                    }
                }
                session.entry_type == 7 -> {
                    ReportConfig.newBuilder("324036020191").setExt0(session.unread_msg_count.toString()).report()
                    val weexConfig = WebViewHelper.getInstance().getWeexConfigByType("at")
                    weexConfig?.let {
                        BrowserActivity.startWeex(this, it.jsBundle, it.webUrl)
                    }
                }
            }
            session.unread_msg_count = 0
        }
    }
}
