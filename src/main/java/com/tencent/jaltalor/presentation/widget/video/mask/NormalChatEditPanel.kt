/*
 * Builds a chat input bar with Anko and connects it to a panel container that switches between the
 * soft keyboard and an emoji panel. createView must run first because it assigns the lateinit
 * views and registers the AtSignHelper; initChatEditPanel then wires the listeners. On the first
 * global layout, it binds the bar to a VideoPanelContainer, either one set beforehand or the
 * nearest ancestor of that type. Panel events arrive in PanelChangeCallbackImpl, which forwards
 * them to every registered PanelChangeDelegate and swaps the background, emoji icon and send
 * button. Every send path goes through sendInputContent, which checks login, phone binding,
 * network and text length before passing the text on.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.forceBindPhone
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.ToolView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignHelper
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationCallback
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.emotion.SystemEmocationPanel

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * 聊天输入区域
 */
class NormalChatEditPanel : AnkoComponent<Context> {

    /**
     * SOFT_TYPE and EMOC_TYPE are the values given to PanelOpenListener: SOFT_TYPE when the
     * keyboard shows, EMOC_TYPE before and after an external panel opens.
     */
    companion object {
        const val SOFT_TYPE = 0
        const val EMOC_TYPE = 1
        const val TAG = "NormalChatEditPanel"
    }

    /**
     * Vertical container above the input row; createView puts only the zero-size ToolView in it.
     */
    lateinit var headExtension: LinearLayout


    lateinit var inputView: EmocationEditText

    lateinit var atSignBtn: LazyImageView

    lateinit var emojiBtn: LazyImageView

    lateinit var sendBtn: BaseTextView

    /**
     * Created on the first onCreatePanel call with type 2 and reused after that.
     */
    var emocationPanel: SystemEmocationPanel? = null

    /**
     * May be assigned before the first layout; otherwise the global layout listener in
     * initChatEditPanel fills it from the ancestors. While it stays null, every
     * videoPanelContainer?. call does nothing.
     */
    var videoPanelContainer: VideoPanelContainer? = null

    var atSignHelper: AtSignHelper? = null

    var editPanelCallback: EditPanelCallback? = null

    /**
     * Receives every panel event in PanelChangeCallbackImpl; createView adds atSignHelper, and
     * null entries are skipped through filterNotNull.
     */
    private var panelHelperList: MutableList<PanelChangeDelegate?> = ArrayList()

    lateinit var rootView: LinearLayout


    var interceptionAction: Boolean = false

    var panelOpenListener: PanelOpenListener? = null

