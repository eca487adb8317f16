/*
 * Shows a bottom-sheet dialog listing the users waiting to connect to the mic in a voice room. The
 * list is paged from the server, and a single button either requests a mic slot or cancels the
 * wait. createCommentDialog must run first: it builds the view, picks the window size that
 * onCreate later applies, and wires the adapters that every other method relies on. Each show
 * starts a fetch through the show listener, and the scroll listener pulls further pages until the
 * server reports the end. After each page the button state is derived again from whether the
 * signed-in user's uid appears in the loaded rows, and all requests share one
 * CompositeSubscription that onStop clears.
 */
package com.tencent.jaltalor.presentation.widget.voice.connect

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.common.ext.ViewVisibilityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.network.NetworkUtil
import com.tencent.jaltalor.data.model.av.AudienceListResult
import com.tencent.jaltalor.data.model.av.DownQueueResult
import com.tencent.jaltalor.data.model.av.VoiceRoomInfo
import com.tencent.jaltalor.data.model.av.VoiceRoomMicState
import com.tencent.jaltalor.data.model.av.request.AudienceRequestData
import com.tencent.jaltalor.domain.interactor.voice.AudienceListRequest
import com.tencent.jaltalor.domain.interactor.voice.DownQueueRequest
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportHelper
import com.tencent.jaltalor.presentation.viewmodels.voice.RoomViewModel
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderFooterAdapter
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewUtil

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textColorResource

import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * voiceRoomInfo is nullable and mutable: its mic state seeds the button, and it is set to waiting
 * when a fetched list contains the current user. voiceRoomViewModel supplies the anchor id used
 * for both the list request and the queue requests.
 */
class ConnectMicListDialog(var voiceRoomInfo: VoiceRoomInfo?, val voiceRoomViewModel: RoomViewModel, context: Context) : BaseDialog(context, R.style.MaskCommentDialog) { //连麦界面

    companion object {
        const val DIALOG_CLASSIC_PORTRAIT = 0 //经典竖屏
        const val DIALOG_CLASSIC_LANDSCAPE = 1 //经典横屏
        const val DIALOG_PORTRAIT_FULLSCREEN = 2 //竖屏全屏
        private const val TAG = "MaskCommentDialog"
        private const val MIN_DIS_ANGLE = 1.0f
        /**
         * Page size sent with each list request and also handed to the footer's loadMore.
         */
        private const val PER_PAGE_NUM = 20
    }

    /**
     * Footer state taken from the last list response: 1 while more pages remain, 2 once the server
     * reports the end. It is pushed to the RecyclerView footer after each page.
     */
    var commentFooterState = 1
    var resourceContext: Context = context
    /**
     * Holds every request subscription and is also handed to the list adapter. onStop clears it,
     * which unsubscribes pending calls but leaves it usable for the next show.
     */
    var subscriptions = CompositeSubscription()
    var dialogUI = ConnectMicListDialogUI()
    private lateinit var rootViewGroup: ViewGroup
    /**
     * Controls whether the sheet is expanded or hidden. It is assigned in initDialog, so it is
     * only valid after createCommentDialog.
     */
    private lateinit var behavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Window size, gravity and animation chosen in createCommentDialog and applied in onCreate, so
     * createCommentDialog must run before the dialog is first shown.
     */
    private lateinit var dialogLayoutParams: DialogLayoutParams

    /**
     * Shared request parameters. Only page changes after construction: it advances after each
     * non-final page and is reset to 0 by refreshDialog and resetAndShow.
     */
    private val audienceReqData = AudienceRequestData(
            1, 0,
            PER_PAGE_NUM, voiceRoomViewModel.roomInfo.anchorId,
            voiceRoomInfo?.ownerInfo?.ownerId ?: "")

    /**
     * The inner adapter owns the rows; the wrapping adapter adds the loading footer, whose state
     * RecyclerViewUtil reads and writes.
     */
    private lateinit var toConnectMicListAdapter: ConnectMicListAdapter
    private lateinit var toConnectListAdapterWithFooter: HeaderFooterAdapter
    private lateinit var loadingFooter: LoadingFooter

