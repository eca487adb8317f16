/*
 * Builds a floating debug panel for a hybrid page, shows its kernel, content switch, current fstId
 * and some URL query values, and offers a long-press action sheet of debug tools. The first access
 * to debugView builds the panel from the lazily created text views and registers this object as a
 * test-env listener, so later env changes refresh curEnv. A tap on the panel flips
 * showAllDebugInfo and shows or hides every child, but debugIcon always stays visible.
 * onFirstScreen later relabels core and fills cacheVer from builder.coreState.
 */
package com.tencent.jaltalor.helper.webview.debug

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import com.tencent.hybrid.HybridManager
import com.tencent.hybrid.interfaces.TestEnvChangeListener
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.CommonManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.test.FeedBackBugActivity
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.ObsoleteCoroutinesApi

@SuppressLint("SetTextI18n", "HardcodedStringDetector")
/**
 * 显示调试信息，记录fstid、_aid等
 * 菜单中有一项设置app提审配置
 */
class JaltaLorWebDebugHelper(val builder: JaltaLorWebViewBuilder) : TestEnvChangeListener {
    companion object {
        private const val TAG = "JaltaLorWebDebugHelper"
    }

    /**
     * selectionMenu's when treats btnId 0 to 6 as positions in this list, so reordering or
     * inserting items means changing those branches too.
     */
    private val menuList = listOf(
            R.string.web_refresh,
            R.string.web_content_switch,
            R.string.web_close_debug_view,
            R.string.web_copy_url,
            R.string.change_test_env,
            R.string.clear_cache,
            R.string.feed_back_bug
    )

    /**
     * Starts false, so after the panel is built only debugIcon is visible until the first tap.
     */
    private var showAllDebugInfo = false

    private val debugIcon by lazy {
        ImageView(builder.activity).apply {
            setImageResource(R.drawable.weex_me_guess)
        }
    }

    private val curEnv by lazy {
        generateTextView()
    }

    private val core by lazy {
        generateTextView()
    }

    /**
     * Reading this property has side effects: it builds every child view and adds this helper as
     * an env change listener.
     */
    val debugView by lazy {
        LinearLayout(builder.activity).apply {
            orientation = LinearLayout.VERTICAL
            val layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            background = null
            setLayoutParams(layoutParams)
            // Returning true consumes the long press.
            setOnLongClickListener {
                showMenu()
                true
            }
            isLongClickable = true
            addView(debugIcon)
            //显示内核
            if (builder.builderType == 2) {
                core.setText(R.string.weex)
            } else {
                val isX5 = (builder.hybridView as WebView).x5WebViewExtension != null
                core.setText(if (isX5) R.string.web_x5 else R.string.web_native)
            }
            addView(core)
            cacheVer.visibility = View.GONE
            this.addView(cacheVer)
            //开关
            if (contentSwitch.parent is ViewGroup) {
                (contentSwitch.parent as ViewGroup).removeView(contentSwitch)
            }
            contentSwitch.text = "SUB：${CommonManager.getInstance().checkContentSwitch(false)}"
            addView(contentSwitch)
            //用户环境
            curEnv.text = "当前fstId:" + (if (HybridManager.getInstance().testEnvInterface.isValid) HybridManager.getInstance().testEnvInterface.fetchFastId() else "0")
            addView(curEnv)
            HybridManager.getInstance().testEnvInterface.addEnvChangeListener(this@JaltaLorWebDebugHelper)
            //判断url中_aid、_gameid、_pid是否为空

            val uri = Uri.parse(builder.firstUrl)
            val aid = uri.getQueryParameter("_aid")

            if (!TextUtils.isEmpty(aid)) {
                anchorText.text = "_aid : $aid"
                addView(anchorText)
            }

            val gameId = uri.getQueryParameter("_gameid")

            if (!TextUtils.isEmpty(gameId)) {
                gameText.text = "_gameid : $gameId"
                addView(gameText)
            }

            val pid = uri.getQueryParameter("_pid")

            if (!TextUtils.isEmpty(pid)) {
                programText.text = "_pid : $pid"
                addView(programText)
            }

            // Each tap flips the shared flag and applies it to all children, then re-shows the
            // icon so the panel keeps something to tap.
            setOnClickListener {
                showAllDebugInfo = !showAllDebugInfo
                children.forEach {
                    if (showAllDebugInfo) {
                        it.show()
                    } else {
                        it.hide()
                    }
                }
                debugIcon.show()
            }

            // Applies the initial hidden state to the children added above, with the same icon
            // exception as the tap handler.
            children.forEach {
                if (showAllDebugInfo) {
                    it.show()
                } else {
                    it.hide()
                }
            }
            debugIcon.show()
        }
    }

