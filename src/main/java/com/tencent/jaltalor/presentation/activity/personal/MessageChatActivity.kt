/*
 * Runs a one-to-one private chat screen: it shows messages cached in a local database, then loads
 * pages from the server, and sends text and image messages as placeholder rows that are updated
 * when the send finishes. onCreate starts both loadLocalCache and an online fetch. Each online
 * page goes through handleGetMsgOnlineSuccess, which widens mOldestMsgSeq and mLatestMsgSeq,
 * starts the heartbeat listener and routes the page to handleNewMsg or handleHistoryMsg. Heartbeat
 * events that name this peer fetch newer messages from mLatestPeerNoNewMsgSeq. Sends use negative
 * local seqs from mSendingSeq as row keys, and onLayoutChange infers the soft keyboard state to
 * switch the emoji panel. Every Rx subscription is collected in subscriptions, which is cleared in
 * onDestroy.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavaria.meta.ClassMetaLists
import com.tencent.component.release.permission.IProceed
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.personal.MessageChatSubscriptions
import com.tencent.jaltalor.data.model.personal.MsgChatEntities
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl
import com.tencent.jaltalor.databinding.MsgChatEditPanlBinding
import com.tencent.jaltalor.domain.interactor.usercard.GetUserCardData
import com.tencent.jaltalor.domain.interactor.video.UserManagerUtils
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.GetMsgCountEvent
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.beforeCommentHook
import com.tencent.jaltalor.helper.util.fileToUri
import com.tencent.jaltalor.helper.util.hasCameraPermission
import com.tencent.jaltalor.helper.util.hasExternalStoragePermission
import com.tencent.jaltalor.helper.util.requestCameraPermission
import com.tencent.jaltalor.helper.util.requestExternalStoragePermission
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.anko.messagechat.MessageChatFollowLayout
import com.tencent.jaltalor.presentation.widget.personal.MessageChatAdapter
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.EditTextHelper
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationCallback
import com.tencent.jaltalor.presentation.widget.video.emotion.SystemEmocationPanel

import java.io.File
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.topPadding

/**
 * 私信聊天页
 */
@SuppressLint(
    "HardcodedStringDetector"
)
/**
 * Page metadata; the requires entry lists the same three extras that start puts and onCreate
 * reads, with their types.
 */
@ClassMetaLists( //metas
    tags = ["private_message"],
    requires = [ // 跳转页面必要参数
        "{\"touid\":\"long\",\"faceurl\":\"string\",\"nickname\":\"string\"}"
    ],
    main = "私信聊天界面"
)
/**
 * Serves as its own click listener for the title and panel buttons, as the layout-change listener
 * on the pull-refresh container, and as the resend handler for failed rows in the adapter.
 */
class MessageChatActivity : PullAndRefreshActivity(), View.OnClickListener, View.OnLayoutChangeListener, MessageChatAdapter.OnResendClick {

    companion object {
        const val TAG = "MessageChatActivity"

        private const val INTENT_PARAM_USER_NICK_NAME = "nickname"
        private const val INTENT_PARAM_USER_ID = "touid"
        private const val INTENT_PARAM_USER_FACE_URL = "faceurl"
        /**
         * Message type codes passed to SendMsg and compared in resend; images are sent as a type-1
         * message whose content is the JSON built by ImgMsg.
         */
        const val MSG_TYPE_TEXT = 0
        const val MSG_TYPE_IMG = 1

        /**
         * Page size passed with database saves; it is also the offset from the end of the list
         * used by the single-message updateMsgDB.
         */
        const val DEFAULT_PAGE_SIZE = 20

        /**
         * Request codes that onActivityResult matches to tell a camera result from an album pick.
         */
        const val REQUESTCODE_PORTRAIT_SHOTPHOTO = 2
        const val REQUESTCODE_SELECT_FROM_ALBUM = 3

        @JvmStatic
        fun start(context: Context, peerUid: Long, peerNickName: String?, peerFaceUrl: String?) {
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(context)
                return
            }
            val intent = Intent(context, MessageChatActivity::class.java)
            intent.putExtra(INTENT_PARAM_USER_ID, peerUid)
            intent.putExtra(INTENT_PARAM_USER_NICK_NAME, peerNickName ?: "")
            intent.putExtra(INTENT_PARAM_USER_FACE_URL, peerFaceUrl ?: "")
            context.startActivity(intent)
        }

        /**
         * 心跳事件名
         */
        const val QG_HEARTBEAT_EVENT_INBOX_SEND_MSG = "QG_HEARTBEAT_EVENT_INBOX_SEND_MSG"

        /**
         * Camera files are named IMG_<currentTimeMillis>.jpg by realOpenCamera.
         */
        private const val PHOTO_PREFIX = "IMG_"

        private const val PHOTO_SUFFIX = ".jpg"

        /**
         * setSendingMsgInProgress is called this long after a text or image send starts, whatever
         * the send result by then.
         */
        private const val SHOW_SENDDING_PROGRESS_DELAY = 1000L

