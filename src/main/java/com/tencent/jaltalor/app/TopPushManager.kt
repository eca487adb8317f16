package com.tencent.jaltalor.app

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.TopPushRepositoryImpl
import com.tencent.jaltalor.domain.interactor.push.GetTopPushAnchorData
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.widget.push.TopPushView
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Shows the top push (a live anchor pushed by the server) over the current page, with the timing
 * of the top_push_config (seconds): the first one appDelayShowTime after start, on a page
 * pageDelayShowTime after it shows, at least nextDelayShowTime after the last one, each for
 * durationShowTime, and at most maxShowCount a day. Nothing shows while the page asks not to
 * (setIsShowTopPush(false)) or while the watching tab is open.
 */
object TopPushManager {
    private const val TAG = "TopPushManager"
    private const val SP_NAME = "top_push"
    private const val SP_DAY = "day"
    private const val SP_TIMES = "times"

    /** Top pushes shown in this run. */
    var mShowCount = 0

    /** Top pushes shown today (kept across runs). */
    var dayShowTimes = 0
        get() {
            val sp = prefs()
            return if (sp.getString(SP_DAY, "") == today()) sp.getInt(SP_TIMES, 0) else 0
        }
        private set(value) {
            field = value
            prefs().edit().putString(SP_DAY, today()).putInt(SP_TIMES, value).apply()
        }

    private val appStart = SystemClock.elapsedRealtime()
    private var lastShow = 0L
    private val handler = Handler(Looper.getMainLooper())
    private var activity: WeakReference<Activity>? = null
    private var rootView: WeakReference<View>? = null
    private var disposable: CompositeDisposable? = null
    private var shownView: View? = null
    private var isPersonCenter = false
    private var isWatchingTab = false
    private var isShowTopPush = true

    private val showTask = Runnable { requestAndShow() }
    private val hideTask = Runnable { removeShownView() }

    fun init(activity: Activity, rootView: View?, compositeDisposable: CompositeDisposable) {
        this.activity = WeakReference(activity)
        this.rootView = WeakReference(rootView)
        disposable = compositeDisposable
    }

    fun setIsPersonCenter(isPersonCenter: Boolean) {
        this.isPersonCenter = isPersonCenter
    }

    fun setIsWatchingTab(isWatchingTab: Boolean) {
        this.isWatchingTab = isWatchingTab
        if (isWatchingTab) removeShownView()
    }

    fun setIsShowTopPush(isShow: Boolean) {
        isShowTopPush = isShow
        if (!isShow) removeShownView()
    }

    /** Plans the next top push for the page given to init; withPageDelay waits pageDelayShowTime first. */
    fun showTopPushView(withPageDelay: Boolean) {
        val config = TopPushRepositoryImpl.value
        if (config == null || !config.isConfigUseful()) return
        handler.removeCallbacks(showTask)
        val now = SystemClock.elapsedRealtime()
        val wait = maxOf(if (withPageDelay) config.pageDelayShowTime * 1000L else 0L,
                appStart + config.appDelayShowTime * 1000L - now,
                if (lastShow == 0L) 0L else lastShow + config.nextDelayShowTime * 1000L - now)
        handler.postDelayed(showTask, wait)
    }

    /** Removes the top push shown now; unless keepPlanned, the planned one is dropped too. */
    fun hideTopPushView(keepPlanned: Boolean) {
        if (!keepPlanned) handler.removeCallbacks(showTask)
        removeShownView()
    }

    private fun requestAndShow() {
        val config = TopPushRepositoryImpl.value ?: return
        if (!isShowTopPush || isWatchingTab || dayShowTimes >= config.maxShowCount) return
        val subscription = GetTopPushAnchorData(AccountUtil.getUid()).execute().subscribe({ data ->
            val page = activity?.get()
            val root = rootView?.get() as? ViewGroup
            if (data == null || data.anchor_id == 0L || page == null || page.isFinishing || root == null
                    || !isShowTopPush || isWatchingTab) {
                return@subscribe
            }
            removeShownView()
            val view = TopPushView(page)
            view.setData(data, isPersonCenter)
            root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            view.showTopPushViewAnim()
            shownView = view
            mShowCount++
            dayShowTimes += 1
            lastShow = SystemClock.elapsedRealtime()
            handler.postDelayed(hideTask, config.durationShowTime * 1000L)
        }) { GLog.e(TAG, "get top push error: ${it.message}") }
        disposable?.add(subscription)
    }

    private fun removeShownView() {
        handler.removeCallbacks(hideTask)
        shownView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        shownView = null
    }

    private fun prefs() = BaseApplication.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    private fun today() = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString()
}
