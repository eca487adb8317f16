/*
 * Builds the chat input bar for video rooms as a FrameLayout and connects it to the panel
 * container above it, to send paths and to optional feature helpers. Feature flags are single
 * bits. They are OR-ed into control masks, and the companion map turns each flag into a child view
 * id. Construction builds the UI, wires the input and subscribes throttled clicks.
 * initEditPanelConfigs must be called afterwards, once the masks and view model are set and the
 * view sits under a VideoPanelContainer; it creates the helpers the masks ask for. Panel events
 * from the container are passed to the external delegate and to every registered helper, then the
 * bar's own views are updated.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.helper.util.beforeCommentHook
import com.tencent.jaltalor.helper.util.filterCommentContent
import com.tencent.jaltalor.kotlin.extensions.forEachChildRecursively
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.hideWithParent
import com.tencent.jaltalor.kotlin.extensions.safeLet
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.showWithParent
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.RxView
import com.tencent.jaltalor.presentation.widget.video.PlayingEntranceHelper
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.ChatEditPanelReportDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.ChatEditPanelSceneDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.DefaultEditPanelItemClickDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.EditPanelItemOnClickDelegate
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationCallback
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.emotion.SystemEmocationPanel

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext

/**
 * Input bar that is a panel-change callback for VideoPanelContainer and a text callback for the
 * emotion edit text; its state is the two control masks, the helper list and the click
 * subscriptions.
 */
class ChatEditPanel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPanelContainer.PanelCallback, EmocationEditText.EditTextCallBack {

    /**
     * Each flag is a distinct power of two, from 1 (bit 0) up to 1 shl 21, so flags can be OR-ed
     * into a mask and tested one by one.
     */
    companion object {
        const val TAG = "ChatEditPanel"
        const val EDIT_PANEL_PLAYING_ENTRANCE_CONTAINER = 1 shl 14   //顶部入口
        @Deprecated("set in BottomBar")
        const val EDIT_PANEL_PLAYING_ENTRANCE_CONTAINERFOR_LIVESHOW = 1 shl 18   //顶部入口-直播回看
        @Deprecated("abandon")
        const val EDIT_PANEL_HOTWORDS_BTN = 1 shl 5                  //输入框点赞口号
        const val EDIT_PANEL_FAKE_TEXT = 1 shl 8                     //输入框下面
        @Deprecated("should not export")
        const val EDIT_PANEL_INPUT_AREA = 1 shl 7                    //输入框
        const val EDIT_PANEL_EMOTION_BTN = 1                         //表情
        const val EDIT_PANEL_DANMAKU_BADGE_BTN = 1 shl 12            //弹幕限送入口
        const val EDIT_PANEL_GIFT_BTN = 1 shl 2                      //礼物入口
        const val EDIT_PANEL_LIKE_BTN = 1 shl 6                      //点赞
        @Deprecated("abandon")
        const val EDIT_PANEL_TREASURE_BTN = 1 shl 9                  //宝箱
        @Deprecated("abandon")
        const val EDIT_PANEL_RANKING_BTN = 1 shl 3                   //排行入口
        @Deprecated("abandon")
        const val EDIT_PANEL_ACTIVITY_BTN = 1 shl 4                  //活动入口
        @Deprecated("abandon")
        const val EDIT_PANEL_SHUIYOUSAI_BTN = 1 shl 13               //水友赛入口
        const val EDIT_PANEL_COMMENT_BTN = 1 shl 1                   //评论
        @Deprecated("abandon")
        const val EDIT_PANEL_GUESS_BTN = 1 shl 10                    //竞猜
        const val EDIT_PANEL_SEND_BTN = 1 shl 11                     //发送
        @Deprecated("set in BottomBar")
        const val EDIT_PANEL_SHARE = 1 shl 16                        //分享页面入口
        @Deprecated("set in BottomBar")
        const val EDIT_PANEL_LIVE_BACK = 1 shl 17                    //直播弹层-直播回看
        const val EDIT_PANEL_HEADLINE_BTN = 1 shl 15                 //二楼入口
        const val EDIT_PANEL_IMG_BTN = 1 shl 19                      //发图
        const val EDIT_PANEL_ATSIGN_BTN = 1 shl 20                   //@用户按钮
        const val EDIT_PANEL_PAY_BTN = 1 shl 21                      //订单角标提示入口

        /**
         * Maps each flag to a view id; deprecated flags share chat_edit_panel_unknown.
         * indexOfValue returns the first match in key order, so a view with that shared id is
         * reported as EDIT_PANEL_RANKING_BTN (1 shl 3), the smallest key that holds it.
         */
        val ids = SparseIntArray().apply {
            put(EDIT_PANEL_EMOTION_BTN, R.id.emocation_btn)
            put(EDIT_PANEL_COMMENT_BTN, R.id.comment_count)
            put(EDIT_PANEL_GIFT_BTN, R.id.gift_btn)
            put(EDIT_PANEL_RANKING_BTN, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_ACTIVITY_BTN, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_HOTWORDS_BTN, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_LIKE_BTN, R.id.like_btn)
            put(EDIT_PANEL_INPUT_AREA, R.id.complain_edit)
            put(EDIT_PANEL_FAKE_TEXT, R.id.fake_text)
            put(EDIT_PANEL_TREASURE_BTN, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_GUESS_BTN, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_SEND_BTN, R.id.send)
            put(EDIT_PANEL_SHUIYOUSAI_BTN, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_DANMAKU_BADGE_BTN, R.id.danmaku_badge_entrance)
            put(EDIT_PANEL_PLAYING_ENTRANCE_CONTAINER, R.id.playing_entrance_container)
            put(EDIT_PANEL_HEADLINE_BTN, R.id.headline_btn)
            put(EDIT_PANEL_SHARE, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_LIVE_BACK, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_PLAYING_ENTRANCE_CONTAINERFOR_LIVESHOW, R.id.chat_edit_panel_unknown)
            put(EDIT_PANEL_IMG_BTN, R.id.img_btn)
            put(EDIT_PANEL_ATSIGN_BTN, R.id.at_sign_btn)
            put(EDIT_PANEL_PAY_BTN, R.id.pay_btn_tips)
        }
    }

