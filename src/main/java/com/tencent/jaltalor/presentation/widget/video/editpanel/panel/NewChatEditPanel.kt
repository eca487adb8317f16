/*
 * Builds a chat input bar for the video room with an edit field, a send button and optional
 * buttons, where each button is chosen by a bit in a control mask and found through the shared
 * viewIdsByFlag table. Construction builds the view and subscribes throttled clicks, which go to
 * dispatchClick; the caller then calls setupPanel, which creates helper objects for the enabled
 * bits and registers this panel with the enclosing VideoPanelContainer. Panel events from the
 * container fan out to the external delegate and every helper and also toggle which buttons are
 * shown. Sending goes through login, network and empty checks before the barrage helper or
 * chatEditDelegate gets the text. release() tears down helpers and subscriptions.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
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
import com.tencent.jaltalor.common.ext.NullSafe
import com.tencent.jaltalor.common.ext.ViewVisibilityUtil
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.ViewClickObservable
import com.tencent.jaltalor.presentation.widget.gift.GiftCardManager
import com.tencent.jaltalor.presentation.widget.gift.GiftPanel
import com.tencent.jaltalor.presentation.widget.gift.GiftPanelManager
import com.tencent.jaltalor.presentation.widget.video.PlayingEntranceController
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.editpanel.delegate.ClickDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.delegate.DefaultClickDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.delegate.EditPanelReportDelegate
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionCallback
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionHelper
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionItem
import com.tencent.jaltalor.presentation.widget.video.emotion.EmotionPanel
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext
import rx.subscriptions.CompositeSubscription

/**
 * Property initializers and the two init blocks run in declaration order, so
 * editPanelSubscriptions and panelChangeDelegates exist and viewIdsByFlag is filled before
 * setupView looks up any widget.
 */
class NewChatEditPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), VideoPanelContainer.OnPanelChangeListener, EmocationEditText.EditTextCallBack {

    /**
     * These helpers stay null until setupPanel creates them for the enabled bits or a caller
     * assigns them; all uses go through safe calls.
     */
    var videoRoomViewModel: VideoRoomViewModel? = null
    var giftPanel: GiftPanel? = null
    var giftPanelHelper: GiftPanelHelper? = null
    var playingEntranceHelper: PlayingEntranceController? = null
    var switchGuardianMedalPanelHelper: SwitchGuardianMedalPanelHelper? = null
    var headLinePanelHelper: HeadLinePanelHelper? = null
    var barragePanelHelper: BarragePanelHelper? = null
    var giftTargetPanelHelper: GiftTargetPanelHelper? = null
    var editTextHelper: EditTextHelper? = null

    // div: 业务扩展委托
    private lateinit var defaultClickDelegate: ClickDelegate
    /**
     * Gets the first chance at every click in dispatchClick; returning true there keeps
     * defaultClickDelegate from running.
     */
    var preProcessClickDelegate: ClickDelegate? = null
    /**
     * Construction replaces this with a fresh EditPanelReportDelegate in setupChildWidgetClicks,
     * so only assignments made after construction persist.
     */
    var editPanelReportDelegate: EditPanelReportDelegate? = null

    // div: 对外的强制控制
    var editPanelWindow: Window? = null
        get() {
            // Falls back to the hosting Activity's window and caches it; with a non-Activity
            // context it stays null until set.
            if (field == null && context is Activity) {
                field = (context as Activity).window
            }
            return field
        }
    /**
     * The setter ORs in MUST_INCLUDE_FLAGS (0x980), so assigning FLAG_GIFT (0x04) stores 0x984 and
     * the fake text, edit field and send button can never be switched off.
     */
    var editPanelChildWidgetsControlBits = MUST_INCLUDE_FLAGS
        get() = field
        set(value) {
            field = (value.or(MUST_INCLUDE_FLAGS)) // 必须包含的
        }
    var editPanelExtensionsControlBits = 0
        set(value) {
            field = (value.or(0)) // 可以在此处添加
        }
    // 发送空消息的弹窗文案
    var blankContentTips: String = resources.getString(R.string.toast_chat_edit_panel_blank_tips)

    // div: 其他可注销变量
    var editPanelSubscriptions = CompositeSubscription()