    /**
     * Builds the content view with the Anko UI, selects layout params for the given type and wires
     * everything up. It returns this so the call can be chained before show().
     */
    fun createCommentDialog(dialogType: Int): ConnectMicListDialog {
        rootViewGroup = dialogUI.createView(AnkoContext.create(context, this, false)) as ViewGroup
        setContentView(rootViewGroup)

        // Portrait and fullscreen portrait use the screen height minus a 16:9 area as wide as the
        // screen; on a 720x1280 screen that is 1280 - 720*9/16 = 875 px. Landscape and any unknown
        // type use 60% of the display height, e.g. 600 px out of 1000.
        dialogLayoutParams = when (dialogType) {
            DIALOG_PORTRAIT_FULLSCREEN -> DialogLayoutParams.getInstance(LinearLayout.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9 / 16).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            DIALOG_CLASSIC_LANDSCAPE -> DialogLayoutParams.getInstance(LinearLayout.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getDisplayHeight(context) * 0.6).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            DIALOG_CLASSIC_PORTRAIT -> DialogLayoutParams.getInstance(LinearLayout.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9 / 16).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            else -> DialogLayoutParams.getInstance(LinearLayout.LayoutParams.MATCH_PARENT, (DeviceInfoUtil.getDisplayHeight(context) * 0.6).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
        }

        // initDialog needs the view tree built above, because it reads dialogUI's recycler,
        // buttons and sheet layout.
        initDialog()
        return this
    }

    /**
     * Restarts the list from page 0 and fetches at once; it runs after a queue request succeeds.
     * The button first shows the cached mic state, which the fetch result may then overwrite.
     */
    fun refreshDialog() {
        // Clearing before the fetch makes the response take the setItems branch instead of
        // appending to old rows.
        toConnectMicListAdapter.items.clear()
        audienceReqData.page = 0
        setConnectBtnState(voiceRoomInfo?.micState?.state)
        getConnectDialogByServer()
    }

    /**
     * Does the same reset as refreshDialog but does not fetch here: the show listener set in
     * initDialog starts the request once the dialog appears.
     */
    fun resetAndShow() {
        toConnectMicListAdapter.items.clear()
        audienceReqData.page = 0
        setConnectBtnState(voiceRoomInfo?.micState?.state)
        this.show()
    }

    /**
     * Wires the adapters, footer, scroll paging, sheet behavior, buttons and show listener. It is
     * called once, from createCommentDialog.
     */
    private fun initDialog() {
        toConnectMicListAdapter = ConnectMicListAdapter(dialogUI.recyclerView, subscriptions)
        toConnectMicListAdapter.setHasStableIds(true)

        toConnectListAdapterWithFooter = HeaderFooterAdapter(toConnectMicListAdapter)
        toConnectListAdapterWithFooter.backgroundColor = BaseApplication.getApplicationContext().resources.getColor(R.color.trans)
        toConnectListAdapterWithFooter.setHasStableIds(true)

        loadingFooter = LoadingFooter(context)
        // This footer is the view whose state getFooterState and setFooterState track, and that
        // state gates paging in LoadMoreScrollListener.
        toConnectListAdapterWithFooter.addFooterView(loadingFooter)

        dialogUI.recyclerView.adapter = toConnectListAdapterWithFooter
        dialogUI.recyclerView.addOnScrollListener(LoadMoreScrollListener()) //监听滚动到底部自动加载更多
        dialogUI.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        behavior = BottomSheetBehavior.from(dialogUI.behaviorLayout)
        behavior.setHideable(true)
        // With a peek height of 0 a collapsed sheet shows nothing, so the callback below treats
        // collapsed like hidden and dismisses.
        behavior.setPeekHeight(0)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down ends in one of these states, and dismissing here closes
                // the dialog window along with the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN
                        || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    Logger.i(TAG, "dismiss, state=" + newState)
                    this@ConnectMicListDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        dialogUI.closeButton.setOnClickListener {
            this.dismiss()
        }

        dialogUI.retryButton.setOnClickListener(RetryClickListener())

        // The loading view is visible from creation; either the fetch result or the offline branch
        // hides it.
        dialogUI.loadingView.show()

        initAndHandleConnectBtn()

        // Every time the dialog is shown it fetches the current page, so callers only need to
        // reset paging before show().
        setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface?) {
                getConnectDialogByServer()
            }
        })
    }

    /**
     * Sets the initial button look, then on click sends the queue request chosen by the tag that
     * setConnectBtnState last stored.
     */
    private fun initAndHandleConnectBtn() {
        setConnectBtnState(voiceRoomInfo?.micState?.state)  //初始化申请按钮的样式

        dialogUI.connectButton.setOnClickListener {
            // A tag of false means the user is idle or not queued, so the click asks to join;
            // otherwise it asks to leave the queue.
            if (it.tag == false) {   //申请上麦
                // Failures go to RequestMicOnErrorHandler, which shows a toast; the list is not
                // refreshed in that case.
                subscriptions.add(
                        DownQueueRequest(DownQueueResult.code.requestMicOn(), voiceRoomViewModel.roomInfo.anchorId).execute()
                                .subscribe(object : Action1<DownQueueResult> {
                                    override fun call(t: DownQueueResult?) {
                                        // On success the whole list is reloaded rather than
                                        // patched, so the button and title follow the server's
                                        // list.
                                        this@ConnectMicListDialog.refreshDialog()
                                        ReportHelper.create("10120300").report()
                                        ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.wait_mic_short_toast, Toast.LENGTH_SHORT).show()
                                        Logger.i(TAG, "requestMicOn success:" + t)
                                    }
                                }, RequestMicOnErrorHandler))
            } else {    //取消申请
                // Failures go to RequestMicStopWaitErrorHandler, and the list stays as it was.
                subscriptions.add(
                        DownQueueRequest(DownQueueResult.code.requestMicStopWait(), voiceRoomViewModel.roomInfo.anchorId).execute()
                                .subscribe(object : Action1<DownQueueResult> {
                                    override fun call(t: DownQueueResult?) {
                                        this@ConnectMicListDialog.refreshDialog()
                                        ReportHelper.create("10120301").report()
                                        ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.cancel_wait_mic_short_toast, Toast.LENGTH_SHORT).show()
                                        Logger.i(TAG, "requestMicStopWait success:" + t)
                                    }
                                }, RequestMicStopWaitErrorHandler))
            }
        }
    }

    /**
     * Maps a mic state to the button's text, colors, icon and tag. Idle and none share the request
     * look, and waiting gets the cancel look. Null or any other state leaves the button unchanged.
     */
    fun setConnectBtnState(state: Int?) {
        when (state) {
            VoiceRoomMicState.statusCode.idle(), VoiceRoomMicState.statusCode.none() -> {
                // The tag is the only value the click handler reads to choose between requesting
                // and cancelling.
                dialogUI.connectButton.tag = false
                dialogUI.connectButton.setText(R.string.request_for_connect_mic)
                dialogUI.connectButton.textColorResource = R.color.white
                dialogUI.connectButton.setBackgroundResource(R.drawable.connect_mic_list_connect_bg)

                dialogUI.connectButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.microphone), null, null, null)
            }

            VoiceRoomMicState.statusCode.waiting() -> {
                dialogUI.connectButton.tag = true
                dialogUI.connectButton.setText(R.string.cancel_for_connect_mic)
                dialogUI.connectButton.textColorResource = R.color.third_level_text_color
                dialogUI.connectButton.setBackgroundResource(R.drawable.connect_mic_list_cancle_connect_bg)

                dialogUI.connectButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            else -> {
            }
        }
    }

    /**
     * Fetches the page held in audienceReqData and merges it into the list, then updates the
     * title, footer, button and view visibility.
     */
    private fun getConnectDialogByServer() {
        // When offline with nothing loaded, it shows the error view and skips the request. When
        // offline with rows already loaded, it still sends the request, and a failure lands in the
        // error callback below.
        if (!NetworkUtil.isNetworkAvailable(dialogUI.rootView.context) && toConnectMicListAdapter.items.size == 0) {
            ViewVisibilityUtil.hide(dialogUI.emptyView)
            ViewVisibilityUtil.show(dialogUI.contentView)
            dialogUI.loadingView.hide()
            ViewVisibilityUtil.show(dialogUI.errorView)
            return
        }

        subscriptions.add(
                AudienceListRequest(audienceReqData.type, audienceReqData.pageSize,
                        audienceReqData.page, audienceReqData.roomId, audienceReqData.ownerId).execute()
                        .subscribe(object : Action1<AudienceListResult> {
                            override fun call(result: AudienceListResult?) {
                                // result is asserted non-null. The page advances only when more
                                // pages remain, so the next load-more asks for the following page.
                                // At the end the page stays put, and footer state 2 blocks further
                                // loads.
                                commentFooterState = if (result!!.isEnd) {
                                    2
                                } else {
                                    audienceReqData.page++
                                    1
                                }
                                // An empty adapter means this is the first page after a reset, so
                                // items are replaced; later pages are appended.
                                if (toConnectMicListAdapter.items.size == 0) {
                                    toConnectMicListAdapter.setItems(result.users)
                                    RecyclerViewUtil.setFooterState(dialogUI.recyclerView, commentFooterState)
                                } else {
                                    RecyclerViewUtil.setFooterState(dialogUI.recyclerView, commentFooterState)
                                    toConnectMicListAdapter.addItems(result.users)
                                }

                                // The title shows the count of loaded rows, not a server total;
                                // after two full pages it ends with (40). The color span runs from
                                // index 2 to the end of the text.
                                if (toConnectMicListAdapter.items.size > 0) {
                                    val message = SpannableStringBuilder(BaseApplication.getString(R.string.wait_for_connect_mic_short))
                                    message.append("(" + toConnectMicListAdapter.items.size + ")")
                                    message.setSpan(ForegroundColorSpan(BaseApplication.getColor(R.color.white_bg_highlight_txt_color)), 2, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    dialogUI.titleView.text = message
                                } else {
                                    dialogUI.titleView.text = BaseApplication.getString(R.string.wait_for_connect_mic_short)
                                }

                                // The button is derived only from loaded rows, so a user listed on
                                // a page not yet fetched still sees the idle look.
                                val currentPlayItem = toConnectMicListAdapter.items.firstOrNull { it.uid == AccountUtil.getUid() }
                                if (currentPlayItem == null) {   //当前用户并没有申请到麦
                                    setConnectBtnState(VoiceRoomMicState.statusCode.idle())
                                } else {
                                    setConnectBtnState(VoiceRoomMicState.statusCode.waiting())
                                    // Only the waiting case is written back to voiceRoomInfo; the
                                    // idle case changes the button but leaves the stored state as
                                    // it was.
                                    voiceRoomInfo?.micState?.state = VoiceRoomMicState.statusCode.waiting()
                                }

                                // An empty result hides the content area while the loading and
                                // error views are also hidden.
                                if (toConnectMicListAdapter.items.size != 0) {
                                    ViewVisibilityUtil.show(dialogUI.contentView)
                                } else {
                                    ViewVisibilityUtil.hide(dialogUI.contentView)
                                }
                                dialogUI.loadingView.hide()
                                ViewVisibilityUtil.hide(dialogUI.errorView)
                            }
                        }, object : Action1<Throwable> {
                    // A failed fetch keeps already loaded rows visible and shows the error view.
                    // The page is unchanged, so a retry asks for the same page.
                    override fun call(t: Throwable?) {
                        dialogUI.loadingView.hide()
                        ViewVisibilityUtil.show(dialogUI.errorView)
                        if (toConnectMicListAdapter.items.size != 0) {
                            ViewVisibilityUtil.show(dialogUI.contentView)
                        } else {
                            ViewVisibilityUtil.hide(dialogUI.contentView)
                        }
                        Logger.e(TAG, "toConnectMic list error ： ${t?.message}")
                    }
                }))
    }

    /**
     * Applies the size, gravity and animation chosen in createCommentDialog to the window.
     * dialogLayoutParams is lateinit, so showing the dialog without createCommentDialog throws
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = dialogLayoutParams.mWidth
            layoutParams.height = dialogLayoutParams.mHeight
            layoutParams.gravity = dialogLayoutParams.mGravity
            layoutParams.windowAnimations = dialogLayoutParams.mWindowAnimationResId
            window.attributes = layoutParams
        }
    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet again on every start, because the previous dismissal left it hidden or
        // collapsed.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onStop() {
        // Cancels in-flight list and queue requests so their callbacks stop touching the views
        // once the dialog stops. clear() keeps the composite reusable for the next show.
        subscriptions.clear()
        super.onStop()
    }

    /**
     * When online, retries the current page and swaps the error view for the loading view; when
     * offline, it only shows a toast and leaves the error view up.
     */
    inner class RetryClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (NetworkUtil.isNetworkAvailable(v.context)) {
                ViewVisibilityUtil.show(dialogUI.emptyView)
                ViewVisibilityUtil.hide(dialogUI.errorView)
                dialogUI.loadingView.show()
                getConnectDialogByServer()
            } else {
                ToastUtil.makeText(v.context, R.string.battle_play_no_net_tips, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Loads the next page when the list is scrolled to its end.
     */
    inner class LoadMoreScrollListener : EndlessRecyclerOnScrollListener() {
        override fun onLoadNextPage(view: View) {
            super.onLoadNextPage(view)

            val state = RecyclerViewUtil.getFooterState(dialogUI.recyclerView)
            // State 2 is set after the last page, and 3 is the value given to loadMore below while
            // a page is being fetched, so neither state starts another request.
            if (state == 3 || state == 2)
                Logger.i(TAG, "the state is $state, just wait..")
            else {
                // Passes 3 to the footer before fetching; the result callback then sets 1 or 2
                // through setFooterState.
                RecyclerViewUtil.loadMore(resourceContext, dialogUI.recyclerView, PER_PAGE_NUM, 3, null)
                getConnectDialogByServer()
            }
        }

        override fun getLogTag(): String {
            return TAG
        }
    }
}