    override fun createView(ui: AnkoContext<Context>): View {
        ui.verticalLayout {
            id = R.id.chat_edit_panel
            backgroundResource = R.color.trans
            headExtension = verticalLayout {
                // 0大小的占位view，移出窗口时收起at面板
                ankoView({ ToolView(it) }, theme = 0) {
                    eventListener = object : ToolView.ViewEvent {
                        override fun onAttachedToWindow() {
                            super.onAttachedToWindow()
                        }

                        // When the placeholder leaves the window together with this bar, an open
                        // at panel is closed with it.
                        override fun onDetachedFromWindow() {
                            atSignHelper?.hideAtSignPanel()
                        }
                    }
                }.lparams(width = 0, height = 0)
            }.lparams(
                    width = matchParent,
                    height = wrapContent)
            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, dip(10), 0, dip(10))
                frameLayout {
                    inputView = ankoView({ EmocationEditText(it, null, R.style.DarkVideoEditTextStyle) }, theme = R.style.DarkVideoEditTextStyle) {
                        hintResource = R.string.comment_hint
                        leftPadding = dip(10)
                        rightPadding = dip(14)
                        backgroundResource = R.drawable.light_chat_edit_panel_text_bg
                    }
                    // sendInputContent separately rejects text shorter than 2 or longer than 140
                    // characters.
                    inputView.setTextLength(150, 1, true)
                }.lparams(
                        width = 0,
                        height = dip(35),
                        weight = 1F) {
                    gravity = Gravity.CENTER_VERTICAL
                    horizontalMargin = dip(15)
                }

                // at按钮
                atSignBtn = ankoView({ LazyImageView(it) }, theme = 0) {
                    verticalPadding = dip(10)
                    imageResource = R.drawable.at_sign_btn_img_dark
                }.lparams(width = wrapContent, height = wrapContent) {
                    rightMargin = dip(15)
                    gravity = Gravity.CENTER_VERTICAL
                }

                // 表情
                emojiBtn = ankoView({ LazyImageView(it) }, theme = 0) {
                    verticalPadding = dip(10)
                    imageResource = R.drawable.video_emocation_normal_dark
                }.lparams(width = wrapContent, height = wrapContent) {
                    rightMargin = dip(15)
                    gravity = Gravity.CENTER_VERTICAL
                }

                // 发送按钮
                sendBtn = ankoView({ BaseTextView(it, null, R.style.VideoSendButtonStyle) }, theme = R.style.VideoSendButtonStyle) {
                    // Starts hidden; onPanelChanged hides it when entering panel 2 and shows it
                    // again on leaving panel 2 if the input holds text.
                    visibility = View.GONE
                    verticalPadding = dip(10)
                    includeFontPadding = false
                }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                    rightMargin = dip(15)
                    gravity = Gravity.CENTER_VERTICAL
                }
            }.lparams(
                    width = matchParent,
                    height = wrapContent)
        }
        // ui.view is the outer verticalLayout, so the cast holds. The AtSignHelper is built only
        // after every lateinit view above is assigned, then added to panelHelperList so it gets
        // panel events.
        rootView = ui.view as LinearLayout
        atSignHelper = AtSignHelper(this)
        panelHelperList.add(atSignHelper)
        return rootView
    }


    /**
     * 初始化编辑框
     */
    fun initChatEditPanel() {

        // 键盘回车事件
        val softInputPanelSend = SoftInputPanelSend()
        // 表情按钮事件
        val emojiClick = EmojiClick()
        // 发送按钮事件
        val sendBtnClick = SendBtnClick()

        inputView.isFocusableInTouchMode = true
        // One SoftInputPanelSend handles both IME actions and hardware Enter/Search keys, so both
        // paths share its send logic.
        inputView.setOnEditorActionListener(softInputPanelSend)
        inputView.setOnKeyListener(softInputPanelSend)
        inputView.bindSendBtn(sendBtn)
        // 输入变化交给at助手处理
        inputView.setEditTextCallBack(object : EmocationEditText.EditTextCallBack {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                atSignHelper?.onTextChanged(s, start, before, count)
            }

            override fun editText(len: Int) {

            }
        })
        atSignBtn.setOnClickListener(AtSignClick())
        emojiBtn.setOnClickListener(emojiClick)
        sendBtn.setOnClickListener(sendBtnClick)
        // The listener removes itself on its first call, so the container is bound once. By then
        // the view is attached, so rootView.parent is available for the ancestor search.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 未指定面板容器时向上查找
                videoPanelContainer = videoPanelContainer ?: getRootPanelContainer()
                videoPanelContainer?.bindInputer(inputView)
                videoPanelContainer?.setOnPanelChangeListener(PanelChangeCallbackImpl())
            }
        })
    }


    /**
     * 从根布局向上寻找VideoPanelContainer
     */
    private fun getRootPanelContainer(): VideoPanelContainer? {
        var parent: ViewParent? = rootView.parent
        while (parent != null) {
            if (parent is VideoPanelContainer) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }


    /**
     * Checks run in a fixed order, and each failure returns early with the text left in place.
     * Length is the string's UTF-16 char count: "a" (1) shows the minimum toast, 141 chars shows
     * the maximum toast, and 2 to 140 chars pass.
     */
    fun sendInputContent() {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(rootView.context)
            return
        }
        // 校验手机号
        if (forceBindPhone(false)) {
            ToastUtil.showToast(R.string.bind_phone_to_comment)
            return
        }
        if (!NetworkUtils.isNetworkAvailable(rootView.context)) {
            val baseApplication = BaseApplication.getBaseApplication()
            QQToast.makeText(baseApplication.application, R.string.network_disconnect, Toast.LENGTH_SHORT).show()
            return
        }
        val text = inputView.editableText.toString()
        if (text.length < 2) {
            val baseApplication = BaseApplication.getBaseApplication()
            QQToast.makeText(baseApplication.application, R.string.mask_comment_input_min, Toast.LENGTH_SHORT).show()
            return
        }
        if (text.length > 140) {
            val baseApplication = BaseApplication.getBaseApplication()
            QQToast.makeText(baseApplication.application, R.string.mask_comment_input_max, Toast.LENGTH_SHORT).show()
            return
        }
        // Panels are hidden and the input is cleared even when no editPanelCallback is set.
        editPanelCallback?.onInputContentSend(text)
        videoPanelContainer?.hideAllPanel()
        inputView.setText("")
    }

    /**
     * 面板变化监听
     */
    inner class PanelChangeCallbackImpl : VideoPanelContainer.PanelCallback {
        override fun onShowSoftPanel() {
            panelOpenListener?.panelOpened(SOFT_TYPE)
            GLog.i(TAG, "onShowSoftPanel")
            panelHelperList.filterNotNull().forEach { it.onShowSoftPanel() }
        }

        /**
         * Type 2 creates the emoji panel once and binds it to the input. Any other type returns
         * whatever emocationPanel holds, which is null until a type-2 request has happened. The
         * returned view is also handed to each delegate.
         */
        override fun onCreatePanel(type: Int): View? {
            GLog.i(TAG, "onCreatePanel")
            // 2为表情面板
            if (type == 2) {
                emocationPanel = emocationPanel ?: SystemEmocationPanel(rootView.context, object : EmocationCallback {
                    override fun onSend() {
                        sendInputContent()
                    }

                    override fun onEmojiInput(info: EmocationInfo) {
                        info.onEmojiInput(inputView)
                    }

                    override fun onDeleteAction() {
                        EmocationUtils.backspace(inputView)
                    }

                    override fun getExtendEmocationType(): Int {
                        // 普通表情0
                        return 0
                    }

                    override fun getRoomViewModel(): VideoRoomViewModel? {
                        return null
                    }

                })
                inputView.bindConflictVisibilityView(emocationPanel)
                emocationPanel?.setBackgroundResource(R.color.edit_panel_theme_black)
            }
            val panelView: View? = emocationPanel
            panelHelperList.filterNotNull().forEach { it.onCreatePanel(panelView) }
            return panelView
        }

        override fun onHideAllPanel() {
            GLog.i(TAG, "onHideAllPanel")
            panelHelperList.filterNotNull().forEach { it.onHideAllPanel() }
        }

        override fun onOpenPanel(panelType: Int) {
            GLog.i(TAG, "onOpenPanel")
            panelOpenListener?.panelOpened(EMOC_TYPE)
            panelHelperList.filterNotNull().forEach { it.onOpenPanel(panelType) }
        }

        /**
         * Delegates are notified before the local UI changes. For example, 0→2 turns the
         * background black, sets the keyboard icon and hides send. 2→0 makes the background
         * transparent, clears focus, restores the emoji icon and shows send if text exists. 2→1
         * shows send if text exists, restores the icon and requests focus.
         */
        override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
            GLog.i(TAG, "onPanelChanged oldPanel=$oldPanel newPanel=$newPanel")
            panelHelperList.filterNotNull().forEach { it.onPanelChanged(oldPanel, newPanel) }
            // 从其他panel切回普通输入状态(0)时背景变透明
            if (oldPanel != 0 && newPanel == 0) {
                rootView.backgroundResource = R.color.trans
                inputView.clearFocus()
            }
            // 从普通输入状态切出去就变成黑色背景
            if (oldPanel == 0 && newPanel != 0) {
                rootView.backgroundResource = R.color.edit_panel_theme_black
            }
            // 切换到表情面板(2)时变换表情按钮,并隐藏发送按钮
            if (newPanel == 2) {
                emojiBtn.imageResource = R.drawable.keybord_icon_dark
                sendBtn.hide()
                val text = inputView.text
                if (text != null && text.isNotEmpty()) {
                    inputView.requestLayout()
                }

            } else {
                if (oldPanel == 2) { //退出表情状态， 根据输入框的内容判断是否需要显示发送按钮
                    val text = inputView.text
                    if (text != null && text.isNotEmpty()) {
                        sendBtn.show()
                    }
                }
                emojiBtn.imageResource = R.drawable.video_emocation_normal_dark
                // Focus is requested only when leaving state 0; returning to 0 was already handled
                // above by clearing focus.
                if (newPanel != 0) {
                    inputView.requestFocus()
                }
            }
        }
    }

    /**
     * 发送按钮
     */
    inner class SendBtnClick : View.OnClickListener {
        override fun onClick(v: View?) {
            sendInputContent()
        }
    }

    /**
     * 表情按钮
     */
    inner class EmojiClick : View.OnClickListener {
        override fun onClick(v: View?) {
            if (panelOpenListener != null) {
                if (!panelOpenListener!!.beforeOpen(EMOC_TYPE)) {
                    return
                }
            }
            if (videoPanelContainer != null && videoPanelContainer?.currentPanel == 2) { //如果正处于表情状态， 此时点击按钮切到键盘输入
                videoPanelContainer?.showExternalPanel(1)
            } else { //不处于表情状态， 显示表情面板
                videoPanelContainer?.showExternalPanel(2)
            }
        }
    }

    /**
     * at按钮
     */
    inner class AtSignClick : View.OnClickListener {
        /**
         * Toggles the at panel based on its current visibility; it does nothing if atSignHelper is
         * null.
         */
        override fun onClick(v: View?) {
            // 切换at面板的显示状态
            atSignHelper?.run {
                when {
                    isAtSignPanelShown() -> hideAtSignPanel()
                    else -> showAtSignPanel()
                }
            }
        }
    }

    /**
     * 软键盘发送事件
     */
    inner class SoftInputPanelSend : View.OnKeyListener, TextView.OnEditorActionListener {
        /**
         * elapsedRealtime of the last key-triggered send attempt. It starts at 0, so the first key
         * press always passes the 300 ms check.
         */
        private var lastSendTime: Long = 0

        /**
         * IME_ACTION_SEND and IME_ACTION_DONE both send and are consumed; any other action returns
         * false so default handling continues.
         */
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                sendInputContent()
                return true
            }
            return false
        }

        /**
         * Enter and Search are always consumed, even when throttled. Both DOWN and UP can trigger
         * a send, but the 300 ms window collapses one press: DOWN at 1000 sends, and UP at 1100 is
         * skipped. The timestamp updates even when sendInputContent rejected the text.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.keyCode != KeyEvent.KEYCODE_ENTER && event.keyCode != KeyEvent.KEYCODE_SEARCH) {
                return false
            }
            if (event.action == KeyEvent.ACTION_UP || event.action == KeyEvent.ACTION_DOWN) {
                if (SystemClock.elapsedRealtime() - lastSendTime > 300) {
                    sendInputContent()
                    lastSendTime = SystemClock.elapsedRealtime()
                }
            }
            return true
        }
    }


    /**
     * onInputContentSend only gets text that passed every check in sendInputContent.
     */
    interface EditPanelCallback {
        fun onInputContentSend(content: String)
    }

    /**
     * beforeOpen is asked only by EmojiClick and can veto the switch. panelOpened reports
     * SOFT_TYPE or EMOC_TYPE after the container opens a panel.
     */
    interface PanelOpenListener {
        fun beforeOpen(openType: Int): Boolean
        fun panelOpened(openType: Int)
    }
}