    // div: 其他对外接口变量
    var panelChangeDelegate: PanelChangeDelegate? = null
    /**
     * Receives the text on send when no barragePanelHelper exists, and is told about emotion
     * picks.
     */
    var chatEditDelegate: ChatEditDelegate? = null
    /**
     * Walks up the parent chain to the nearest VideoPanelContainer; returns null when the panel is
     * not inside one, which turns the container calls in setupPanel and sendMessage into no-ops.
     */
    val panelParentContainer: VideoPanelContainer?
        get() {
            var view: ViewParent? = parent
            while (view != null) {
                if (view is VideoPanelContainer) {
                    return view
                }
                view = view.parent
            }
            return null
        }

    // div: 其他私有变量
    lateinit var chatEditPanelUI: ChatEditPanelUI
    /**
     * Root of every flag lookup; assigned in setupView before any findChildWidget call.
     */
    private lateinit var chatEditPanelContent: LinearLayout
    /**
     * Helpers are appended in setupPanel and never removed here, so calling setupPanel again adds
     * a second set that also receives panel events.
     */
    private var panelChangeDelegates = mutableListOf<PanelChangeDelegate?>()

    /**
     * Only helpers that were created are released; clearing the CompositeSubscription unsubscribes
     * the click streams, so widget clicks stop reaching dispatchClick afterwards.
     */
    fun release() {
        playingEntranceHelper?.release()
        giftPanelHelper?.release()
        editTextHelper?.release()
        editPanelSubscriptions.clear()
    }

    /**
     * 初始化面板，并按控制位创建相关的面板辅助对象
     */
    fun setupPanel(panelDelegate: (NewChatEditPanel.() -> Unit)? = null) {
        // 初始化 panel 时，可以调用这里回调，绑定相关实例
        panelDelegate?.invoke(this)

        // 配置一些默认值
        panelParentContainer?.attachEditText(chatEditPanelUI.editText())
        // Registering as listener routes the container's panel callbacks into onPanelChanged,
        // createPanelView, onPanelHidden and the others below.
        panelParentContainer?.setOnPanelChangeListener(this)

        // Helpers are built from the view model and its room context; the order of the checks
        // below fixes the order in which helpers receive panel callbacks.
        NullSafe.letBoth(videoRoomViewModel, videoRoomViewModel?.roomContext()) { viewModel, ctx ->
            if (editPanelChildWidgetsControlBits.and(FLAG_PLAYING_ENTRANCE) == FLAG_PLAYING_ENTRANCE) {
                // Only this helper is attached into the content layout directly; the others
                // receive the panel itself.
                playingEntranceHelper = PlayingEntranceController(context, this)
                playingEntranceHelper?.attach(chatEditPanelUI.contentLayout() as ViewGroup, true)
                panelChangeDelegates.add(playingEntranceHelper)
            }
            if (editPanelChildWidgetsControlBits.and(FLAG_GIFT) == FLAG_GIFT) {
                giftPanelHelper = GiftPanelHelper(viewModel, ctx, this)
                panelChangeDelegates.add(giftPanelHelper)
            }
            if (editPanelChildWidgetsControlBits.and(FLAG_SWITCH_GUARD) == FLAG_SWITCH_GUARD) {
                switchGuardianMedalPanelHelper = SwitchGuardianMedalPanelHelper(viewModel, ctx, this)
                panelChangeDelegates.add(switchGuardianMedalPanelHelper)
            }
            if (editPanelChildWidgetsControlBits.and(FLAG_TOUTIAO_LABA) == FLAG_TOUTIAO_LABA) {
                headLinePanelHelper = HeadLinePanelHelper(viewModel, ctx, this)
                panelChangeDelegates.add(headLinePanelHelper)
            }
            // Barrage and gift-target helpers are chosen by editPanelExtensionsControlBits, not by
            // the child-widget bits.
            if (editPanelExtensionsControlBits.and(FLAGS_CONTROL_REGISTER_BARRAGE) == FLAGS_CONTROL_REGISTER_BARRAGE) {
                barragePanelHelper = BarragePanelHelper(viewModel, ctx, this)
                panelChangeDelegates.add(barragePanelHelper)
            }
            if (editPanelExtensionsControlBits.and(FLAGS_CONTROL_REGISTER_GIFT_TARGET) == FLAGS_CONTROL_REGISTER_GIFT_TARGET) {
                giftTargetPanelHelper = GiftTargetPanelHelper(viewModel, ctx, this)
                panelChangeDelegates.add(giftTargetPanelHelper)
            }

            // FLAG_COMPLAIN maps to the input field; the helper is only created when that view
            // really is an EditText.
            val editWidget = findChildWidget(FLAG_COMPLAIN)
            if (editWidget is EditText) {
                // bind runs inside apply before the assignment, so a callback fired during bind
                // sees editTextHelper still null or the previous instance and shows the enabled
                // gift icon.
                editTextHelper = EditTextHelper(editWidget, viewModel.roomContext().roomInfo, {
                    // 设置 礼物按钮的最终状态
                    barragePanelHelper?.bindEditText(it)
                    // The gift icon switches to its disabled drawable only when isGiftDisabled()
                    // returns true; a null helper yields the normal icon.
                    val giftBtn = findChildWidget(FLAG_GIFT) as? ImageView
                    giftBtn?.setImageResource(
                        if (editTextHelper?.isGiftDisabled() == true) {
                            R.drawable.playing_entrance_gift_icon_disable
                        } else R.drawable.playing_entrance_gift_icon
                    )
                }).apply(EditTextHelper::bind)
            }
            editWidget
        }
    }