    private val anchorText by lazy { generateTextView() }

    private val gameText by lazy { generateTextView() }

    private val programText by lazy { generateTextView() }

    private val cacheVer by lazy { generateTextView() }

    private val contentSwitch by lazy { generateTextView() }

    /**
     * getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to keep it from being
     * scaled again.
     */
    private fun generateTextView(): TextView {
        return TextView(builder.activity).apply {
            setTextColor(builder.activity.resources.getColor(R.color.embellish_red))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.activity.resources.getDimension(R.dimen.first_level_text_size))
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    /**
     * Built once on first showMenu; every button press runs the matching branch, then closes the
     * sheet if it is still open.
     */
    private val selectionMenu: ActionSheet by lazy {
        ActionSheet.createMenuSheet(builder.activity).apply {
            menuList.forEach {
                addButton(it)
            }
            addCancelButton(R.string.cancel)
            setCanceledOnTouchOutside(true)
            setOnButtonClickListener { view, btnId ->
                when (btnId) {
                    0 -> {
                        builder.reload()
                    }
                    1 -> {
                        // The returned mode is shown in the toast (-1 online, 0 forced off, 1
                        // forced on); any other value shows an empty message. The page then
                        // reloads so it picks up the new mode.
                        val value = CommonManager.getInstance().changeDebugContentSwitch()
                        contentSwitch.text = "SUB：${CommonManager.getInstance().checkContentSwitch(false)}"
                        var msg = ""
                        when (value) {
                            -1 -> msg = "使用线上开关"
                            0 -> msg = "强制关闭提示开关"
                            1 -> msg = "强制打开提审开关"
                        }
                        Toast.makeText(BaseApplication.getApplicationContext(), msg, Toast.LENGTH_SHORT).show()
                        builder.reload()
                    }
                    2 -> {
                        // Removes the panel from whatever parent holds it; if it is not attached,
                        // nothing happens.
                        debugView.parent?.apply {
                            (this as ViewGroup).removeView(debugView)
                        }
                    }
                    3 -> {
                        // A failure to reach the clipboard is logged and reported with a toast,
                        // not thrown.
                        try {
                            val cbm = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            cbm.setPrimaryClip(ClipData.newPlainText("jaltalorUrl", builder.webUrl))
                            Toast.makeText(BaseApplication.getApplicationContext(), "复制url成功", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            GLog.e(TAG, "复制url出错: $e")
                            Toast.makeText(BaseApplication.getApplicationContext(), "复制url异常", Toast.LENGTH_SHORT).show()
                        }
                    }
                    4 -> {
                        WebViewHelper.getInstance().startChangeEnvPage(view.context)
                    }
                    5 -> {
                        //如果清理缓存，要清理预加载的包
                        WeexPreloader.instance.clearAll()
                        WebViewHelper.getInstance().clearCookie()
                        WebViewHelper.getInstance().clearWebViewCache(view.context)
                    }
                    6 -> {
                        view.context.startActivity(Intent(view.context, FeedBackBugActivity::class.java))
                    }
                }
                // Dismissal is checked because a branch such as starting another activity may
                // already have closed the sheet.
                if (isShowing) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Skips show while the sheet is open, so repeated long presses do not show it again.
     */
    private fun showMenu() {
        if (!selectionMenu.isShowing) {
            selectionMenu.show()
        }
    }

    @ObsoleteCoroutinesApi
    fun onFirstScreen() {
        // coreState 3 labels the kernel as preloaded and shows the cached version for firstUrl,
        // but only when that version is non-empty; 4 labels it as prerendered; any other state
        // keeps the label chosen when debugView was built.
        when (builder.coreState) {
            3 -> {
                core.setText(R.string.weex_preload)
                val tmp = WeexPreloader.instance.getCacheVer(builder.firstUrl)
                if (!TextUtils.isEmpty(tmp)) {
                    cacheVer.text = "缓存版本号：$tmp"
                }
            }
            4 -> {
                core.setText(R.string.weex_prerender)
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     *环境切换刷新、更新
     */
    override fun onTestEnvChange(oldFstId: String?, newFstId: String?) {
        // Invoked through the listener registered in debugView. Both fstId arguments are ignored,
        // and the value is read again from HybridManager.
        curEnv.text = "当前fstId:" + (if (HybridManager.getInstance().testEnvInterface.isValid) HybridManager.getInstance().testEnvInterface.fetchFastId() else "0")
    }
}
