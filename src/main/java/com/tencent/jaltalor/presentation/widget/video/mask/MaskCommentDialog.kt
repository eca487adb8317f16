/*
 * Shows a bottom sheet that lists one video's comments, with an input panel for posting, paging on
 * scroll, and long-press menus for reporting, deleting and banning. createCommentDialog must run
 * before the first show, because it builds the views and picks the window parameters that onCreate
 * applies. Each load joins three requests into one result: the user auth list, the comment auth
 * and one page of comments. The combiner updates permissions and the input hint, and the
 * subscriber replaces or extends the list, settles the comment count and switches the empty and
 * no-network views. lastCommentId carries the paging cursor between loads and is reset when the
 * dialog closes. subscriptions holds in-flight loads and the login listener added in onStart, and
 * onStop clears it.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.comment.BannedUserDetailInfo
import com.tencent.jaltalor.data.model.comment.BannedUserReq
import com.tencent.jaltalor.data.model.comment.CommentAuth
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.comment.CommentList
import com.tencent.jaltalor.data.model.comment.OrderMenuItem
import com.tencent.jaltalor.data.model.comment.OrderMenuReq
import com.tencent.jaltalor.data.model.comment.PageBannedUserReq
import com.tencent.jaltalor.data.model.video.UserAuthList
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl
import com.tencent.jaltalor.domain.interactor.comment.GetComments
import com.tencent.jaltalor.domain.interactor.comment.GetCommentsAuth
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil
import com.tencent.jaltalor.domain.interactor.union.UnionResult
import com.tencent.jaltalor.domain.interactor.video.GetUserAuthList
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.VodVideoItemChangedEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.CommentOperationUtil
import com.tencent.jaltalor.helper.util.beforeCommentHook
import com.tencent.jaltalor.helper.util.forceBindPhone
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.kotlin.extensions.Optional
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DemandDanmakuViewModel
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.utils.findActivity
import com.tencent.jaltalor.presentation.widget.video.mask.comment.MaskCommentAdapter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.hintResource

/**
 * Besides the listener interfaces, the dialog is itself two function values. invoke(Int) adjusts
 * the comment count and invoke(Boolean, String) removes a deleted comment. It is handed to the
 * adapter and to delete requests as those callbacks.
 */