    /**
     * 需要对 child\container\ui 可见性进行控制
     */
    fun setChildWidgetVisibility(flag: Int, visibility: Int, condition: Boolean = false) = applyChildWidgetVisibility(flag, visibility, condition, null)
    /**
     * Does nothing unless every bit of flag is enabled; any visibility other than VISIBLE goes to
     * a hide call, and condition picks the animated variant. delegates runs whenever the bits are
     * enabled, even if no view was found.
     */
    fun applyChildWidgetVisibility(flag: Int, visibility: Int, condition: Boolean = false, delegates: (NewChatEditPanel.() -> Unit)? = null) {
        // A mask of several bits is not a key in viewIdsByFlag, and SparseIntArray.get returns 0
        // for a missing key, so combined flags find no matching view.
        if (editPanelChildWidgetsControlBits.and(flag) == flag) {
            findChildWidget(flag)?.also {
                if (visibility == View.VISIBLE) {
                    if (condition) {
                        ViewVisibilityUtil.showAnimated(it)
                    } else {
                        ViewVisibilityUtil.show(it)
                    }
                } else {
                    if (condition) {
                        ViewVisibilityUtil.hideAnimated(it)
                    } else {
                        ViewVisibilityUtil.hide(it)
                    }
                }
            }
            // Runs after the visibility change so the callback sees the updated widget.
            delegates?.invoke(this)
        }
    }

    /**
     * Input-mode widgets (emotion, headline, image) take the given visibility and the gift,
     * comment-count and like buttons take the opposite.
     */
    fun setChildWidgetsVisibility(visibility: Int, delegates: (NewChatEditPanel.() -> Unit)? = null) {
        if (editPanelChildWidgetsControlBits.and(FLAG_EMOTION) == FLAG_EMOTION) {
            setChildWidgetVisibility(FLAG_EMOTION, visibility, false)
        }
        if (editPanelChildWidgetsControlBits.and(FLAG_TOUTIAO_LABA) == FLAG_TOUTIAO_LABA) {
            setChildWidgetVisibility(FLAG_TOUTIAO_LABA, visibility, false)
        }
        if (editPanelChildWidgetsControlBits.and(FLAG_IMG) == FLAG_IMG) {
            setChildWidgetVisibility(FLAG_IMG, visibility, false)
        }
        // 礼物、评论数、点赞与上面的控件显隐相反
        val giftVisibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Only VISIBLE flips to GONE; GONE and INVISIBLE both make these three VISIBLE. The gift
        // button alone animates.
        if (editPanelChildWidgetsControlBits.and(FLAG_GIFT) == FLAG_GIFT) {
            setChildWidgetVisibility(FLAG_GIFT, giftVisibility, true)
        }
        if (editPanelChildWidgetsControlBits.and(FLAG_COMMENT_COUNT) == FLAG_COMMENT_COUNT) {
            setChildWidgetVisibility(FLAG_COMMENT_COUNT, giftVisibility, false)
        }
        if (editPanelChildWidgetsControlBits.and(FLAG_ZAN) == FLAG_ZAN) {
            setChildWidgetVisibility(FLAG_ZAN, giftVisibility, false)
        }
        delegates?.invoke(this)
    }

