/*
 * Runs an "@" mention picker inside a chat input box. It adds a list panel to the input's header.
 * When the panel is shown, it writes "@" at the cursor and treats the text typed after it as a
 * search word. It fills the list from a per-word cache or from GetAtSignSearchList, and it
 * replaces the "@word" range with the chosen span. Each constructor takes its views from one kind
 * of chat edit panel and then calls init, which must run before any show or hide. atSignParam
 * holds the shared state: whether a search is active, the range start and end, the word and the
 * cache. Panel, selection and text callbacks end the search by hiding the panel.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.domain.interactor.atsign.GetAtSignSearchList
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.emotion.ISectionChange
import com.tencent.jaltalor.presentation.widget.video.mask.NormalChatEditPanel

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class AtSignHelper : AtSignPanel.AtSignPanelListener, PanelChangeDelegate, ISectionChange {
    private lateinit var atSignPanel: AtSignPanel
    private val context: Context
    var vid: String = ""
    private val atSignPanelIcon: LazyImageView
    private val inputView: EmocationEditText
    private val headExtension: LinearLayout
    private val headBorder: View?
    private var isDarkMode: Boolean = false
    // 特殊处理
    private var needChangeHeadBorder = false
    /**
     * Each constructor overwrites this with "1" or "2", and the value is sent as ext2 in the show
     * and hide reports.
     */
    var from: String = "3"

    // 声明周期绑定
    internal val compositeDisposable = CompositeDisposable()
    /**
     * The scope runs on the Main dispatcher and is shared with GetAtSignSearchList. onDestroy
     * cancels it, and finalize checks isActive to tell whether onDestroy already ran.
     */
    internal val scope = CoroutineScope(Dispatchers.Main)

    // 模块接口
    private val getAtSignSearchList: GetAtSignSearchList by lazy {
        // Because this is lazy, the search interactor is built on the first requestForList call.
        GetAtSignSearchList(compositeDisposable, scope)
    }

    private val atSignParam = AtSignEditTextParam()

    /**
     * This path keeps light mode, hides the emoji and barrage color layouts, and keeps a header
     * border that show and hide toggle.
     */
    constructor(chatEditPanel: ChatEditPanel) : super() {
        context = chatEditPanel.context
        from = "1"

        atSignPanelIcon = chatEditPanel.chatEditPanelUI.atSignIcon

        inputView = chatEditPanel.chatEditPanelUI.inputView

        headExtension = chatEditPanel.chatEditPanelUI.chatEditPanelHead


        headBorder = chatEditPanel.chatEditPanelUI.headBorder

        chatEditPanel.chatEditPanelUI.faceEmojiLayout.hide()
        chatEditPanel.chatEditPanelUI.chatEditPanelBarrageColorLayout.hide()

        init()
    }

    private var normalChatEditPanel: NormalChatEditPanel? = null

    /**
     * This path uses dark mode and has no header border, so the border logic in show and hide is
     * skipped.
     */
    constructor(normalChatEditPanel: NormalChatEditPanel) : super() {
        context = normalChatEditPanel.rootView.context
        from = "2"

        isDarkMode = true
        this.normalChatEditPanel = normalChatEditPanel

        atSignPanelIcon = normalChatEditPanel.atSignBtn

        inputView = normalChatEditPanel.inputView

        headExtension = normalChatEditPanel.headExtension
        headBorder = null

        init()
    }

    fun init() {
        GLog.i(TAG, "init")
        atSignPanel = AtSignPanel(context)
        atSignPanel.hide()
        // The panel goes into the header extension at a fixed height of 150dp.
        headExtension.addView(atSignPanel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp2pxInt(150.0f)))
        atSignPanel.setAtSignPanelListener(this)
        if (isDarkMode) {
            atSignPanel.setDarkMode()
        }

        // A report is sent only when the user starts dragging the list, not on each scroll step.
        atSignPanel.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                when (newState) {
                     androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING -> {
                         // 远景上报
                         report("324036020451")
                     }
                }
            }
        })
    }

    override fun onCreatePanel(v: View?) {
    }

    override fun onHideAllPanel() {
        // The panel is hidden only while a search is active, so idle panel events send no extra
        // hide report.
        if (atSignParam.searchState) {
            hideAtSignPanel()
        }
    }

    override fun onOpenPanel(panel: Int) {
        if (atSignParam.searchState) {
            hideAtSignPanel()
        }
    }

    override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
        GLog.i("NormalChatEditPanel", "onPanelChanged oldPanel=${oldPanel} newPanel=${newPanel}")

        // This applies only to the NormalChatEditPanel path. Panel 1 is the external panel opened
        // in showAtSignPanel, so leaving it ends the search.
        if (normalChatEditPanel == null) {
            return
        }

        if (oldPanel == 1) {
            hideAtSignPanel()
        }
    }

    fun onDestroy() {
        GLog.i(TAG, "onDestroy")
        compositeDisposable.clear()
        scope.cancel()
    }

    override fun onShowSoftPanel() {
    }

    override fun onClickAtSignItem(atSignSpan: AtSignSpan) {
        // 远景上报
        report("324036020441", atSignSpan.uid.toString())
        insertAtSignSpan(atSignSpan)
    }

    /**
     * The search ends once the cursor moves to or before the "@". For example, with startPoint 5,
     * a selection at 5 or less hides the panel.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int, editText: EmocationEditText) {
        if (atSignParam.searchState) {
            // 光标移到@ 之前则取消@ 搜索
            if (selStart <= atSignParam.startPoint) {
                GLog.i(TAG, "onSelectionChanged hide selStart=${selStart} startPoint${atSignParam.startPoint}")
                hideAtSignPanel()
            }
        }
    }

    /**
     * Worked example: "@" sits at startPoint 5 and "ab" is typed, so the cursor is at 8. The word
     * starts at 6 with length 2, so the word is "ab" and endPoint is 5+2+1=8. Each change starts a
     * new request.
     */
    fun onTextChanged(text: CharSequence?, start: Int, previous: Int, length: Int) {
        if (atSignParam.searchState) {
            val newSelection = inputView.selectionStart
            if (newSelection <= atSignParam.startPoint) {
                GLog.i(TAG, "at sign deleted, newSelection=$newSelection, startPoint=${atSignParam.startPoint}")
                hideAtSignPanel()
            } else {
                GLog.i(TAG, "at sign newSelection=$newSelection, startPoint=${atSignParam.startPoint}")
                // calculate search word
                val searchWordStartPoint = atSignParam.startPoint + "@".length
                val searchWordEndPoint = newSelection
                val wordLength = searchWordEndPoint - searchWordStartPoint
                if (wordLength < 0) {
                    return
                }

                val searchWord = if (wordLength == 0 || text == null) { "" } else text.subSequence(searchWordStartPoint, searchWordStartPoint + wordLength).toString()
                atSignParam.word = searchWord
                atSignParam.endPoint = atSignParam.startPoint + wordLength + "@".length

                GLog.i(TAG, "onTextChanged search word=${atSignParam.word}.")

                // 发起请求
                requestForList(atSignParam.word)
            }
        }
    }

    fun showAtSignPanel() {
        GLog.i(TAG, "showAtSignPanel")
        atSignPanel.show()
        setChatEditPanelBtn(true)
        // The flag is set only when the border was visible, and nothing here clears it. After that
        // first time, every show hides the border and every hide shows it again.
        if (needChangeHeadBorder) {
            needChangeHeadBorder = true
            headBorder.hide()
        } else if (headBorder != null && headBorder?.visibility == View.VISIBLE) {
            needChangeHeadBorder = true
            headBorder.hide()
        }

        if (normalChatEditPanel != null) {
            normalChatEditPanel?.videoPanelContainer?.showExternalPanel(1)
        }

        // This runs after the panel is shown, so the "@" insertion and the search state begin
        // while the list is visible.
        startAtSign()

        // 远景上报
        report("324036020431", "1", from)
    }

    fun hideAtSignPanel() {
        GLog.i(TAG, "hideAtSignPanel")
        atSignPanel.hide()
        atSignPanel.clear()
        setChatEditPanelBtn(false)
        if (needChangeHeadBorder) {
            headBorder.show()
        }
        resetState()
        // 远景上报
        report("324036020431", "2", from)
    }

    fun isAtSignPanelShown(): Boolean {
        return atSignPanel.visibility == View.VISIBLE
    }

    private fun startAtSign() {
        // If a search is already active, a repeated show does not insert a second "@".
        if (atSignParam.searchState) {
            return
        }
        inputView.setSectionChangeListener(this)
        // Any selected text is replaced by "@". The range is then [startPoint, startPoint+1),
        // which covers just the "@".
        atSignParam.startPoint = inputView.selectionStart
        atSignParam.endPoint = atSignParam.startPoint + 1
        atSignParam.searchState = true
        // searchState is already true here, so if this edit is reported to onTextChanged it runs
        // as an empty-word search.
        inputView.editableText?.replace(atSignParam.startPoint, inputView.selectionEnd, "@")
        inputView.requestFocus()
        GLog.i(TAG, "startAtSign ${atSignParam}")
    }


    private fun setChatEditPanelBtn(active: Boolean) {
        // The four guarded branches cover every combination of the two flags; the else branch
        // exists only to make the when exhaustive.
        val icon = when {
            active && isDarkMode -> R.drawable.at_sign_btn_pressed_img_dark
            active && !isDarkMode -> R.drawable.at_sign_btn_pressed_img
            !active && isDarkMode -> R.drawable.at_sign_btn_img_dark
            !active && !isDarkMode -> R.drawable.at_sign_btn_img
            else -> R.drawable.at_sign_btn_img
        }
        atSignPanelIcon.setImage(icon)
    }

    private fun resetState() {
        atSignParam.reset()
    }

    private fun insertAtSignSpan(atSignSpan: AtSignSpan) {
        // The search is turned off before the replace, so any selection or text callback fired by
        // the edit is not treated as typing. hideAtSignPanel then resets the rest of the state.
        atSignParam.searchState = false
        // The "@word" range from startPoint to endPoint is replaced with the span text.
        inputView.editableText?.replace(atSignParam.startPoint, atSignParam.endPoint, atSignSpan.convert2String())
        hideAtSignPanel()
    }

    private fun requestForList(searchWord: String = "") {
        if (searchWord.length > 0) {
            report("324036210461", searchWord)
        }
        GLog.i(TAG, "requestForList searchWord=${searchWord}")
        // The previous request is dropped, so a slower earlier reply cannot overwrite the list for
        // the current word.
        getAtSignSearchList.clear()
        val cache = atSignParam.searchListCache[searchWord]
        // The loading state is shown only for the empty word with no cache. For other words, the
        // old list stays visible until results arrive.
        if (searchWord.isEmpty() && cache == null) {
            atSignPanel.startLoading()
        }

        // can show cache first
        var fromCache = false
        if (cache != null) {
            GLog.i(TAG, "searchWord=${searchWord} get from cache size=${cache.size}")
            atSignPanel.endLoading()
            atSignPanel.updateList(cache)
            atSignPanel.scrollToFirst()
            fromCache = true
            // A cached non-empty word uses no network call. A cached empty word is shown at once
            // and then refreshed from the network below.
            if (searchWord.isNotEmpty()) {
                return
            }
        }

        getAtSignSearchList.setWord(searchWord).execute({
            GLog.i(TAG, "flag=${fromCache} searchWord=${searchWord} get from net size=${it.size}")
            if (fromCache) {
                // After a cache hit, the list and cache are replaced only when the network result
                // differs, and the list does not scroll back to the top.
                if (it != (atSignParam.searchListCache[searchWord])) {
                    GLog.i(TAG, "requestForList net is not equal to cache")
                    atSignParam.searchListCache[searchWord] = it
                    atSignPanel.updateList(it)
                }
            } else {
                atSignParam.searchListCache[searchWord] = it
                atSignPanel.endLoading()
                atSignPanel.updateList(it)
                atSignPanel.scrollToFirst()
            }
        },
                {
                    // On error, the list is emptied only if no cached list is on screen.
                    if (!fromCache) {
                        atSignPanel.endLoading()
                        atSignPanel.updateList(null)
                    }
                    GLog.e(TAG, "${it.toString()} flag:${fromCache}", it)
                }
        )
    }

    /**
     * This catches a helper that is garbage collected while its scope is still active, and runs
     * the cleanup in that case.
     */
    protected fun finalize() {
        if (scope.isActive) {
            onDestroy()
        }
    }

    companion object {
        private const val TAG = "AtSignHelper"
    }

    /**
     * Every report carries vid as ext0, followed by the optional ext1 and ext2 values.
     */
    fun report(id:String, ext1:String ="", ext2:String ="") {
        ReportConfig.newBuilder(id)
            .setExt0(vid)
            .setExt1(ext1)
            .setExt2(ext2)
            .report()
    }
}
