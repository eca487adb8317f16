/*
 * Handles "closeWebViews": the page sends mode, number and exclude, and the handler finishes the
 * Activities of live registered web views, judged by each view's sequence relative to the
 * caller's. doHandle first checks that the caller's Activity exists and is not finishing, then
 * dispatchCloseEvent walks the shared map of weak references. Mode 0 closes both sides, 1 only
 * later sequences and 2 only earlier ones. Exclude spares the caller's own entry, and a positive
 * number limits each side to that many sequence steps.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Finishes the activities of the registered web views, chosen by their sequence relative to the calling web view.
 */
class CloseWebViewsHandler(private val hybridViewPtrMap : HashMap<String, WeakReference<IHybridView>>?): UIJsPluginHandler() {
    override fun fetchMethodName(): String {
        return "closeWebViews"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val context = hybridView.realContext
        if (context !is Activity || context.isFinishing) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            return false
        }

        val obj = JSONObject(args[0])

        // Missing keys default to mode 0, number 0 and exclude false, so an empty object closes
        // every reachable view, the caller included.
        val mode = obj.optInt("mode", 0)
        val number = obj.optInt("number", 0)
        val exclude = obj.optBoolean("exclude", false)
        dispatchCloseEvent(mode, exclude, number, hybridView.sequence, hybridView.webId)

        return true
    }

    private fun dispatchCloseEvent(mode: Int, exclude: Boolean, number: Int, sender: Int, webViewId: String) {
        // An empty caller webId ends the dispatch silently, and doHandle still returns true.
        if (TextUtils.isEmpty(webViewId)) {
            return
        }
        if (hybridViewPtrMap != null && hybridViewPtrMap.size > 0) {
            // Entries whose views were collected are skipped, not removed from the map.
            val its: MutableIterator<WeakReference<IHybridView>> = hybridViewPtrMap.values.iterator()
            while (its.hasNext()) {
                val ref: WeakReference<IHybridView>? = its.next()
                if (null == ref || null == ref.get()) {
                    GLog.w(TAG, "dispatchCloseEvent error, webView is recycle")
                    continue
                }
                // get() is called again, so its result is checked for null a second time before
                // use.
                val v: IHybridView? = ref.get()
                if (v == null || v.realContext !is Activity) {
                    GLog.w(TAG, "dispatchCloseEvent error, webView context type wrong")
                    continue
                }
                val activity: Activity = v.realContext as Activity
                val targetSequence: Int = v.sequence
                // Example: sender 5, number 2, mode 0 closes 3, 4, 6 and 7, plus 5 unless exclude
                // is set, while 2 and 8 stay open. Mode 1 keeps only 6 and 7 on the sides, and
                // mode 2 only 3 and 4. Any other mode closes at most the caller.
                if (number > 0) { // 关闭范围
                    if (sender == targetSequence) {
                        if (!exclude) {
                            activity.finish()
                        }
                    } else if (targetSequence >= sender - number && targetSequence < sender) { // 说明关闭的是前面一段
                        if (0 == mode || 2 == mode) {
                            activity.finish()
                        }
                    } else if (targetSequence > sender && targetSequence <= sender + number) { // 说明关闭的是后面一段
                        if (0 == mode || 1 == mode) {
                            activity.finish()
                        }
                    }
                } else { // 无按范围关闭
                    // A zero or negative number takes this branch, so every earlier or later view
                    // on the chosen side is closed.
                    if (sender == targetSequence) {
                        if (!exclude) {
                            activity.finish()
                        }
                    } else if (sender > targetSequence) { // 说明要关闭的是本页面的前面的页面
                        if (0 == mode || 2 == mode) {
                            activity.finish()
                        }
                    } else { // 说明要关闭的是本页面的后面的页面
                        if (0 == mode || 1 == mode) {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