    /**
     * Depth-first over the whole subtree; a null root does nothing.
     */
    fun setViewEnabledRecursively(root: View?, enable: Boolean) {
        root?.apply { isEnabled = enable }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                setViewEnabledRecursively(root.getChildAt(i), enable)
            }
        }
    }

    /**
     * The icon is set only when the mapped view is an ImageView; other views or an unmapped flag
     * are left alone.
     */
    fun setImageResourceForFlag(flag: Int, resID: Int) {
        if (chatEditPanelContent.findViewById<View>(viewIdsByFlag[flag]) is ImageView) {
            (chatEditPanelContent.findViewById<View>(viewIdsByFlag[flag]) as ImageView)
                .setImageResource(resID)
        }
    }

    /**
     * Searches only inside chatEditPanelContent, so widgets outside the content layout are not
     * found.
     */
    fun findChildWidget(flag: Int): View? {
        return chatEditPanelContent.findViewById(viewIdsByFlag[flag])
    }

    /**
     * takeIf keeps the pre-process delegate only when its handleClick returns true; if it is null
     * or returns false, the expression yields null and the default delegate handles the click.
     */
    fun dispatchClick(flag: Int) {
        preProcessClickDelegate.takeIf {
            it?.handleClick(flag, chatEditPanelContent.findViewById(viewIdsByFlag[flag])) ?: false
        } ?: defaultClickDelegate.handleClick(flag, chatEditPanelContent.findViewById(viewIdsByFlag[flag]))
    }

    /**
     * Order matters: chatEditPanelContent must be set before margins, listeners and click
     * subscriptions look up widgets by flag.
     */
    private fun setupView() {
        // The Anko context is created with setContentView false, so the built tree is not set as
        // the Activity content and is added below instead.
        chatEditPanelUI = ChatEditPanelUI().also {
            it.createView(AnkoContext.create(context, false))
            chatEditPanelContent = it.contentLayout()
        }
        // Full width, height wrapping the bar's content.
        addView(chatEditPanelUI.rootView() as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // 调整按钮间距
        adjustButtonMargins()
        ViewVisibilityUtil.show(chatEditPanelUI.rootView() as View)
        bindEditTextListeners()
        setupChildWidgetClicks()
    }

    /**
     * Runs once at construction, so an orientation change afterwards does not alter these margins.
     */
    private fun adjustButtonMargins() {
        // 横屏时调整表情按钮与发送按钮的左边距
        if (DeviceInfoUtil.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            // The pixel value depends on density, e.g. 10dp at density 3.0 gives 30px.
            val margin = DensityUtil.dp2px(context, 10f).toInt()
            val emotionItem = findChildWidget(FLAG_EMOTION)
            if (emotionItem != null) {
                // The cast requires these buttons to sit directly inside a LinearLayout; another
                // parent type throws ClassCastException.
                val params = emotionItem.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = margin
                emotionItem.layoutParams = params
            }
            val sendItem = findChildWidget(FLAG_SEND)
            if (sendItem != null) {
                val params = sendItem.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = margin
                sendItem.layoutParams = params
            }
        }
    }

    /**
     * This panel receives onTextOverLength and onTextChanged via the callback, while one
     * InputActionListener handles both hardware keys and IME actions.
     */
    private fun bindEditTextListeners() {
        val listener = InputActionListener()
        // Links the send button with the edit text; the send widget must exist at this point.
        chatEditPanelUI.editText().bindSendButton(findChildWidget(FLAG_SEND))
        chatEditPanelUI.editText().setEditTextCallBack(this)
        chatEditPanelUI.editText().setOnKeyListener(listener)
        chatEditPanelUI.editText().setOnEditorActionListener(listener)
    }

    private fun setupChildWidgetClicks() {
        ViewVisibilityUtil.forEachChild(chatEditPanelContent) { childWidget ->
            if (viewIdsByFlag.indexOfValue(childWidget.id) >= 0) {
                // throttleFirst passes the first click and drops further clicks for 800 ms, so a
                // double tap dispatches once.
                editPanelSubscriptions.add(
                    ViewClickObservable.clicks(childWidget).throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // The flag is recovered from the view id; SparseIntArray keeps keys
                        // ascending and indexOfValue returns the first match, so an id shared by
                        // several flags resolves to the lowest one, e.g. chat_edit_panel_unknown
                        // gives FLAG_BIT_8.
                        dispatchClick(viewIdsByFlag.keyAt(viewIdsByFlag.indexOfValue(childWidget.id)))
                    },
                    {
                        Logger.e(TAG, "panelItem ${viewIdsByFlag.keyAt(viewIdsByFlag.indexOfValue(childWidget.id))} perform click fail !")
                    })
                )
            }
        }
        // Created after the subscriptions but still during construction, so it is set before any
        // click can be dispatched.
        defaultClickDelegate = DefaultClickDelegate(this)
        editPanelReportDelegate = EditPanelReportDelegate()
    }

    /**
     * Checks run in a fixed order: login, then network, then empty text; each failure stops the
     * send with its own action or toast.
     */
    fun sendMessage() {
        // loginAction casts context to Activity, so the panel must live in an Activity context for
        // this branch.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context as Activity)
        } else if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().application, R.string.network_disconnect, Toast.LENGTH_SHORT).show()
        } else {
            val s = chatEditPanelUI.editText().editableText.toString()
            // Only a zero-length string counts as blank; whitespace-only text such as two spaces
            // is sent.
            if (s.isEmpty()) {
                ToastUtil.makeText(BaseApplication.getBaseApplication().application, blankContentTips, Toast.LENGTH_SHORT).show()
            } else {
                // A barrage helper takes precedence over chatEditDelegate; exactly one of them
                // receives the text.
                if (null != barragePanelHelper) {
                    barragePanelHelper?.sendBarrage(s)
                } else {
                    chatEditDelegate?.onSendMessage(s, 0)
                }
                // 隐藏面板
                panelParentContainer?.hidePanel()
                // 清理输入框
                chatEditPanelUI.editText().setText("")
                // 隐藏软键盘
                val inputMgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Runs after the text is cleared; the string already captured in s is unaffected
                // by setText("").
                inputMgr?.hideSoftInputFromWindow(chatEditPanelUI.editText().windowToken, 0)
            }
        }
    }

    /**
     * Treats length as the number of characters to drop from the end: 25 characters with length 5
     * keeps the first 20; nothing changes unless the text is strictly longer than length.
     */
    override fun onTextOverLength(length: Int) {
        val userInput: String = chatEditPanelUI.editText().text.toString()
        if (userInput.length > length) {
            // The cursor is moved to the end because setText would otherwise leave the selection
            // at the start.
            chatEditPanelUI.editText().setText(userInput.substring(0, userInput.length - length))
            chatEditPanelUI.editText().setSelection(chatEditPanelUI.editText().text.toString().length)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The external delegate hears the change before the helpers, in the order they were added.
     */
    override fun onPanelChanged(lastPanelType: Int, currentPanelType: Int) {
        panelChangeDelegate?.onPanelChanged(lastPanelType, currentPanelType)
        // Null entries are skipped by the safe call.
        panelChangeDelegates.forEach { it?.onPanelChanged(lastPanelType, currentPanelType) }

        // 切换表情按钮图标
        if (currentPanelType == 2) {
            // While panel type 2 (the emotion panel created below) is open, the emotion button
            // shows the keyboard icon; every other type restores the emotion icon.
            setImageResourceForFlag(FLAG_EMOTION, R.drawable.keybord_icon)
        } else {
            setImageResourceForFlag(FLAG_EMOTION, R.drawable.video_emocation)
        }

        // Widget layout changes only on transitions into or out of type 0; a move between two
        // non-zero types, such as 1 to 2, leaves it as it is.
        if (currentPanelType == 0) {
            // Collapsing shows the fake text, hides the expand area, restores the gift,
            // comment-count and like buttons, and drops focus.
            if (lastPanelType != 0) {
                setChildWidgetVisibility(FLAG_FAKE_TEXT, View.VISIBLE, false)
                ViewVisibilityUtil.hide(chatEditPanelUI.expandLayout() as View)
                setChildWidgetsVisibility(View.GONE)
                clearFocus()
            }
        } else {
            // Only type 1 hides the fake text and moves focus into the edit field.
            when (currentPanelType) {
                1 -> {
                    setChildWidgetVisibility(FLAG_FAKE_TEXT, View.GONE, false)
                    ViewVisibilityUtil.show(chatEditPanelUI.contentLayout() as View)
                    findChildWidget(FLAG_COMPLAIN)?.requestFocus()
                }
            }
            // Entering any non-zero type from 0 opens the expand area and shows the input-mode
            // buttons.
            if (lastPanelType == 0) {
                ViewVisibilityUtil.show(chatEditPanelUI.expandLayout() as View)
                setChildWidgetsVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 根据面板类型，获取对应的面板 view
     */
    override fun createPanelView(componetType: Int): View? {
        // Type 2 builds a new EmotionPanel on every call; types 3 and 5 return null when their
        // helper was not created because its flag was off.
        val v: View? = when (componetType) {
            2 -> {
                EmotionPanel(context, object : EmotionCallback {
                    override fun onEmotionSelected(emotion: EmotionItem) {
                        if (findChildWidget(FLAG_COMPLAIN) is EditText) {
                            emotion.insertInto(findChildWidget(FLAG_COMPLAIN) as EditText)
                            chatEditDelegate?.onEmotionClick()
                        }
                    }

                    override fun onDeleteClick() {
                        if (findChildWidget(FLAG_COMPLAIN) is EditText) {
                            EmotionHelper.deleteEmotion(findChildWidget(FLAG_COMPLAIN) as EditText)
                        }
                    }
                })
            }
            // Any other type, including 1, yields null.
            3 -> giftPanelHelper?.createPanelView()
            5 -> switchGuardianMedalPanelHelper?.createPanelView()
            else -> null
        }
        // The created view, even a null one, goes to helpers first and then to the external
        // delegate, the reverse of onPanelChanged.
        panelChangeDelegates.forEach {
            it?.onPanelViewCreated(v)
        }
        panelChangeDelegate?.onPanelViewCreated(v)
        return v
    }

    /**
     * Helpers are notified first, then the external delegate, then any gift UI is closed.
     */
    override fun onPanelHidden() {
        panelChangeDelegates.forEach { it?.onPanelHidden() }
        panelChangeDelegate?.onPanelHidden()
        // 关闭正在显示的礼物面板与礼物卡片
        if (GiftPanelManager.hasInstance()) {
            // hasInstance guards keep getInstance from being called when nothing is showing.
            GiftPanelManager.getInstance(context).dismiss()
        }
        if (GiftCardManager.hasInstance()) {
            GiftCardManager.getInstance(context).dismiss()
        }
    }

    /**
     * Forwards the new height to helpers and then the external delegate, with no handling of its
     * own.
     */
    override fun onKeyboardHeightChanged(keyboardHeight: Int) {
        panelChangeDelegates.forEach { it?.onKeyboardHeightChanged(keyboardHeight) }
        panelChangeDelegate?.onKeyboardHeightChanged(keyboardHeight)
    }

    /**
     * Same forwarding order as onKeyboardHeightChanged.
     */
    override fun onPanelShown() {
        panelChangeDelegates.forEach { it?.onPanelShown() }
        panelChangeDelegate?.onPanelShown()
    }

    /**
     * 回车、搜索键及输入法发送动作 发送内容
     */
    private inner class InputActionListener : View.OnKeyListener, TextView.OnEditorActionListener {

        /**
         * Shared by both key actions; starts at 0, so the first Enter press always sends.
         */
        private var lastClickTime: Long = 0

        /**
         * Returns true for every Enter or Search event, even a suppressed one, so the edit text
         * never inserts a newline.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
            var ret = false
            // 监听回车键
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                // Both ACTION_DOWN and ACTION_UP qualify, so one press gives two events; the 300
                // ms gap drops the second. Example: down at 1000 ms sends and stores 1000, up at
                // 1080 ms gives 80, which is not over 300, so it is skipped.
                if ((event.action == KeyEvent.ACTION_UP || event.action == KeyEvent.ACTION_DOWN) && SystemClock.elapsedRealtime() - lastClickTime > 300) {
                    sendMessage()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
                ret = true
            }
            return ret
        }

        /**
         * IME send and done actions call sendMessage with no time gap check and are consumed;
         * other actions keep default handling.
         */
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            var res = false
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                sendMessage()
                res = true
            }
            return res
        }
    }

    companion object {

        const val TAG = "ChatEditPanel"

        // 播放器面板控制位
        const val FLAG_EMOTION = 0x01
        /**
         * Each flag is a distinct single bit so flags can be combined into masks with or and
         * tested with and.
         */
        const val FLAG_COMMENT_COUNT = 0x02
        const val FLAG_GIFT = 0x04
        @Deprecated("abandon")
        const val FLAG_BIT_8 = 0x08 // 无
        @Deprecated("abandon")
        const val FLAG_BIT_16 = 0x10
        @Deprecated("abandon")
        const val FLAG_BIT_32 = 0x20
        const val FLAG_ZAN = 0x40
        const val FLAG_COMPLAIN = 0x80
        const val FLAG_FAKE_TEXT = 0x100
        @Deprecated("abandon")
        const val FLAG_BIT_512 = 0x200
        @Deprecated("abandon")
        const val FLAG_BIT_1024 = 0x400
        const val FLAG_SEND = 0x800
        @Deprecated("abandon")
        const val FLAG_BIT_8192 = 0x2000
        /**
         * Value order in this list does not matter; only the bit positions are used.
         */
        const val FLAG_SWITCH_GUARD = 0x1000
        const val FLAG_PLAYING_ENTRANCE = 0x4000
        const val FLAG_TOUTIAO_LABA = 0x8000
        @Deprecated("set in BottomBar")
        const val FLAG_BIT_65536 = 0x10000
        @Deprecated("set in BottomBar")
        const val FLAG_BIT_131072 = 0x20000
        @Deprecated("set in BottomBar")
        const val FLAG_BIT_262144 = 0x40000
        const val FLAG_IMG = 0x80000

        /**
         * 0x100 or 0x80 or 0x800 gives 0x980: fake text, edit field and send button.
         */
        private const val MUST_INCLUDE_FLAGS = FLAG_FAKE_TEXT.or(FLAG_COMPLAIN).or(FLAG_SEND)

        /**
         * 扩展控制位 [editPanelExtensionsControlBits] 的 bit 掩码
         */
        const val FLAGS_CONTROL_REGISTER_BARRAGE = 0x01
        /**
         * These masks share bit values with FLAG_EMOTION and FLAG_COMMENT_COUNT and are only
         * meaningful against editPanelExtensionsControlBits.
         */
        const val FLAGS_CONTROL_REGISTER_GIFT_TARGET = 0x02

        // 控制位 -> 子控件 id
        val viewIdsByFlag = SparseIntArray()
    }

    /**
     * viewIdsByFlag lives in the companion object, so every instance rewrites the same shared
     * table with the same entries; this must run before setupView in the next init block.
     */
    init {
        viewIdsByFlag.apply {
            // Several deprecated flags map to one id, which makes the reverse lookup by id resolve
            // to the lowest of them.
            put(FLAG_BIT_8, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_16, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_32, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_512, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_1024, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_8192, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_65536, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_131072, R.id.chat_edit_panel_unknown)
            put(FLAG_BIT_262144, R.id.chat_edit_panel_unknown)

            // Flags absent from this table, such as combined masks, read as id 0 from
            // SparseIntArray.get.
            put(FLAG_EMOTION, R.id.emocation_btn)
            put(FLAG_COMMENT_COUNT, R.id.comment_count)
            put(FLAG_GIFT, R.id.gift_btn)
            put(FLAG_ZAN, R.id.zan_btn)
            put(FLAG_COMPLAIN, R.id.complain_edit)
            put(FLAG_FAKE_TEXT, R.id.fake_text)
            put(FLAG_SEND, R.id.send)
            put(FLAG_SWITCH_GUARD, R.id.switch_guard_btn)
            put(FLAG_PLAYING_ENTRANCE, R.id.playing_entrance_container)
            put(FLAG_TOUTIAO_LABA, R.id.toutiao_laba_layout)
            put(FLAG_IMG, R.id.img_btn)
        }
    }

    /**
     * Runs last, after the flag table is filled, so widget lookups during setup can resolve.
     */
    init {
        setupView()
    }

}