    /**
     * Assigned in the init block, before any other member reads it.
     */
    lateinit var chatEditPanelUI: ChatEditPanelUI   //编辑面板UI布局

    /**
     * Told of a panel change before the helpers and the bar's own view updates, but told of
     * hide-all, open and soft-panel events after the helpers.
     */
    var panelChangeDelegate: PanelChangeDelegate? = null   //监听对象

    /**
     * Called last in onPanelChanged, after every visibility and icon change, so it sees the final
     * state.
     */
    var panelChangePostDelegate: PanelChangeDelegate? = null  // 面板切换处理完成后的监听

    var chatEditDelegate: ChatEditDelegate? = null  // 对外拓展的监听

    var videoRoomViewModel: VideoRoomViewModel? = null

    var playingEntranceHelper: PlayingEntranceHelper? = null     //顶部入口帮助类

    var headLinePanelHelper: HeadLinePanelHelper? = null   //二楼帮助类

    var barragePanelHelper: ColorBarragePanelHelper? = null    //五彩弹幕帮助类

    var faceEmojiPanelHelper: FaceEmojiPanelHelper? = null    //贴图表情面板帮助类

    var badgeTipsPanelHelper: DanmakuBadgeTipsPanelHelper? = null   //弹幕角标提示帮助类

    var atSignHelper: AtSignHelper? = null  //@用户按钮和面板

    var editTextHelper: EditTextHelper? = null   //输入口号帮助类

    var repeatedDanmakuHandler: RepeatedDanmakuHandler? = null // 重复弹幕处理工具类

    var preProcessClickDelegate: EditPanelItemOnClickDelegate? = null //前置指定入口处理

    var editPanelReportDelegate: ChatEditPanelReportDelegate? = null // 入口上报

    var useSceneDelegate: ChatEditPanelSceneDelegate? = null   //使用环境监听

    private lateinit var chatEditPanelContent: LinearLayout //编辑区域UI

    private lateinit var defaultClickDelegate: EditPanelItemOnClickDelegate //默认点击处理