class MaskCommentDialog(context: Context, val videoInfo: VodDetailItem, var danmakuViewModel: DemandDanmakuViewModel?)
    : BaseDialog(context, R.style.MaskCommentDialog), CommentOperationUtil.OnClickCommentListener, CommentOperationUtil.OnMenuItemClickListener, DemandDanmakuViewModel.CommentListener, (Int) -> Unit, (Boolean, String) -> Unit {

    // -------------comment region------------
    var communityId = ""
    /**
     * Stays null until a load returns comment auth. Both hookComment and editHint treat null as no
     * restriction, so posting is allowed before the first load finishes.
     */
    var auth: CommentAuth? = null
    /**
     * Recomputed from auth after every load and copied onto each loaded item and each newly posted
     * item. It is false whenever auth is null.
     */
    var deleteCommentAuth = false
    var userAuthList: UserAuthList? = null

    /**
     * Mirrors the rows loaded so far. It is cleared and refilled on the first page and appended to
     * on later pages. When it is empty and the device is offline, a load shows the no-network view
     * instead of sending a request.
     */
    private var maskCommentList = ArrayList<CommentItem>()
    private lateinit var commentAdapter: MaskCommentAdapter
    private lateinit var commentAdapterWithFooter: HeaderAndFooterRecyclerViewAdapter
    private lateinit var loadingFooter: LoadingFooter
    /**
     * Set to 2 when the server marks the list as ended, otherwise 1. It is written back to the
     * footer after later pages and after failed loads.
     */
    private var commentFooterState: Int = 1  // 评论页加载状态
    var totalComment = 0 // 当前评论数
    /**
     * Page size is PER_PAGE_NUM (10). The cursor is set from lastCommentId right before each load.
     */
    private val commentsUseCase: GetComments by lazy {
        GetComments(CommentRepositoryImpl.getInstance(), videoInfo.id, "video").setCommentNum(PER_PAGE_NUM)
    }

    private val commentAuthUseCase: GetCommentsAuth by lazy {
        GetCommentsAuth(CommentRepositoryImpl.getInstance(), videoInfo.id, "video")
    }

    private val userAuthListUseCase: GetUserAuthList by lazy {
        GetUserAuthList(videoInfo.anchorId, "")
    }

    /**
     * An empty value means the next load fetches the first page and replaces the list. Otherwise
     * it is the cursor for the next page. It is reset in dismiss and forceDismiss, so reopening
     * starts from the top.
     */
    var lastCommentId = ""
    private lateinit var rootViewGroup: ViewGroup
    private lateinit var dialogLayoutParams: DialogLayoutParams
    var algoRelatedId = ""
    var resourceContext = context!!
    // --------------dialog ui-----------------
    var dialogUI = MaskCommentDialogUI()

    var subscriptions = CompositeDisposable()

    companion object {
        private const val TAG = "MaskCommentDialog"
        private const val PER_PAGE_NUM = 10

        const val DIALOG_CLASSIC_PORTRAIT = 0
        const val DIALOG_CLASSIC_LANDSCAPE = 1
        const val DIALOG_PORTRAIT_FULLSCREEN = 2

        private const val MIN_DIS_ANGLE = 1f
    }

    /**
     * Every dialogType branch builds the same parameters: full width, 90% of screen height, bottom
     * gravity and the same animation. For example, a 2000 px screen gives a 1800 px tall dialog.
     * It returns this, so callers can chain show().
     */
    fun createCommentDialog(dialogType: Int): MaskCommentDialog {
        rootViewGroup = dialogUI.createView(AnkoContext.create(context, false)) as ViewGroup
        setContentView(rootViewGroup)
        when (dialogType) {
            DIALOG_CLASSIC_PORTRAIT -> {
                dialogLayoutParams = DialogLayoutParams.getInstance(ViewGroup.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getHeight(context) * 0.9).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            }

            DIALOG_CLASSIC_LANDSCAPE -> {
                dialogLayoutParams = DialogLayoutParams.getInstance(ViewGroup.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getHeight(context) * 0.9).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            }

            DIALOG_PORTRAIT_FULLSCREEN -> {
                dialogLayoutParams = DialogLayoutParams.getInstance(ViewGroup.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getHeight(context) * 0.9).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            }

            else -> {
                dialogLayoutParams = DialogLayoutParams.getInstance(ViewGroup.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getHeight(context) * 0.9).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            }
        }
        // initDialog must follow createView and setContentView, because it wires listeners onto
        // the views created there.
        initDialog()
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initDialog() {
        // The dialog is passed twice, once for each function type it implements. The adapter also
        // shares the disposable container, so its requests are cleared in onStop as well.
        commentAdapter = MaskCommentAdapter(videoInfo, subscriptions, this, this)
        commentAdapter.setHasStableIds(true)
        commentAdapterWithFooter = HeaderAndFooterRecyclerViewAdapter(commentAdapter)
        commentAdapterWithFooter.backgroundColor = BaseApplication.getApplicationContext().resources.getColor(R.color.trans)
        commentAdapterWithFooter.setHasStableIds(true)
        loadingFooter = LoadingFooter(context)
        commentAdapterWithFooter.addFooterView(loadingFooter)
        dialogUI.commentList.adapter = commentAdapterWithFooter
        dialogUI.commentList.addOnScrollListener(MaskCommentScrollListener())
        dialogUI.commentList.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // 关闭弹窗
        dialogUI.closebtn.setOnClickListener {
            dismiss()
        }
        // 占位view点击事件触发dismiss
        dialogUI.placeHolderView.setOnClickListener { dismiss() }
        // 行为层点击事件
        dialogUI.behaviorLayout.setOnClickListener {
            dialogUI.panelContainer.hideAllPanel()
        }
        // Results of posts sent through the view model come back through updateComment,
        // commentSuccess and commentFail.
        danmakuViewModel?.setCommentListener(this)
        // 评论输入发送回调
        dialogUI.chatEditPanel.editPanelCallback = object : NormalChatEditPanel.EditPanelCallback {
            override fun onInputContentSend(content: String) {
                // Sending does not touch the list directly. The new row appears only when the view
                // model calls updateComment.
                danmakuViewModel?.addNormalDanmaku(content)
            }
        }

        dialogUI.chatEditPanel.panelOpenListener = object : NormalChatEditPanel.PanelOpenListener {
            override fun beforeOpen(type: Int): Boolean {
                // A panel opens only if hookComment passes. Type 1 asks the hook to show its
                // dialog.
                return hookComment(type == 1)
            }

            override fun panelOpened(type: Int) {
            }
        }

        dialogUI.chatEditPanel.atSignHelper?.vid = videoInfo.id
        dialogUI.nonDataView.setOnClickListener {
            // Tapping the empty-state view opens external panel 1 only when posting is allowed.
            if (hookComment()) {
                dialogUI.chatEditPanel.videoPanelContainer?.showExternalPanel(1)
            }
        }
        dialogUI.nonNetRefresh.setOnClickListener(NonNetRefreshClick())
        dialogUI.animPathView.animatePath()
        // On every show, a load starts. When the dialog and the video both report zero comments
        // and posting is allowed, the keyboard is also forced open 500 ms later.
        setOnShowListener {
            if (totalComment == 0 && videoInfo.commentNum == 0L && hookComment()) {
                GLog.i(TAG, "show mask comment and input method")
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                ThreadManager.getUIHandler().postDelayed({
                    inputManager.showSoftInput(dialogUI.chatEditPanel.inputView, InputMethodManager.SHOW_FORCED)
                }, 500)
            }
            getCommentsByServer()
        }

        // 按下输入框时先检查评论权限
        dialogUI.chatEditPanel.inputView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN && !hookComment()) {
                true
            } else {
                v?.onTouchEvent(event) ?: true
            }
        }
    }

    /**
     * Checks run in order: phone binding first, then a posting ban for a logged-in user, then the
     * default hint. This method only ever turns focusability off. getCommentsByServer turns it
     * back on.
     */
    private fun editHint() {
        if (forceBindPhone(false)) {
            dialogUI.chatEditPanel.inputView.hint = Html.fromHtml(context.getString(R.string.bind_phone_to_comment))
            dialogUI.chatEditPanel.inputView.isFocusable = false
        } else {
            if (auth != null && !(auth?.canPostComment() ?: false)) {
                if (AccountUtil.isLogin()) {
                    dialogUI.chatEditPanel.inputView.hint = auth?.forbidReason
                    dialogUI.chatEditPanel.inputView.isFocusable = false
                    return
                }
            }
            dialogUI.chatEditPanel.inputView.hintResource = R.string.mask_comment_input_hint
        }
    }

    /**
     * Uses the hosting Activity when one is found, otherwise the dialog context. It fails when the
     * shared comment hook refuses, or when loaded auth forbids posting, in which case it toasts
     * the server's reason (or an empty string if none).
     */
    private fun hookComment(withDialog: Boolean = false): Boolean {
        val activity = findActivity(context)
        val hookContext: Context = activity ?: context
        if (!beforeCommentHook(hookContext, videoInfo.id, null, null, null, withDialog)) {
            return false
        }

        if (auth != null && !(auth?.canPostComment() ?: false)) {
            ToastUtil.showToast(auth?.forbidReason ?: "")
            return false
        }
        return true
    }

    /**
     * A video that already has comments always opens the dialog. With zero comments, the dialog
     * opens only if posting is allowed, and hookComment(true) may show its own dialog.
     */
    override fun show() {
        if (videoInfo.commentNum > 0) {
            super.show()
        } else if (hookComment(true)) {
            super.show()
        }
    }

    inner class NonNetRefreshClick : View.OnClickListener {
        /**
         * A retry runs only when the network is up. It swaps the no-network view for the loading
         * animation and reloads from the current cursor.
         */
        override fun onClick(v: View) {
            if (NetInfoUtil.isNetSupport(v.context)) {
                dialogUI.nonNetView.hide()
                dialogUI.refreshView.show()
                dialogUI.animPathView.animatePath()
                getCommentsByServer()
            } else {
                QQToast.makeText(v.context, R.string.battle_play_no_net_tips, Toast.LENGTH_SHORT).show()
            }
        }
    }

    inner class MaskCommentScrollListener : EndlessRecyclerOnScrollListener() {

        /**
         * Footer state 3 is set here just before a load, and state 2 is set when the list has
         * ended. Either one skips the request, so scrolling during a load or past the end sends
         * nothing. In any other state the footer is marked 3 and the next page is requested.
         */
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)
            val state = RecyclerViewStateUtils.getFooterViewState(dialogUI.commentList)
            if (state == 3 || state == 2) {
                GLog.i(TAG, "the state is $state, just wait..")
                return
            }
            RecyclerViewStateUtils.setFooterViewStateWithoutActivity(resourceContext, dialogUI.commentList, PER_PAGE_NUM, 3, null)
            getCommentsByServer()
        }

        override fun getDropFrameScene(): String {
            return TAG
        }
    }

    /**
     * A newly posted comment goes to the top with the current delete permission, and the list
     * scrolls to it. An event carrying this video is posted on RxBus. The comment count is not
     * changed here.
     */
    override fun updateComment(commentItem: CommentItem) {
        dialogUI.nonDataView.hide()
        dialogUI.animPathView.resetPath()
        dialogUI.refreshView.hide()
        editHint()
        commentItem.deleteAuth = deleteCommentAuth
        commentAdapter.insertItemHead(commentItem)
        dialogUI.commentList.smoothScrollToPosition(0)
        RxBus.getInstance().post(VodVideoItemChangedEvent(videoInfo.id, videoInfo))
    }

    /**
     * The program id joins tag ids with commas. For example, tags 3 and 7 give "3,7", and a null
     * or empty tag list gives "".
     */
    override fun commentSuccess() {
        // report
        ReportConfig.newBuilder("200050106").setAnchorId(videoInfo.anchorId).setVideoId(videoInfo.id.toString())
                .setPosition("1").setExt3(communityId)
                .setFlagType(videoInfo.channelSourceType).setAlgoFlagInfo(videoInfo.algoData, algoRelatedId)
                .setGameId(videoInfo.appid).setVideoRoomId(videoInfo.getVideoMaskReportType(1).toString()).setProgramId(StringBuilder().apply {
                    videoInfo.tagItems?.forEachIndexed { index, videoTagItem ->
                        if (index > 0) append(",")
                        append(videoTagItem.tagId)
                    }
                }.toString()).setContent("2").report()
    }

    override fun commentFail() {
        GLog.i("MaskCommentDialog", "comment fail")
    }

    private fun closeInputMethod() {
        // The keyboard can only be hidden through a focused view's window token, so nothing
        // happens when no view has focus.
        val v = currentFocus
        if (null != v) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0) //隐藏键盘
        }
    }

    private fun getCommentsByServer() {
        // Going offline blocks a load only when nothing is shown yet. With rows already listed,
        // the request is still sent and any failure is handled by the error branches below.
        if (!NetInfoUtil.isNetSupport(dialogUI.rootView.context) && maskCommentList.isEmpty()) {
            dialogUI.nonNetView.show()
            dialogUI.nonDataView.hide()
            dialogUI.animPathView.resetPath()
            dialogUI.refreshView.hide()
            return
        }
        commentsUseCase.setLastCommentId(lastCommentId)
        // Each of the three results may carry an exception instead of a value. A failed auth
        // request keeps the previous auth and user auth list. A failed comment request still emits
        // Optional.Some(null), which the subscriber handles in its else branch.
        subscriptions.add(UnionObservableUtil.union(userAuthListUseCase, commentAuthUseCase, commentsUseCase) { userAuthListUnionResult: UnionResult<*>, commentAuthUnionResult: UnionResult<*>, commentListUninResult: UnionResult<*> ->
            if (commentAuthUnionResult.exception != null) {
                GLog.e(TAG, "get comment auth error: " + commentAuthUnionResult.exception!!.message)
            } else {
                auth = commentAuthUnionResult.result as CommentAuth?
                GLog.i(TAG, "comment auth: $auth")
            }
            if (userAuthListUnionResult.exception != null) {
                GLog.e(TAG, "get userAuthList error: " + userAuthListUnionResult.exception!!.message)
            } else {
                userAuthList = userAuthListUnionResult.result as UserAuthList?
                GLog.i(TAG, "userAuthList: $userAuthList")
            }
            deleteCommentAuth = auth?.canDelComment() ?: false
            var commentList: CommentList? = null
            if (commentListUninResult.exception != null) {
                GLog.e(TAG, "get comment list error: " + commentListUninResult.exception!!.message)
            } else {
                commentList = commentListUninResult.result as CommentList?
                GLog.i(TAG, "comment list: $commentList")
            }
            if (commentList != null) {
                // Duplicates are removed before the delete flag and user auth list are applied, so
                // the flags are set only on the rows that will be kept.
                val dedupList = CommentOperationUtil.deduplicateComments(commentList.commentItems)
                commentList.commentItems = dedupList
                commentList = CommentOperationUtil.setDeleteCommentAuth(commentList, deleteCommentAuth)
                if (commentList != null && userAuthList != null) {
                    CommentOperationUtil.setUserAuthList(commentList, userAuthList!!)
                }
            }

            // Focusability is set from the fresh auth before editHint runs. That way a lifted ban
            // makes the input usable again, and a new ban closes the keyboard.
            if (auth != null && !auth!!.canPostComment()) {
                closeInputMethod()
                dialogUI.chatEditPanel.inputView.isFocusable = false

            } else {
                dialogUI.chatEditPanel.inputView.isFocusable = true
                dialogUI.chatEditPanel.inputView.requestFocus()
            }
            editHint()
            Optional.Some(commentList)
        }
                .subscribe(Consumer { optional ->
                    if (optional is Optional.Some<*> && optional.element is CommentList) {
                        val commentList = optional.element
                        commentFooterState = if (commentList.isEnd) 2 else 1
                        // An empty cursor means the first page, which replaces the adapter's
                        // items. A later page is appended, and the footer leaves the loading state
                        // 3 it was given by onLoadNextPage.
                        if (TextUtils.isEmpty(lastCommentId)) {
                            maskCommentList.clear()
                            maskCommentList.addAll(commentList.commentItems)
                            commentAdapter.refreshItems(maskCommentList)
                        } else {
                            maskCommentList.addAll(commentList.commentItems)
                            RecyclerViewStateUtils.setFooterViewState(dialogUI.commentList, commentFooterState)
                            commentAdapter.addItems((commentList.commentItems))
                        }
                        // 评论滚动加载
                        lastCommentId = commentList.lastCommentId
                        // The count is the server's total, kept no lower than the global per-video
                        // cache. For example, a total of 10 with 25 cached shows 25. A total of 10
                        // with 3 cached writes 10 back to the cache.
                        totalComment = commentList.totalNum
                        videoInfo.commentNum = totalComment.toLong()
                        if ((VideoUtil.globalCommentNum[videoInfo.id] ?: 0L) > videoInfo.commentNum) {
                            videoInfo.commentNum = VideoUtil.globalCommentNum[videoInfo.id] ?: 0L
                            totalComment = videoInfo.commentNum.toInt()
                        } else {
                            VideoUtil.globalCommentNum[videoInfo.id] = videoInfo.commentNum
                        }
                        // A count of zero or less shows no number. The empty-state view is shown
                        // only for exactly zero.
                        dialogUI.commentNum.text = if (totalComment <= 0) "" else "$totalComment"
                        if (totalComment != 0) {
                            dialogUI.nonDataView.hide()
                        } else {
                            dialogUI.nonDataView.show()
                        }
                        dialogUI.animPathView.resetPath()
                        dialogUI.refreshView.hide()
                    } else {
                        // When the list request failed, the footer is reset from
                        // commentFooterState. Otherwise it would stay at 3 and onLoadNextPage
                        // would skip every later page. The no-network view appears only when there
                        // are no comments to show.
                        if (totalComment != 0) {
                            dialogUI.nonDataView.hide()
                            dialogUI.nonNetView.hide()
                        } else {
                            dialogUI.nonDataView.hide()
                            dialogUI.nonNetView.show()
                        }
                        dialogUI.animPathView.resetPath()
                        dialogUI.refreshView.hide()
                        RecyclerViewStateUtils.setFooterViewState(dialogUI.commentList, commentFooterState)
                        GLog.e(TAG, "mask play comment error, commentList is null")
                    }
                }, Consumer<Throwable> { throwable ->
                    editHint()
                    if (totalComment != 0) {
                        dialogUI.nonDataView.hide()
                        dialogUI.nonNetView.hide()
                    } else {
                        dialogUI.nonDataView.hide()
                        dialogUI.nonNetView.show()
                    }
                    dialogUI.animPathView.resetPath()
                    dialogUI.refreshView.hide()
                    RecyclerViewStateUtils.setFooterViewState(dialogUI.commentList, commentFooterState)
                    GLog.e(TAG, "mask play comment error ： " + throwable?.message)
                }))
    }

    /**
     * Applies the parameters chosen in createCommentDialog. dialogLayoutParams is lateinit, so the
     * first show must come after createCommentDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (null != window) {
            val layoutParams = window.attributes
            layoutParams.width = dialogLayoutParams!!.mWidth
            layoutParams.height = dialogLayoutParams!!.mHeight
            layoutParams.gravity = dialogLayoutParams!!.mGravity
            layoutParams.windowAnimations = dialogLayoutParams!!.mWindowAnimationResId
            window.attributes = layoutParams
        }
    }

    /**
     * Closes the dialog even while an input panel is open, hiding the panels first and resetting
     * the cursor.
     */
    fun forceDismiss() {
        lastCommentId = ""
        dialogUI.panelContainer.hideAllPanel()
        super.dismiss()
    }

    /**
     * The close button and placeholder taps route through here. With a panel open, a call only
     * hides the panels. For example, with the keyboard panel up, the first tap closes the panel
     * and the second closes the dialog.
     */
    override fun dismiss() {
        if (dialogUI.panelContainer.getCurrentPanel() != 0) {
            dialogUI.panelContainer.hideAllPanel()
        } else {
            lastCommentId = ""
            super.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // A null event is ignored. After a login the list is reloaded and the hint refreshed,
        // because both auth and phone binding depend on the account.
        subscriptions.add(RxBus.getInstance().toObservable(LoginEvent::class.java).subscribe(Consumer { login ->
            login ?: return@Consumer
            getCommentsByServer()
            editHint()
        }, LoginErrorHandler.instance))
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the container usable for later requests. It also
        // drops the login subscription added in onStart.
        subscriptions.clear()
        super.onStop()
    }

    // 评论删除点击事件
    override fun onClickDeleteComment(resourceId: String, resourceType: String, commentId: String) {
        ReportConfig.newBuilder("70090311").report()
        DialogUtil.createCustomDialog(resourceContext, resourceContext.resources.getString(R.string.delete_comment_dialog_title), resourceContext.resources.getString(R.string.delete_comment_dialog_content), R.string.cancel, R.string.delete_comment_confirm, DialogInterface.OnClickListener { dialog, which ->
            CommentOperationUtil.requestDeleteComment(resourceContext, resourceId, resourceType, commentId, this@MaskCommentDialog)
        }, null).show()

    }

    override fun onClickReplyComment(replyCommentId: String, replyCommentCotent: String, replyCommentUserId: Long) {

    }

    /**
     * A logged-out user is sent to login and no menu appears. Otherwise the menu request carries
     * the video, anchor, author and comment ids, and the chosen item returns through
     * onMenuItemClick.
     */
    override fun onClickComment(commentItemt: CommentItem) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(resourceContext)
            return
        }
        CommentOperationUtil.showOrderMenue(resourceContext, commentItemt,
                OrderMenuReq(5, videoInfo.anchorId, commentItemt.userInfo.uid, commentItemt.commentId,
                        "", 0, "", "",
                        "video", videoInfo.id), this)
    }

    /**
     * Every menu id except 1 opens a confirmation dialog first. Its request runs only from that
     * dialog's positive button.
     */
    override fun onMenuItemClick(orderMenuItem: OrderMenuItem, commentItemt: CommentItem) {
        when (orderMenuItem.menuId) {
        // 回复
            1 -> {
                GLog.i(TAG, "click to reply.")
            }

        // 投诉评论
            2 -> {
                GLog.i(TAG, "click to inform.")
                DialogUtil.createCustomDialog(resourceContext,
                        resourceContext.resources.getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.report_comment_confirm, commentItemt.userInfo.nick, commentItemt.content),
                        R.string.cancel,
                        R.string.report,
                        DialogInterface.OnClickListener { _, _ ->
                            CommentOperationUtil.reportComment(videoInfo.anchorId, AccountUtil.getUserProfile().uid, 4, videoInfo.title, "", commentItemt.content)
                        }, null).setMessageCenterAlign().show()
            }

        // 删除评论
            3 -> {
                GLog.i(TAG, "click to delete.")
                DialogUtil.createCustomDialog(resourceContext,
                        resourceContext.resources.getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.delete_comment_confirm_action_sheet, commentItemt.userInfo.nick, commentItemt.content),
                        R.string.cancel,
                        R.string.delete_comment_confirm,
                        DialogInterface.OnClickListener { _, _ ->
                            CommentOperationUtil.requestDeleteComment(resourceContext, videoInfo.id, "video", commentItemt.commentId, this@MaskCommentDialog)
                        }, null).setMessageCenterAlign().show()
            }
        // 禁言此人
            4 -> {
                GLog.i(TAG, "click to banned.")
                DialogUtil.createCustomDialog(resourceContext,
                        resourceContext.resources.getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.prefix_banned_comment_confirm_action_sheet) + " " + commentItemt.userInfo.nick + " " + orderMenuItem.menuName,
                        R.string.cancel,
                        R.string.ok,
                        DialogInterface.OnClickListener { _, _ ->
                            CommentOperationUtil.pageBannedUser(PageBannedUserReq(5, videoInfo.anchorId, 0, commentItemt.userInfo.uid, "", 0, commentItemt.content))
                        }, null).setMessageCenterAlign().show()
            }
            // 禁言此人所有
            5 -> {
                GLog.i(TAG, "click to banned all.")
                DialogUtil.createCustomDialog(resourceContext,
                        resourceContext.resources.getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.prefix_banned_comment_confirm_action_sheet) + " " + commentItemt.userInfo.nick + " " + orderMenuItem.menuName,
                        R.string.cancel,
                        R.string.ok,
                        DialogInterface.OnClickListener { _, _ ->
                            CommentOperationUtil.bannedUser(BannedUserReq(videoInfo.anchorId.toString(), commentItemt.userInfo.uid, 3, "", 0, commentItemt.content, BannedUserDetailInfo(), 0))
                        }, null).setMessageCenterAlign().show()
            }

            else -> GLog.e(TAG, "no menu matched!")
        }
    }


    // 删除评论后刷新评论
    override fun invoke(deletedComment: Boolean, deleteCommentId: String) {
        // The row is removed only when deletion succeeded and an id came back. totalComment is not
        // changed here.
        if (deletedComment && deleteCommentId.isNotEmpty()) {
            commentAdapter.deleteComment(deleteCommentId)
        }
    }

    // 发评论回调
    override fun invoke(commentNum: Int) {
        // Adds the reported change to the count and writes it to the per-video global cache, which
        // later loads compare against. For example, 12 plus 1 gives 13, shown as "13".
        totalComment += commentNum
        videoInfo.commentNum = totalComment.toLong()
        VideoUtil.globalCommentNum[videoInfo.id] = videoInfo.commentNum
        dialogUI.commentNum.text = if (videoInfo.commentNum <= 0) "" else "${videoInfo.commentNum}"
    }
}