        /**
         * Delay before scrollToEnd runs after rows are added to the adapter.
         */
        private const val SCROLL_DELAY = 32L
    }

    // 聊天对方 uid
    var peerUid: Long = 0

    /**
     * Created lazily by getAdapter; callers use ?. so nothing happens before it exists.
     */
    var mMsgAdapter: MessageChatAdapter? = null

    private var myUid: Long = 0

    private var peerFaceUrl: String? = ""

    // 正在发送信息的seq
    private var mSendingSeq: Long = -1

    private var mEditTextHelper: EditTextHelper? = null
    private var mEditPanelBinding: MsgChatEditPanlBinding? = null

    // 上一次心跳获取到的，没有新消息的 seq
    private var mLatestPeerNoNewMsgSeq: Long = 0L

    /**
     * Starts at Long.MAX_VALUE so the first min() in updateBothSideMsgSeq takes the first page's
     * seq. Pull-to-refresh uses it as the base for older pages.
     */
    private var mOldestMsgSeq = java.lang.Long.MAX_VALUE

    /**
     * Still 0 when onCreate makes the first fetch with it; only ever raised by
     * updateBothSideMsgSeq.
     */
    private var mLatestMsgSeq = 0L

    /**
     * Set true when onLayoutChange sees the view shrink past the limit; cleared when it grows
     * back, or by a touch on the list in dispatchTouchEvent.
     */
    private var mShowingSoftInput = false

    private var mOtherMsgPanelContainer: View? = null

    /**
     * Whether the emoji panel is wanted. When the keyboard must close first, onLayoutChange shows
     * the panel once it sees the layout grow.
     */
    private var mShowOtherMsgPanelContainer: Boolean = false

    internal var mEmocationPanel: SystemEmocationPanel? = null

    /**
     * True until handleHistoryMsg handles the first online page; handleGetMsgOnlineSuccess reads
     * it to pick the first-load branches.
     */
    private var mIsFirstGetOnLine = true

    /**
     * Set when the first online fetch fails; the next first history page then triggers one more
     * fetch.
     */
    private var mIsFirstGetOnLineFail = false

    /**
     * Stays true until an online fetch succeeds, so errors leave it true. Local cache rows are
     * added only while it is true; a cache result that arrives after server data is dropped.
     */
    private var mIsLoaddingOnline: Boolean = true

    /**
     * Output URI of the camera capture; onActivityResult replaces it with a URI returned by the
     * camera app.
     */
    private var mPhotoUri: Uri? = null
    private var tempFile: File? = null

    /**
     * Placeholder seq → local file path of an image whose upload failed; resend uploads it again.
     */
    private var mUploadFailImgMsgPath = LongSparseArray<String>()
    // 已经上传成功的图片
    private var mUploadSuccessImgMsgContent = LongSparseArray<String>()

    /**
     * Cleared by the first click on the follow bar, so later clicks do nothing while it stays
     * false.
     */
    var mFollowBtnCanClick: Boolean = true

    /**
     * Guards initHeatBeat so only one heartbeat subscription is added per activity instance.
     */
    private var initedHeatBeat = false

    /**
     * Holds every subscription made here and, through getAdapter, by the adapter; onDestroy clears
     * it.
     */
    protected val subscriptions = io.reactivex.disposables.CompositeDisposable()

    override fun enableUptoContinue(): Boolean {
        return false
    }

    /**
     * Order matters: the login and extras checks run before any view setup or fetch, and the
     * adapter gets its user info before the local cache and online loads fill it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(this)
            finish()
            return
        }

        setRightImgRes(R.drawable.more_icon)
        setLeftListener(this)
        setRightImgListener(this)

        val nickname = intent.getStringExtra(INTENT_PARAM_USER_NICK_NAME)
        myUid = AccountUtil.getUid()
        peerUid = intent.getLongExtra(INTENT_PARAM_USER_ID, 0)
        peerFaceUrl = intent.getStringExtra(INTENT_PARAM_USER_FACE_URL) ?: ""
        // An empty nickname or a non-positive uid on either side closes the page before any
        // loading starts.
        if (TextUtils.isEmpty(nickname) || myUid <= 0 || peerUid <= 0) {
            finish()
            return
        }

        title = nickname
        // Converts the keyboard-detection threshold to 100dp in pixels; onLayoutChange treats
        // bottom shifts above it as the keyboard showing or hiding.
        LAYOUT_CHANGED_LIMIT = dp2pxInt(100f)

        mMsgAdapter?.setMyInfo(myUid, AccountUtil.getUserProfile().defaultFaceUrl)
        mMsgAdapter?.setPeerInfo(peerUid, peerFaceUrl!!)
        mMsgAdapter?.setList(mList)

        initEditPanel(this)
        initFollowLogic()
        loadLocalCache()

        // First online fetch: base seq 0 with getNewerMsg false; the result takes the first-load
        // branch in handleHistoryMsg.
        getDataList(mLatestMsgSeq, false)

        // With no network the phvView is hidden and mPtrFrame is shown, so cached rows can be
        // seen.
        if (!NetInfoUtil.isNetSupport(this)) {
            mViewBinding.phvView.visibility = View.GONE
            mPtrFrame.visibility = View.VISIBLE
        }

        // Hands the composite to SubscriptionEvictor in addition to onDestroy's clear.
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)

        ReportConfig.newBuilder("40450116").report()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added in onResume and removed in onPause, so keyboard detection only
        // runs while the page is in the foreground.
        mViewBinding.pullRefreshContainer.addOnLayoutChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.pullRefreshContainer.removeOnLayoutChangeListener(this)
    }

    /**
     * Inflates the input panel, sends its buttons to onClick and the Enter/IME actions to
     * SendKeyListener, and puts the emoji panel inside otherMsgPanelContainer. It then appends
     * panelRoot to pullRefreshContainer.
     */
    private fun initEditPanel(context: Context) {
        // 编辑区域
        mEditPanelBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.msg_chat_edit_panl, null, false)
        mEditPanelBinding?.run {
            otherMsgBtnImg.setOnClickListener(this@MessageChatActivity)
            otherMsgBtnCamera.setOnClickListener(this@MessageChatActivity)
            otherMsgBtnEmoji.setOnClickListener(this@MessageChatActivity)
            val keyListener = SendKeyListener()
            complainEdit.setOnKeyListener(keyListener)
            complainEdit.setOnEditorActionListener(keyListener)
            complainEdit.bindSendBtn(send)
            complainEdit.bindConflictVisibilityView(otherMsgPanelContainer)
            // Caps the input at 200 characters.
            complainEdit.setTextLength(200)

            send.setOnClickListener(this@MessageChatActivity)
            bindPhoneTips.setOnClickListener(this@MessageChatActivity)

            // Sets a static default panel height from resources; onLayoutChange later overwrites
            // it with the measured keyboard height.
            VideoPanelContainer.externalPanelheight = context.resources.getDimension(R.dimen.private_message_chat_panel_default_height)
                .toInt()
            val callback = EditPanelEmocationCallback(this, this@MessageChatActivity, context)
            mEmocationPanel = SystemEmocationPanel(this@MessageChatActivity, callback)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER
            otherMsgPanelContainer.addView(mEmocationPanel, params)
            // Kept so onClick, dispatchTouchEvent and onLayoutChange can toggle the emoji panel
            // without going through the binding.
            mOtherMsgPanelContainer = otherMsgPanelContainer

            mViewBinding.pullRefreshContainer.addView(panelRoot)

            // The lambda shows the bind-phone tip view.
            mEditTextHelper = EditTextHelper(
                complainEdit, "", 0,
                { bindPhoneTips.visibility = View.VISIBLE }
            )
            mEditTextHelper?.forceBind = true
            mEditTextHelper?.onCreate()
            mEditTextHelper?.setFlagHint(2, Html.fromHtml(getString(R.string.bind_phone_to_send_msg)))
        }
    }

    /**
     * The lock is on the class object, but the flag belongs to the instance, so each activity
     * subscribes once. Errors are ignored. observeOn makes handleHeartBeat run on the main thread.
     */
    private fun initHeatBeat() {
        synchronized(MessageChatActivity::class.java) {
            if (!initedHeatBeat) {
                initedHeatBeat = true
                val heartbeatSub = RxBus.getInstance()
                    .toObservable(GlobalHeartBeatEvent::class.java)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { this.handleHeartBeat(it) },
                        { }
                    )
                subscriptions.add(heartbeatSub)
            }
        }
    }

    private var mFollowContent: View? = null
    /**
     * Builds the follow bar on first use and caches it in mFollowContent. A click is accepted once
     * while mFollowBtnCanClick is true and hides the bar through notifyFollowChange(true).
     */
    private fun getOrInitFollowContent(): View {
        val cache = mFollowContent
        return if (cache != null) {
            cache
        } else {
            val view = MessageChatFollowLayout(
                View.OnClickListener {
                    if (mFollowBtnCanClick) {
                        mFollowBtnCanClick = false
                        notifyFollowChange(true)
                    }
                }
            ).createView(AnkoContext.create(this, false))
            mFollowContent = view
            view
        }
    }

    /**
     * The user-card query shows the follow bar when the peer is not followed. The
     * AnchorFollowEvent stream then keeps it in step: followState 1 for this peer hides it, and
     * any other state shows it. Errors from both are ignored.
     */
    private fun initFollowLogic() {
        if (peerUid <= 0) return

        // 关注状态处理
        var getUserCardSub = GetUserCardData(peerUid).execute()
            .subscribe(
                {
                    if (!it.isFollow) {
                        notifyFollowChange(false)
                    }
                },
                { }
            )

        subscriptions.add(getUserCardSub)

        val sub = RxBus.getInstance().toObservable(AnchorFollowEvent::class.java)
            .subscribe({
                if (peerUid == it.anchorId) {
                    notifyFollowChange(it.followState == 1)
                }
            }, { })
        subscriptions.add(sub)
    }

    /**
     * false attaches the bar to floatContainer only if it has no parent yet, so repeated calls
     * never add it twice, then scrolls to the end. true detaches it and marks it GONE.
     */
    fun notifyFollowChange(isFollow: Boolean) {
        if (!isFollow) { // 显示关注视图
            with(mViewBinding) {
                val followContent = getOrInitFollowContent()
                if (followContent.parent == null) floatContainer.addView(followContent)
                floatContainer.visibility = View.VISIBLE
                floatContainer.topPadding = dp(1f)
                mFollowContent?.visibility = View.VISIBLE
            }
            scrollToEnd()
        } else {
            mFollowContent?.run {
                mViewBinding.floatContainer.removeView(this)
                visibility = View.GONE
            }
        }
    }

    /**
     * Cached rows are shown only while no online page has arrived. If the online data won, the
     * cache result is ignored and only the loading view and refresh are closed. On error, the
     * loading view is closed only when the online load is already done.
     */
    private fun loadLocalCache() {
        val sub = MessageChatSubscriptions.LoadLocalMsgDB(myUid, peerUid).execute()
            .subscribe({
                GLog.i(TAG, "handleLoadLocalMsgSuccess")
                if (mIsLoaddingOnline) {
                    mMsgAdapter?.addData(it, true)
                    subscriptions.add(
                        io.reactivex.Observable.timer(
                            SCROLL_DELAY,
                            TimeUnit.MILLISECONDS
                        )
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({ scrollToEnd() }, { })
                    )
                } else {
                    hideLoading()
                    refreshComplete()
                }
            }, {
                GLog.e(TAG, "handleLoadLocalMsgThrowable: $it")
                if (!mIsLoaddingOnline) {
                    hideLoading()
                    refreshComplete()
                }
            })

        subscriptions.add(sub)
    }

    /**
     * Empty lists are skipped. The save result is only logged, so a failure leaves the cache as it
     * was.
     */
    private fun saveMsgDB(msgList: ArrayList<MsgChatEntities.PrivateMessage>, pageSize: Int) {
        if (msgList.size == 0) {
            GLog.i(TAG, "saveMsgDB: msgList is empty")
            return
        }
        val sub = MessageChatSubscriptions.SaveMsgDB(msgList, pageSize).execute()
            .subscribe({
                GLog.i(TAG, "saveMsgDB: save msg to db success, size=${msgList.size}")
            }, {
                GLog.i(TAG, "saveMsgDB: save msg to db fail, size=${msgList.size}: $it")
            })
        subscriptions.add(sub)
    }

    /**
     * Pull-to-refresh entry. The page number is ignored; it loads the page older than
     * mOldestMsgSeq. Without a network it shows a toast and stops the refresh spinner.
     */
    override fun getDataList(nextPageNo: Int) {
        if (!NetInfoUtil.isNetSupport(this)) {
            QQToast.makeText(this, getString(R.string.no_network_and_try_later), 0).show()
            finishRefresh()
            return
        }
        getDataList(mOldestMsgSeq, false)
    }

    /**
     * getNewerMsg true asks for messages after baseSeq and false for messages before it. Both
     * outcomes go to the two Consumer fields below.
     */
    private fun getDataList(baseSeq: Long, getNewerMsg: Boolean) {
        val sub = MessageChatSubscriptions.GetMsgOnline(peerUid, baseSeq, getNewerMsg).execute()
            .subscribe(handleGetMsgOnlineSuccess, handleGetMsgOnlineThrowable)
        subscriptions.add(sub)
    }

    /**
     * Any online success ends the loading state and blocks later cache rows. It widens the seq
     * bounds, clears the unread count and starts the heartbeat once, then routes the page.
     */
    private val handleGetMsgOnlineSuccess
            = io.reactivex.functions.Consumer<MsgChatEntities.MsgList> {
        GLog.i(TAG, "handleGetMsgOnlineSuccess")

        hideLoading()
        mIsLoaddingOnline = false
        val num = it.entityList.size
        GLog.i(TAG, "get msg online num : $num")

        updateBothSideMsgSeq(it)

        // 消除未读数
        RxBus.getInstance().post(GetMsgCountEvent("read"))

        if (!initedHeatBeat) {
            initHeatBeat()
        }

        if (num > 0) { // 有新聊天记录
            // Snapshot taken because handleHistoryMsg sets mIsFirstGetOnLine to false before the
            // cache update below reads it.
            val isFirstGetOnLine = mIsFirstGetOnLine // 后面可能改变这个状态
            if (it.isNewerMsg) {
                handleNewMsg(it)
            } else {
                handleHistoryMsg(it)
            }

            mMsgAdapter?.let { adapter ->
                if ((isFirstGetOnLine || it.isNewerMsg) && it.isEnd) {
                    updateMsgDB(adapter.getMsgList(), DEFAULT_PAGE_SIZE)
                }
            }
        } else {
            // An empty page gets the "no more history" toast only for older-direction requests
            // after the first load.
            if (!(it.isNewerMsg || mIsFirstGetOnLine)) {// 服务器这个seq没有历史信息了
                QQToast.makeText(this, R.string.has_no_more_chat_history, 0).show()
            }
            finishRefresh()
        }
    }

    /**
     * Leaves mIsLoaddingOnline true, so a cache result arriving later is still shown. A failed
     * first load is remembered for handleHistoryMsg.
     */
    private val handleGetMsgOnlineThrowable = io.reactivex.functions.Consumer<Throwable> {
        GLog.w(TAG, "handleLoadLocalMsgThrowable: $it")
        val debug = AppSetting.isDebugVersion
        if (mIsFirstGetOnLine) {
            mIsFirstGetOnLineFail = true
        }
        hideLoading()
        finishRefresh()
    }

    /**
     * Created once. Stable ids, the shared subscriptions container and this activity as resend
     * handler are set before the first return.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        if (mMsgAdapter == null) {
            mMsgAdapter = MessageChatAdapter(this, subscriptions)
            mMsgAdapter?.setHasStableIds(true)
            mMsgAdapter?.setOnResendClick(this)
        }
        return mMsgAdapter!!
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Image, camera and emoji actions are gated by beforeCommentHook, which can show a
            // bind-phone dialog; when it returns false nothing else happens.
            R.id.other_msg_btn_img -> {
                // 判断是否需要绑定手机号
                if (beforeCommentHook(
                        this@MessageChatActivity,
                        peerUid.toString(),
                        null,
                        "2",
                        withDialog = true, forceBind = true
                    )
                ) {
                    ReportConfig.newBuilder("40450120").report()
                    mOtherMsgPanelContainer?.visibility = View.GONE
                    openAlbum()
                }
            }

            // Closes the keyboard before finishing when onLayoutChange last saw it shown.
            R.id.ivTitleBtnLeft -> {
                if (mShowingSoftInput) {
                    mOtherMsgPanelContainer?.let {
                        (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                finish()
            }

            R.id.ivTitleBtnRightImage -> {
                UserManagerUtils.manageUserFromPrivateChatRoom(this, peerUid)
            }

            R.id.send -> {
                sendTextMsg()
            }

            R.id.other_msg_btn_camera -> {
                // 判断是否需要绑定手机号
                if (beforeCommentHook(
                        this@MessageChatActivity,
                        peerUid.toString(),
                        null,
                        "2",
                        withDialog = true, forceBind = true
                    )
                ) {
                    ReportConfig.newBuilder("40450121").report()
                    mOtherMsgPanelContainer?.visibility = View.GONE
                    openCamera()
                }
            }
            // 表情点击时，如果绑定手机号失败，将不会进行下一步
            R.id.other_msg_btn_emoji -> {
                // 判断是否需要绑定手机号
                if (beforeCommentHook(
                        this@MessageChatActivity,
                        peerUid.toString(),
                        null,
                        "2",
                        withDialog = true, forceBind = true
                    )
                ) {
                    ReportConfig.newBuilder("40450122").report()
                    if (mShowOtherMsgPanelContainer) {
                        mShowOtherMsgPanelContainer = false
                        mOtherMsgPanelContainer?.visibility = View.GONE
                    } else {
                        mShowOtherMsgPanelContainer = true
                        if (mShowingSoftInput) {
                            mOtherMsgPanelContainer?.let {
                                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(it.windowToken, 0)
                            }
                        } else {
                            mOtherMsgPanelContainer?.visibility = View.VISIBLE
                            mEditPanelBinding?.send?.hide()
                            scrollToEnd()
                        }
                    }
                }
            }
            R.id.bind_phone_tips -> { // 需要绑定手机
                beforeCommentHook(this@MessageChatActivity, peerUid.toString(), null, "2", withDialog = true, forceBind = true)
            }
        }
    }

    /**
     * Each heartbeat entry with the inbox event name is resolved to a sender uid. Only this peer's
     * uid triggers a newer-messages fetch from mLatestPeerNoNewMsgSeq.
     */
    private fun handleHeartBeat(event: GlobalHeartBeatEvent) {
        GLog.e(TAG, "handleHeartBeat")

        event.globalHeartBeatContent.forEach {
            if (TextUtils.equals(it.eventName, QG_HEARTBEAT_EVENT_INBOX_SEND_MSG)) {
                subscriptions.add(
                    PersonalRepositoryImpl
                        .getInstance()
                        .handleNewMsgNotify(it.data)
                        .subscribe(
                            { uid ->
                                if (uid != null && uid == peerUid) {
                                    getDataList(mLatestPeerNoNewMsgSeq, true)
                                }
                            },
                            { }
                        )
                )
            }
        }

        // The baseline moves to mLatestMsgSeq for the next heartbeat. This line runs when
        // handleHeartBeat runs, not when the handleNewMsgNotify results arrive.
        mLatestPeerNoNewMsgSeq = mLatestMsgSeq
    }

    // 处理获取到的新消息
    private fun handleNewMsg(msgList: MsgChatEntities.MsgList) {
        if (msgList.isEnd) { // 最新的消息
            finishRefresh()
        } else {
            GLog.i(TAG, "handleGetMsgOnlineSuccess: has more msg")
            getDataList(mLatestMsgSeq, true)
        }

        removeDuplication(msgList)

        mMsgAdapter?.addData(msgList, msgList.isNewerMsg)

        // 滚动到底部
        subscriptions.add(
            io.reactivex.Observable.timer(
                SCROLL_DELAY,
                TimeUnit.MILLISECONDS
            )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ scrollToEnd() }, { })
        )

    }

    // 处理获取到的历史消息
    private fun handleHistoryMsg(msgList: MsgChatEntities.MsgList) {
        finishRefresh()

        val num = msgList.entityList.size

        if (mIsFirstGetOnLine) {
            mIsFirstGetOnLine = false
            mLatestPeerNoNewMsgSeq = msgList.entityList[num - 1].seq
            // First load replaces the adapter contents, which discards any cached rows shown so
            // far.
            mMsgAdapter?.setNewData(msgList)

            // If an earlier first fetch failed, the page is loaded once more from mLatestMsgSeq.
            if (mIsFirstGetOnLineFail) {
                getDataList(mLatestMsgSeq, false)
            } else {
                // 滚动到底部
                subscriptions.add(
                    io.reactivex.Observable.timer(
                        SCROLL_DELAY,
                        TimeUnit.MILLISECONDS
                    )
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ scrollToEnd() }, { })
                )
            }
        } else {
            // Later history pages are added as older rows. Scrolling to position num with offset 0
            // puts the row that was on top before back at the top. For example, 20 older rows put
            // the old top row at position 20.
            mMsgAdapter?.addData(msgList, msgList.isNewerMsg)

            // 滚动到当前位置
            if (mList.layoutManager is LinearLayoutManager) {
                val linearLayoutManager = mList.layoutManager as LinearLayoutManager
                linearLayoutManager.scrollToPositionWithOffset(num, 0)
            }
        }
    }

    // 过滤自己发送的消息
    private fun removeDuplication(msgList: MsgChatEntities.MsgList) {
        val iterator = msgList.entityList.iterator()
        while (iterator.hasNext()) {
            val privateMessage = iterator.next()
            if (privateMessage.from_uid == myUid && privateMessage.type != MsgChatEntities.PrivateMessage.CONTENT_TYPE_NOTIFY) {
                iterator.remove()
            }

            if (privateMessage.seq > mLatestPeerNoNewMsgSeq) {
                mLatestPeerNoNewMsgSeq = privateMessage.seq
            }
        }
    }

    /**
     * Deletes this conversation's cached rows, then saves msgList. The save also runs when the
     * delete fails.
     */
    private fun updateMsgDB(msgList: ArrayList<MsgChatEntities.PrivateMessage>, pageSize: Int) {
        subscriptions.add(
            MessageChatSubscriptions.DeleteMsgDB(myUid, peerUid).execute()
                .subscribe({
                    GLog.i(TAG, "updateMsgDB: clear msg success")
                    saveMsgDB(msgList, pageSize)
                }, { GLog.w(TAG, "updateMsgDB: clear msg fail: $it"); saveMsgDB(msgList, pageSize) })
        )
    }

    /**
     * Passes the seq and uids of the row DEFAULT_PAGE_SIZE from the end, or zeros for lists of 20
     * or fewer. For example, with 25 rows that is index 5.
     */
    private fun updateMsgDB(msg: MsgChatEntities.PrivateMessage) {
        val msgList = mMsgAdapter?.getMsgList()
        val (seq, fromUid, toUid) =
            if (msgList != null && msgList!!.size > DEFAULT_PAGE_SIZE) {
                Triple(msgList!![msgList!!.size - DEFAULT_PAGE_SIZE].seq, msgList!![msgList!!.size - DEFAULT_PAGE_SIZE].from_uid, msgList!![msgList!!.size - DEFAULT_PAGE_SIZE].to_uid)
            } else {
                Triple(0L, 0L, 0L)
            }

        subscriptions.add(
            MessageChatSubscriptions.SaveSingleMsgDB(msg, seq, fromUid, toUid).execute()
                .subscribe(
                    { },
                    { }
                )
        )
    }

    /**
     * Takes the first entry as the candidate oldest seq and the last entry as the candidate
     * newest. For example, with bounds 500..520 and a page 480..499, the bounds become 480..520.
     */
    private fun updateBothSideMsgSeq(msgList: MsgChatEntities.MsgList?) {
        if (msgList == null || msgList!!.entityList.size <= 0) {
            return
        }
        mOldestMsgSeq = Math.min(mOldestMsgSeq, msgList!!.entityList[0].seq)
        mLatestMsgSeq = Math.max(mLatestMsgSeq, msgList!!.entityList.last().seq)
    }

    /**
     * Stops the pull-refresh animation only if it is running, so calling it when idle does
     * nothing.
     */
    private fun finishRefresh() {
        mPtrFrame?.run {
            if (isRefreshing) {
                refreshComplete()
            }
        }
    }

    /**
     * Text is sent again with its stored content and the same local seq. For images, a failed
     * upload is uploaded again; an upload that succeeded but whose send failed is re-sent with the
     * stored content. Any other image row is ignored.
     */
    override fun resend(msg: MsgChatEntities.PrivateMessage) {
        if (msg.type == MSG_TYPE_TEXT) {
            sendMsg(msg.type, msg.content, msg.seq)
        } else if (msg.type == MSG_TYPE_IMG) {
            if (mUploadFailImgMsgPath.indexOfKey(msg.seq) >= 0) {
                val path = mUploadFailImgMsgPath.get(msg.seq)
                upLoadImg(path!!, msg.seq, msg.imgMsg.imgWidth, msg.imgMsg.imgHeight)
            } else if (mUploadSuccessImgMsgContent.indexOfKey(msg.seq) >= 0) {
                sendMsg(msg.type, mUploadSuccessImgMsgContent.get(msg.seq)!!, msg.seq)
            }
        }
    }

    /**
     * Empty content only shows a toast. errCode 0 marks the row, found by its local seq, as sent,
     * and stores the message under the server seq. Seq divided by 1000 goes into the slot that
     * sendTextMsg fills with server time. Any other errCode, or an error, marks the row failed.
     */
    fun sendMsg(type: Int, content: String, seq: Long, ticket: String = "", randStr: String = "") {
        if (!TextUtils.isEmpty(content)) {
            subscriptions.add(
                MessageChatSubscriptions.SendMsg(peerUid, type, content, ticket, randStr).execute()
                    .subscribe({
                        GLog.i(TAG, "send message peerUid=$peerUid,type=$type,result=$it")
                        if (it.errCode == 0) { // 0 表示发送成功
                            ReportConfig.newBuilder("40450118").report()
                            mMsgAdapter?.setSendingMsgSendSuccess(seq, it)
                            updateMsgDB(
                                MsgChatEntities.PrivateMessage(
                                    it.seq, myUid, peerUid, it.seq.div(1000), type, content
                                )
                            )
                            mUploadSuccessImgMsgContent.remove(seq)
                        } else {
                            ReportConfig.newBuilder("40450119").report()
                            GLog.i(TAG, "sendMsg fail:" + it.errMsg)
                            mMsgAdapter?.setSendingMsgSendFail(seq, it)
                        }
                    }, {
                        GLog.e(TAG, "sendMsg error, type=$type: $it")
                        mMsgAdapter?.setSendingMsgSendFail(seq, null)
                    })
            )
        } else {
            QQToast.makeText(this, resources.getString(R.string.send_msg_empty_tips), 0).show()
        }
    }

    /**
     * After the bind-phone gate and an empty check, it adds a placeholder row, scrolls to it,
     * clears the input and then sends. The post-decrement gives the row's key to this send and
     * moves the counter down, for example -1 now and -2 next time.
     */
    fun sendTextMsg() {
        // 判断是否需要绑定手机
        if (beforeCommentHook(
                this@MessageChatActivity,
                peerUid.toString(),
                null,
                "2",
                withDialog = true, forceBind = true
            )
        ) {
            val text = mEditPanelBinding?.complainEdit?.text ?: return
            if (text.toString().isEmpty()) {
                QQToast.makeText(this, resources.getString(R.string.send_msg_empty_tips), 0).show()
                return
            }

            val now = BaseApplication.getBaseApplication().serverTime
            val msg = MsgChatEntities.TextMsg(text.toString(), false)
            mMsgAdapter?.addSendingMsg(MsgChatEntities.PrivateMessage(mSendingSeq, myUid, peerUid, now, MSG_TYPE_TEXT, msg.jsonContent))
            mMsgAdapter?.let {
                mViewBinding.list.scrollToPosition(it.itemCount - 1)
            }
            mEditPanelBinding?.complainEdit?.setText("")

            val seq = mSendingSeq--
            val content = msg.jsonContent
            sendMsg(MSG_TYPE_TEXT, content, seq)

            subscriptions.add(
                io.reactivex.Observable.timer(
                    SHOW_SENDDING_PROGRESS_DELAY,
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ mMsgAdapter?.setSendingMsgInProgress(seq) }, { })
            )
        }
    }

    private fun sendImgMsg(path: String) {
        if (path.length == 0 || !File(path).exists()) return

        // 判断是否需要绑定手机
        if (!beforeCommentHook(
                this@MessageChatActivity,
                peerUid.toString(),
                null,
                "2",
                withDialog = true, forceBind = true
            )
        ) return

        val disposable = MessageChatSubscriptions.GetImgSize(path).execute()
            .subscribe({
                val now = BaseApplication.getBaseApplication().serverTime
                val msg = MsgChatEntities.ImgMsg("file://" + path, it[0], it[1])
                mMsgAdapter?.run {
                    addSendingMsg(MsgChatEntities.PrivateMessage(mSendingSeq, myUid, peerUid, now, MSG_TYPE_IMG, msg.jsonContent))
                    mViewBinding.list.scrollToPosition(itemCount - 1)
                }
                val seq = mSendingSeq--
                upLoadImg(path, seq, it[0], it[1])

                subscriptions.add(
                    io.reactivex.Observable.timer(
                        SHOW_SENDDING_PROGRESS_DELAY,
                        TimeUnit.MILLISECONDS
                    )
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ mMsgAdapter?.setSendingMsgInProgress(seq) }, { })
                )
            }, {
                GLog.e(TAG, "get img size fail: $it")
                QQToast.makeText(this, resources.getString(R.string.upload_img_fail), 0).show()
            })

        subscriptions.add(disposable)
    }

    /**
     * Status 1 only logs that the upload started. Status 0 with a URL sends the image message and
     * moves the seq from the failed map to the uploaded map. An upload error records the path for
     * resend and marks the row failed.
     */
    private fun upLoadImg(path: String, seq: Long, width: Int, height: Int) {
        subscriptions.add(
            MessageChatSubscriptions.UploadImg(path).execute()
                .subscribe(
                    {
                        if (it?.status == 1) {
                            GLog.i(TAG, "start upload img，path=$path")
                        } else if (it?.status == 0) {
                            val url = it.item.url
                            if (url != null) {
                                val content = MsgChatEntities.ImgMsg(url, width, height).jsonContent
                                sendMsg(MSG_TYPE_IMG, content, seq)
                                mUploadFailImgMsgPath.remove(seq)
                                mUploadSuccessImgMsgContent.put(seq, content)
                            } else {
                                GLog.e(TAG, "upload img success, but url is empty")
                            }
                        }
                    },
                    {
                        QQToast.makeText(this, resources.getString(R.string.upload_img_fail), 0).show()
                        GLog.i(TAG, "upload img fail:" + it.toString())
                        mUploadFailImgMsgPath.put(seq, path)
                        mMsgAdapter?.setSendingMsgSendFail(seq, null)
                    }
                ))

    }

    // 打开相册
    private fun openAlbum() {
        if (!hasExternalStoragePermission()) {
            requestExternalStoragePermission(object : IProceed {
                override fun onPermissionDenied(permissions: List<String>) {
                }

                override fun onPermissionGranted(permissions: List<String>) {
                }

                override fun proceed(): Any? {
                    if (hasExternalStoragePermission()) {
                        startActivityForResult(
                            MultiPicPickActivity.IntentBuilder()
                                .setMaxNum(1)
                                .setWorkMode(1)
                                .build(this@MessageChatActivity),
                            REQUESTCODE_SELECT_FROM_ALBUM
                        )
                    }
                    return null
                }

            }, false)
        } else {
            startActivityForResult(MultiPicPickActivity.IntentBuilder()
                .setMaxNum(1)
                .setWorkMode(1)
                .build(this@MessageChatActivity),
                REQUESTCODE_SELECT_FROM_ALBUM)
        }
    }

    /**
     * Same permission pattern as openAlbum, for the camera.
     */
    private fun openCamera() {
        GLog.i(TAG, "openCamera")
        if (!hasCameraPermission()) {
            requestCameraPermission(object : IProceed {
                override fun onPermissionDenied(permissions: List<String>) {

                }

                override fun onPermissionGranted(permissions: List<String>) {

                }

                override fun proceed(): Any? {
                    if (hasCameraPermission()) {
                        realOpenCamera()
                    }
                    return null
                }

            })
        } else {
            realOpenCamera()
        }
    }

    /**
     * Creates DCIM/Camera under EXTERNAL_STORAGE_DIR and names the file with the current time. The
     * output URI comes from fileToUri; on Android N and later the capture intent also gets the
     * read-URI grant.
     */
    private fun realOpenCamera() {
        val tempDirectory = File(AppConstants.EXTERNAL_STORAGE_DIR + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera")
        if (!tempDirectory.exists() && !tempDirectory.mkdirs()) {
            GLog.e(TAG, "can not mkdirs fail")
            QQToast.makeText(
                applicationContext,
                getString(R.string.cant_create_file), 0
            ).show()
            return
        }

        tempFile = File(tempDirectory, PHOTO_PREFIX + System.currentTimeMillis() + PHOTO_SUFFIX)
        mPhotoUri = fileToUri(this, tempFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivityForResult(intent, REQUESTCODE_PORTRAIT_SHOTPHOTO)
    }

    /**
     * Ends the loading animation and shows the list.
     */
    private fun hideLoading() {
        mViewBinding.animatedPathView.resetPath()
        mList.visibility = View.VISIBLE
    }

    /**
     * Same guard as finishRefresh; loadLocalCache uses this one.
     */
    private fun refreshComplete() {
        mPtrFrame?.run {
            if (isRefreshing) {
                refreshComplete()
            }
        }
    }

    private fun isScrolledEnd(): Boolean {
        return mList.canScrollVertically(1)
    }

    /**
     * Does nothing when the adapter is missing or empty; otherwise it jumps, or with smooth
     * scrolls, to the last row.
     */
    private fun scrollToEnd(smooth: Boolean = false) {
        mMsgAdapter?.let {
            if (it.itemCount > 0) {
                if (smooth) {
                    mList.smoothScrollToPosition(it.itemCount - 1)
                } else {
                    mList.scrollToPosition(it.itemCount - 1)
                }
            }
        }
    }

    /**
     * Compares the event x/y with the list's window bounds from getLocationInWindow. The bounds
     * are strict, so a touch exactly on an edge does not count.
     */
    private fun isTouchOnList(ev: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        mList.getLocationInWindow(location)

        val left = location[0]
        val top = location[1]
        val bottom = top + mList.height
        val right = left + mList.width

        return ev.x > left && ev.x < right &&
                ev.y > top && ev.y < bottom
    }

    /**
     * A finger-down on the list closes the keyboard and the emoji panel. The event is always
     * passed on, so the list still scrolls and receives taps.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isTouchOnList(ev)) {
            if (mShowingSoftInput) {
                mShowingSoftInput = false
                val v = currentFocus
                if (v != null) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            if (mShowOtherMsgPanelContainer) {
                mShowOtherMsgPanelContainer = false
                mOtherMsgPanelContainer?.visibility = View.GONE
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * For the camera, a URI returned in data replaces mPhotoUri. The URI's own path is used if
     * that file exists, otherwise tempFile. The file is then sent and passed to the media scanner.
     * The album picker reports success with resultCode 1, and only its first item is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_PORTRAIT_SHOTPHOTO) {
                if (data != null) {
                    val intent = data.data

                    if (intent != null) {
                        mPhotoUri = intent
                    }
                }

                if (mPhotoUri != null) {
                    val imagePath = if (File(mPhotoUri!!.path).exists()) mPhotoUri!!.path ?: "" else tempFile?.path ?: ""

                    sendImgMsg(imagePath)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mPhotoUri)
                    sendBroadcast(intent)
                }
            }
        } else if (resultCode == 1 && requestCode == REQUESTCODE_SELECT_FROM_ALBUM) {
            val path: String
            val lst = if (data != null) data.getParcelableArrayListExtra<LocalMediaInfo>("INTENT_PIC_LIST") else null
            if (lst != null && lst.size > 0) {
                path = lst[0].path!!
                sendImgMsg(path)
            }
        }
    }

    /**
     * Placeholder threshold in pixels until onCreate sets it to 100dp.
     */
    private var LAYOUT_CHANGED_LIMIT = 100

    /**
     * Both bottoms must be positive, so the first layout is ignored. For example, with a 300 px
     * limit, a bottom that moves from 2000 to 1200 (diff 800) means the keyboard is shown. Moving
     * from 1200 back to 2000 means it is hidden, and a wanted emoji panel takes the freed 800 px.
     */
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (oldBottom > 0 && bottom > 0 && oldBottom != bottom) {
            val diff = oldBottom - bottom
            if (diff > LAYOUT_CHANGED_LIMIT) {
                mShowingSoftInput = true
                mOtherMsgPanelContainer?.visibility = View.GONE
                // 软键盘弹出时展示
                if (mEditPanelBinding?.complainEdit?.text?.length ?: 0 > 0) {
                    mEditPanelBinding?.send?.show()
                }
                mEditPanelBinding?.panelRoot?.requestLayout()
                mShowOtherMsgPanelContainer = false
                scrollToEnd()
                ReportConfig.newBuilder("40450117").report()
            } else {
                val diff2 = bottom - oldBottom
                if (diff2 > LAYOUT_CHANGED_LIMIT) {
                    mShowingSoftInput = false
                    if (mShowOtherMsgPanelContainer) {
                        // Sizes the emoji panel to the height the keyboard used, so the input row
                        // stays where it was.
                        VideoPanelContainer.externalPanelheight = diff2
                        mEmocationPanel?.updatePadding()
                        mOtherMsgPanelContainer?.layoutParams?.height = diff2
                        mOtherMsgPanelContainer?.visibility = View.VISIBLE
                        mEditPanelBinding?.send?.hide()
                        scrollToEnd()
                    }
                }
            }
        }
    }

    /**
     * Adapter and helper teardown runs before clear, which disposes every pending request and
     * timer.
     */
    override fun onDestroy() {
        mMsgAdapter?.onDestroy()
        mEditTextHelper?.onDestroy()
        subscriptions.clear()
        super.onDestroy()
    }

    /**
     * Sends on hardware Enter/Search keys and on IME send/done actions.
     */
    private inner class SendKeyListener : View.OnKeyListener, TextView.OnEditorActionListener {

        private var lastSendTime: Long = 0

        override fun onKey(paramView: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.keyCode != KeyEvent.KEYCODE_ENTER && event.keyCode != KeyEvent.KEYCODE_SEARCH) {
                return false
            }
            if (event.action == KeyEvent.ACTION_UP || event.action == KeyEvent.ACTION_DOWN) {
                // Both down and up events can send, so a 300 ms debounce makes one key press send
                // once. For example, a down at 1000 ms sends and an up at 1050 ms is ignored.
                // Enter/Search events are consumed either way.
                if (SystemClock.elapsedRealtime() - lastSendTime > 300) {
                    sendTextMsg()
                    lastSendTime = SystemClock.elapsedRealtime()
                }
                return true
            }
            return true
        }

        /**
         * Other IME actions return false so the default handling runs; this path has no debounce.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) {
                return false
            }
            sendTextMsg()
            return true
        }

    }
}