    /**
     * Entries may be null because helpers are added through nullable properties; each dispatch
     * skips them with ?.. Every call to initEditPanelConfigs appends again, so a second call
     * registers helpers twice.
     */
    private var panelHelperList: MutableList<PanelChangeDelegate?> = mutableListOf() //编辑面板监听列表

    /**
     * The setter ORs the send, fake-text and input bits back in, so they cannot be cleared:
     * assigning EDIT_PANEL_GIFT_BTN (4) stores 4 | 2048 | 256 | 128 = 2436.
     */
    var editPanelChildWidgetsControlBits: Int = EDIT_PANEL_SEND_BTN or EDIT_PANEL_FAKE_TEXT or EDIT_PANEL_INPUT_AREA  //编辑面板子面板，默认有发送按钮、输入口和口号
        set(value) {
            field = value or EDIT_PANEL_SEND_BTN or EDIT_PANEL_FAKE_TEXT or EDIT_PANEL_INPUT_AREA
        }

    /**
     * 编辑面板扩展功能控制位
     */
    var editPanelExtensionsControlBits: Int = 0
        set(value) {
            // Stores the value as given; initEditPanelConfigs reads bit 1 as colour barrage and
            // bit 2 as sticker emoji.
            field = 0 or value
        }

    /**
     * Runs at the end of setEditPanelFeaturesVisible, before that call's own callback.
     */
    var processEditPanelVisibleExt: ((ChatEditPanel, Int) -> Unit)? = null    //控制相关入口的显示

    /**
     * Holds the throttled click subscriptions; clear() drops them but leaves the container usable.
     */
    var editPanelSubscriptions = CompositeDisposable()

    init {
        initChatEditPanel()
    }

    /**
     * Order matters: chatEditPanelContent must be assigned before the margin fix and the click
     * wiring, because getPanelItem and the recursive walk both search under it.
     */
    private fun initChatEditPanel() {
        chatEditPanelUI = ChatEditPanelUI().apply {
            createView(AnkoContext.create(context, false))
        }
        chatEditPanelContent = chatEditPanelUI.chatEditPanelContent
        addView(chatEditPanelUI.rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        resetLayoutParamsForLand()
        chatEditPanelUI.rootView.show()
        initInputArea()
        initDelegate()
    }

    /**
     * 横竖屏适配
     */
    private fun resetLayoutParamsForLand() {
        // Runs only at construction, so the margins match the orientation at that moment.
        if (DeviceInfoUtil.getCurrentScreenOrien(context) == Configuration.ORIENTATION_LANDSCAPE) {
            var margin = DensityUtil.dp2px(context, 10F).toInt()
            getPanelItem(EDIT_PANEL_EMOTION_BTN)?.run {
                // Assumes the item sits directly in a LinearLayout; any other parent type would
                // throw a ClassCastException.
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    leftMargin = margin
                }
            }
            getPanelItem(EDIT_PANEL_SEND_BTN)?.run {
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    leftMargin = margin
                }
            }
        }
    }

    /**
     * The feature callback runs first so it can set the masks and videoRoomViewModel before they
     * are read below.
     */
    fun initEditPanelConfigs(processEditPanelFeatures: ((ChatEditPanel) -> Unit)? = null) {
        //如果需要拓展特性，先执行
        processEditPanelFeatures?.invoke(this)
        // Both bindings need a VideoPanelContainer ancestor at call time; without one they are
        // skipped and panel events never reach this bar.
        getPanelParentContainer()?.bindInputer(chatEditPanelUI.inputView)
        getPanelParentContainer()?.setOnPanelChangeListener(this)
        // Room helpers are created only when both the view model and its videoRoomContext are
        // non-null.
        safeLet(videoRoomViewModel, videoRoomViewModel?.videoRoomContext) { roomViewModel, roomContext ->
            if (editPanelChildWidgetsControlBits and EDIT_PANEL_PLAYING_ENTRANCE_CONTAINER == EDIT_PANEL_PLAYING_ENTRANCE_CONTAINER) {
                // Gets the gift button view so the entrance layout can work with it inside the
                // content row.
                playingEntranceHelper = PlayingEntranceHelper(context, this@ChatEditPanel, getPanelItem(EDIT_PANEL_GIFT_BTN))
                playingEntranceHelper?.initPlayingEntranceLayout(chatEditPanelUI.chatEditPanelContent, null, true)
                playingEntranceHelper?.tryShowNewGiftTips(videoRoomViewModel, 0)
                panelHelperList.add(playingEntranceHelper)
            }

            if (editPanelChildWidgetsControlBits and EDIT_PANEL_DANMAKU_BADGE_BTN == EDIT_PANEL_DANMAKU_BADGE_BTN) {
                badgeTipsPanelHelper = DanmakuBadgeTipsPanelHelper(this@ChatEditPanel, roomContext.anchorId)
                panelHelperList.add(badgeTipsPanelHelper)
            }

            if (editPanelChildWidgetsControlBits and EDIT_PANEL_HEADLINE_BTN == EDIT_PANEL_HEADLINE_BTN) {
                headLinePanelHelper = HeadLinePanelHelper(roomViewModel, roomContext, this@ChatEditPanel)
                panelHelperList.add(headLinePanelHelper)
            }
            // 扩展位1：五彩弹幕
            if (editPanelExtensionsControlBits and 1 == 1) {
                barragePanelHelper = ColorBarragePanelHelper(roomViewModel, roomContext, this@ChatEditPanel)
                panelHelperList.add(barragePanelHelper)
            }
            // 扩展位2：贴图表情
            if (editPanelExtensionsControlBits and 2 == 2) {
                faceEmojiPanelHelper = FaceEmojiPanelHelper(this@ChatEditPanel, roomContext, roomViewModel)
                panelHelperList.add(faceEmojiPanelHelper)
            }
        }

        (getPanelItem(EDIT_PANEL_INPUT_AREA) as? EditText)?.run {
            // With no room context the helper gets video type 0.
            val videoType = videoRoomViewModel?.videoRoomContext?.videoType ?: 0
            // The lambda runs with an edit text each time the helper reports a change: it rebinds
            // the barrage helper to that view and switches the gift icon to its disabled drawable
            // when disableGiftBtn() is true.
            editTextHelper = EditTextHelper(this, hint, videoType) {
                barragePanelHelper?.bindEditText(it)
                (getPanelItem(EDIT_PANEL_GIFT_BTN) as? ImageView)?.run {
                    setImageResource(if (editTextHelper?.disableGiftBtn() == true) R.drawable.playing_entrance_gift_icon_disable else R.drawable.playing_entrance_gift_icon)
                }
            }.apply {
                // Binds the barrage helper once right away, before onCreate, so it has an input
                // even if the lambda never fires.
                barragePanelHelper?.bindEditText(this@run)
                onCreate()
            }
        }

        // Does not depend on the view model; it is added to the list after the room helpers, so it
        // is the last of them to receive panel events.
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_ATSIGN_BTN == EDIT_PANEL_ATSIGN_BTN) {
            atSignHelper = AtSignHelper(this).apply {
                panelHelperList.add(this)
            }
        }

    }

    /**
     * editTextHelper.onDestroy also runs in onDetachedFromWindow, so it can be called twice.
     */
    fun onEditPanelDestroy() {
        playingEntranceHelper?.destroyPlayingEntrances()
        editTextHelper?.onDestroy()
        atSignHelper?.onDestroy()
        editPanelSubscriptions.clear()
    }


    /**
     * The repeated-danmaku handler gets the input's delete and selection-change events;
     * DismissRunnable handles hardware Enter/Search and IME actions.
     */
    private fun initInputArea() {
        val runnable = DismissRunnable()
        repeatedDanmakuHandler = RepeatedDanmakuHandler().also {
            chatEditPanelUI.inputView.run {
                bindSendBtn(getPanelItem(EDIT_PANEL_SEND_BTN))
                setEditTextCallBack(this@ChatEditPanel)
                setDeteleEventListener(it)
                setSectionChangeListener(it)
                setOnKeyListener(runnable)
                setOnEditorActionListener(runnable)
            }
        }
    }

    /**
     * Every descendant whose id is one of the map's values gets a click stream. throttleFirst
     * passes the first tap in each 800 ms window: taps at 0, 300 and 900 ms dispatch at 0 and 900.
     */
    private fun initDelegate() {
        chatEditPanelContent.forEachChildRecursively { childWidget ->
            if (ids.indexOfValue(childWidget.id) >= 0) {
                editPanelSubscriptions.add(
                    RxView.clicks(childWidget).throttleFirst(800L, TimeUnit.MILLISECONDS).subscribe({ panelItemOnClick(ids.keyAt(ids.indexOfValue(childWidget.id))) }, { GLog.e(TAG, "panelItem ${ids.keyAt(ids.indexOfValue(childWidget.id))} perform click fail !") })
                )
            }
        }
        // Created during construction, so panelItemOnClick can use this lateinit before any click
        // arrives.
        defaultClickDelegate = DefaultEditPanelItemClickDelegate(this)

        editPanelReportDelegate = ChatEditPanelReportDelegate()
    }

    /**
     * 发送输入框信息
     */
    fun sendInputContent() {
        // Offline, or when the comment hook refuses, nothing happens and the input is kept.
        if (!checkCanSendMsg()) return
        val inputContent = chatEditPanelUI.inputView.editableText
        // The text is filtered first, then clipAtInfo trims reply info; when it returns null, or
        // there is no handler, the filtered text is used.
        val text = filterCommentContent(inputContent).toString().let {
            repeatedDanmakuHandler?.clipAtInfo(it) ?: it
        }
        // An empty result shows the input hint as a toast and leaves the input as it is.
        if (text.isEmpty()) {
            QQToast.makeText(BaseApplication.getBaseApplication().application, chatEditPanelUI.inputView.hint, Toast.LENGTH_SHORT).show()
            return
        }
        // With no reply set, the uid is 0 and the nickname is empty.
        val replyUid = repeatedDanmakuHandler?.replyUid ?: 0
        val replyNickname = repeatedDanmakuHandler?.replyNickName ?: ""
        // When present, the barrage helper sends instead of chatEditDelegate; otherwise the
        // delegate gets type 0.
        if (barragePanelHelper != null) {
            barragePanelHelper?.sendColorBarrage(text, replyUid, replyNickname)
        } else {
            chatEditDelegate?.onSend(text, 0, replyUid, replyNickname)
        }
        // Cleanup runs whatever the send outcome: panels close, the text and reply state are
        // cleared and the keyboard is hidden.
        getPanelParentContainer()?.hideAllPanel()
        chatEditPanelUI.inputView.setText("")
        repeatedDanmakuHandler?.clear()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(chatEditPanelUI.inputView.windowToken, 0)
    }

    /**
     * 发送输入框外的信息
     */
    fun sendCopyInputContent(content: String, type: Int = 2): Boolean {
        // Returns the delegate's result, and false when there is no delegate. The default type is
        // 2, unlike 0 in sendInputContent, and it never carries reply info.
        return if (!checkCanSendMsg()) false
        else if (content.isEmpty()) {
            QQToast.makeText(BaseApplication.getBaseApplication().application, chatEditPanelUI.inputView.hint, Toast.LENGTH_SHORT).show()
            false
        } else {
            chatEditDelegate?.onSend(content, type, 0, "") ?: false
        }
    }

    /**
     * 输入框长度限制
     */
    override fun editText(len: Int) {
        val str = chatEditPanelUI.inputView.text.toString()
        val length = str.length
        if (length > len) {
            val newStr = str.substring(0, length - len)
            chatEditPanelUI.inputView.setText(newStr)
            chatEditPanelUI.inputView.setSelection(chatEditPanelUI.inputView.text.toString().length)
        }
    }

    /**
     * Passed on so the @-user helper can react to typed text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        atSignHelper?.onTextChanged(s, start, before, count)
    }

    /**
     * Sends on Enter/Search keys and on IME done/send actions.
     */
    private inner class DismissRunnable : android.view.View.OnKeyListener, TextView.OnEditorActionListener {
        private var lastSendTime = 0L

        /**
         * Enter and Search are consumed (true) even when the send is skipped. Both the down and up
         * events qualify, but the 300 ms guard keeps one press to one send: down at t sends, up at
         * t+80 ms is dropped.
         */
        override fun onKey(paramView: View, paramInt: Int, event: KeyEvent?): Boolean {
            if (event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                if ((event.action == KeyEvent.ACTION_UP || event.action == KeyEvent.ACTION_DOWN) &&
                        SystemClock.elapsedRealtime() - lastSendTime > 300) {
                    sendInputContent()
                    lastSendTime = SystemClock.elapsedRealtime()
                }
                return true
            }
            return false
        }

        /**
         * IME done and send actions send right away, without the 300 ms guard; other actions
         * return false so default handling continues.
         */
        override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {

            when (actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEND -> {
                    sendInputContent()
                    return true
                }
            }
            return false
        }
    }

    /**
     * 获取编辑栏的容器
     */
    fun getPanelParentContainer(): VideoPanelContainer? {
        // Returns the nearest VideoPanelContainer ancestor, or null when the view is not under
        // one.
        var parent = getParent()
        while (parent != null) {
            if (parent is VideoPanelContainer) {
                return parent
            }
            parent = parent.getParent()
        }
        return null
    }

    /**
     * Searches only inside chatEditPanelContent, so views outside the content row cannot be found
     * this way.
     */
    fun getPanelItem(item: Int): View? {
        return chatEditPanelContent.findViewById<View>(ids[item])
    }


    /**
     * The network is checked first, so the comment hook is never called offline; without a room
     * the hook gets anchor id "0".
     */
    fun checkCanSendMsg(): Boolean {
        //检查是否联网
        return when {
            !NetworkUtils.isNetworkAvailable(context) -> {
                QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.network_disconnect, Toast.LENGTH_SHORT).show()
                false
            }
            !beforeCommentHook(context, (videoRoomViewModel?.videoRoomContext?.anchorId ?: 0L).toString()) -> false
            else -> true
        }
    }

    /**
     * 通用处理体系入口是否是否可见
     */
    fun setEditPanelFeaturesVisible(visibility: Int, processEditPanelFeaturesVisible: ((ChatEditPanel, Int) -> Unit)? = null) {
        // Each item changes only if its bit is set. Emotion, headline, image and @ buttons follow
        // visibility; gift, comment and like take the opposite state.
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_EMOTION_BTN == EDIT_PANEL_EMOTION_BTN) {
            setPanelItemVisible(EDIT_PANEL_EMOTION_BTN, visibility)
        }
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_HEADLINE_BTN == EDIT_PANEL_HEADLINE_BTN) {
            setPanelItemVisible(EDIT_PANEL_HEADLINE_BTN, visibility)
        }

        if (editPanelChildWidgetsControlBits and EDIT_PANEL_IMG_BTN == EDIT_PANEL_IMG_BTN) {
            setPanelItemVisible(EDIT_PANEL_IMG_BTN, visibility)
        }
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_ATSIGN_BTN == EDIT_PANEL_ATSIGN_BTN) {
            setPanelItemVisible(EDIT_PANEL_ATSIGN_BTN, visibility)
        }

        // VISIBLE maps to GONE; any other value, INVISIBLE included, maps to VISIBLE.
        val giftVisible = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_GIFT_BTN == EDIT_PANEL_GIFT_BTN) {
            // The gift button shows and hides together with its parent.
            setPanelItemVisible(EDIT_PANEL_GIFT_BTN, giftVisible, true)
        }
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_COMMENT_BTN == EDIT_PANEL_COMMENT_BTN) {
            setPanelItemVisible(EDIT_PANEL_COMMENT_BTN, giftVisible)
        }
        if (editPanelChildWidgetsControlBits and EDIT_PANEL_LIKE_BTN == EDIT_PANEL_LIKE_BTN) {
            setPanelItemVisible(EDIT_PANEL_LIKE_BTN, giftVisible)
        }

        processEditPanelVisibleExt?.invoke(this, visibility)
        processEditPanelFeaturesVisible?.invoke(this, visibility)
    }

    fun setPanelItemVisible(item: Int, visibility: Int, isSetParent: Boolean = false) {
        setPanelItemVisible(item, visibility, isSetParent, null)
    }

    /**
     * 指定特征的特征是否可见，例如弹幕角标
     * <p>
     * item{EDIT_PANEL_DANMAKU_BADGE_BTN}
     */
    fun setPanelItemVisible(item: Int, visibility: Int, isSetParent: Boolean = false, processPanelItemVisible: ((ChatEditPanel) -> Unit)? = null) {
        // Does nothing, the callback included, unless the item's bit is in the child-widget mask;
        // both INVISIBLE and GONE take the hide branch.
        if (editPanelChildWidgetsControlBits and item == item) {
            val view: View? = chatEditPanelContent.findViewById<View>(ids[item])
            if (visibility == View.VISIBLE) {
                if (isSetParent) {
                    view?.showWithParent()
                } else {
                    view?.show()
                }
            } else {
                if (isSetParent) {
                    view?.hideWithParent()
                } else {
                    view?.hide()
                }
            }

            processPanelItemVisible?.invoke(this)
        }
    }

    /**
     * 指定特征的特征是否可用，例如弹幕角标
     */
    fun setPanelItemEnableRecursively(view: View?, enable: Boolean) {
        // Sets the enabled state on the view and then every descendant, depth first; a null view
        // is ignored.
        view?.let {
            it.isEnabled = enable
            if (it is ViewGroup) {
                (0 until it.childCount).forEach { i ->
                    setPanelItemEnableRecursively(it.getChildAt(i), enable)
                }
            }
        }
    }

    fun replyContent(sendUid: Int, msgContent: CharSequence?, sendNickName: String?) {
        // Needs a positive uid and non-empty content; a null nickname is passed as "".
        if (sendUid > 0 && !TextUtils.isEmpty(msgContent)) {
            repeatedDanmakuHandler?.startSendReplyMsg(
                    sendUid, msgContent
                    ?: "", sendNickName ?: "", chatEditPanelUI.inputView
            )
        }
    }

    /**
     * Does nothing when the mapped view is not an ImageView.
     */
    fun setPanelItemImgResource(item: Int, resourceId: Int) {
        val child = chatEditPanelContent.findViewById<View>(ids[item])
        (child as? ImageView)?.setImageResource(resourceId)
    }

    /**
     * The pre-process delegate goes first; only when it returns false, or is absent, does the
     * default delegate handle the click. No mask check is done here.
     */
    fun panelItemOnClick(item: Int) {
        val child = chatEditPanelContent.findViewById<View>(ids[item])
        if (preProcessClickDelegate?.onEditPanelItemClick(item, child) == true) {
        } else {
            defaultClickDelegate.onEditPanelItemClick(item, child)
        }
    }

    /**
     * 编辑面板显示切换
     * 面板类型：0 无面板，1 输入框，2 表情面板
     */
    override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
        // Panels: 0 none, 1 keyboard input, 2 emotion. Opening 2 shows the keyboard icon and hides
        // send. Going 2→0 with "hi" typed shows send again, restores the emoji icon, shows the
        // fake text, hides the header and features, and clears focus.
        panelChangeDelegate?.onPanelChanged(oldPanel, newPanel)
        panelHelperList.forEach {
            it?.onPanelChanged(oldPanel, newPanel)
        }

        if (newPanel == 2) {
            setPanelItemImgResource(EDIT_PANEL_EMOTION_BTN, R.drawable.keybord_icon)
            setPanelItemVisible(EDIT_PANEL_SEND_BTN, View.GONE)
            // Re-lays out the input when it has text, once send is hidden.
            if (chatEditPanelUI.inputView.text?.length?.let { it > 0 } == true) {
                chatEditPanelUI.inputView.requestLayout()
            }
        } else {
            if (oldPanel == 2) {
                if (chatEditPanelUI.inputView.text?.length?.let { it > 0 } == true) {
                    setPanelItemVisible(EDIT_PANEL_SEND_BTN, View.VISIBLE)
                }
            }
            setPanelItemImgResource(EDIT_PANEL_EMOTION_BTN, R.drawable.video_emocation)
        }

        // The header and feature visibility change only when moving to or from 0; a 1→2 or 2→1
        // switch leaves them as they are.
        if (newPanel == 0) {
            if (oldPanel != 0) {
                setPanelItemVisible(EDIT_PANEL_FAKE_TEXT, View.VISIBLE)
                chatEditPanelUI.chatEditPanelHead.hide()
                chatEditPanelUI.headBorder.hide()
                setEditPanelFeaturesVisible(View.GONE)
                clearFocus()
            }
        } else {
            if (newPanel == 1) {
                setPanelItemVisible(EDIT_PANEL_FAKE_TEXT, View.GONE)
                chatEditPanelUI.chatEditPanelContent.show()
                // Focus goes to the input only when the keyboard panel opens.
                getPanelItem(EDIT_PANEL_INPUT_AREA)?.requestFocus()
            }
            if (oldPanel == 0) {
                chatEditPanelUI.chatEditPanelHead.show()
                chatEditPanelUI.headBorder.show()
                setEditPanelFeaturesVisible(View.VISIBLE)
            }
        }

        panelChangePostDelegate?.onPanelChanged(oldPanel, newPanel)
    }

    /**
     * Tears down the edit-text helper whenever the bar leaves the window, even without
     * onEditPanelDestroy.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        editTextHelper?.onDestroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Added delegates get events after the helpers added earlier.
     */
    fun addPanelChangeDelegate(delegate: PanelChangeDelegate) {
        panelHelperList.add(delegate)
    }

    /**
     * Only panel id 2 builds a view; for any other id, the helpers and the delegate are still
     * notified, with null.
     */
    override fun onCreatePanel(panelId: Int): View? {
        var ret: View? = null
        // 2 为表情面板
        if (panelId == 2) {
            ret = SystemEmocationPanel(context, object : EmocationCallback {
                override fun getRoomViewModel(): VideoRoomViewModel? {
                    return videoRoomViewModel
                }

                override fun onSend() {
                    sendInputContent()
                }

                override fun onEmojiInput(info: EmocationInfo) {
                    getPanelItem(EDIT_PANEL_INPUT_AREA)?.run {
                        if (this is EditText) {
                            info.onEmojiInput(this)
                            // Called only after the emoji has been inserted into an EditText.
                            chatEditDelegate?.onSendEmoji()
                        }
                    }
                }

                override fun onDeleteAction() {
                    getPanelItem(EDIT_PANEL_INPUT_AREA)?.run {
                        if (this is EditText) {
                            EmocationUtils.backspace(this)
                        }
                    }
                }

                // 按使用场景和是否在房间内决定扩展表情类型
                override fun getExtendEmocationType(): Int {
                    return when {
                        useSceneDelegate?.getUseScene() == 1 -> 2
                        videoRoomViewModel != null -> 1
                        else -> 0
                    }
                }
            }).also {
                // Registers the emotion panel with the input as the view whose visibility
                // conflicts with the keyboard.
                chatEditPanelUI.inputView.bindConflictVisibilityView(it)
            }
        }
        panelHelperList.forEach {
            it?.onCreatePanel(ret)
        }
        panelChangeDelegate?.onCreatePanel(ret)
        return ret
    }

    /**
     * Helpers hear first here and the external delegate last, the reverse of onPanelChanged.
     */
    override fun onHideAllPanel() {
        panelHelperList.forEach {
            it?.onHideAllPanel()
        }
        panelChangeDelegate?.onHideAllPanel()
    }

    override fun onOpenPanel(panelType: Int) {
        panelHelperList.forEach {
            it?.onOpenPanel(panelType)
        }
        panelChangeDelegate?.onOpenPanel(panelType)
    }

    override fun onShowSoftPanel() {
        panelHelperList.forEach {
            it?.onShowSoftPanel()
        }
        panelChangeDelegate?.onShowSoftPanel()
    }

    /**
     * When unset, it is filled in lazily from the context, and only when that context is itself an
     * Activity; otherwise it stays null until assigned.
     */
    var editPanelWindow: Window? = null
        get() {
            if (field == null && context is Activity) {
                field = (context as Activity).window
            }
            return field
        }

}
