/*
 * Shows a loading image with a caption and, after two seconds of loading, swaps the caption for a
 * slow-loading tip. The view inflates its own layout into itself and starts invisible. show()
 * makes it visible, loads the loading drawable and starts the timer. hide() cancels the timer,
 * puts back the caption the tip replaced, clears the image and sets GONE. The timer handle and the
 * saved caption are the state the two paths share, and both paths leave that state alone while
 * weak-net tips are off.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.facebook.common.util.UriUtil
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.widget.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 默认Loading的imageView
 */
class CommonLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "CommonLoadingView"
        // 刷新数据
        const val PULL_TO_REFRESH = 1
        // 更新banner
        const val BANNER_TO_REFRESH = 2
        // 加载其他数据
        const val LOADING_DATA = 3
        // 加载主要数据
        const val MAIN_LOADING_DATA = 4
        // 直播间启动loading
        const val VIDEO_STARTING = 5
        // 设备搜索中
        const val DEVICE_SEARCHING = 6
    }

    // Loading 背景View
    private val imageView by lazy {
        // Lazy so the lookup runs on first use, after root below has been inflated during
        // construction; the view is found inside that inflated layout.
        root.findViewById<JaltaLorDraweeView>(R.id.app_default_loading_image)
    }

    // Loading 文本View
    private val textView by lazy {
        root.findViewById<BaseTextView>(R.id.app_default_loading_text)
    }

    // 是否启用网络状态监控
    private var weakNetTips = true
    /**
     * Caption saved just before the slow tip replaced it; null means the tip has not been shown
     * since the last hide.
     */
    private var defaultText : CharSequence? = null
    private var disposable: Disposable? = null
    // 父视图
    private val root = LayoutInflater.from(context).inflate(R.layout.app_default_loading_layout, this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Hidden but still taking layout space until shown; hide() uses GONE instead.
        visibility = View.INVISIBLE
    }

    fun show() {
        animatePath()
    }

    fun hide() {
        resetPath()
    }

    fun setTextVisibility(visibility: Boolean) {
        textView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /*
     * 过时API
     */
    @Deprecated(message = "remove")
    fun setType(type: Int) {
    }

    @Deprecated(message = "replace with show")
    fun animatePath() {
        visibility = View.VISIBLE
        imageView.setImageURI(UriUtil.getUriForResourceId(R.drawable.app_default_loading))
        GLog.i(TAG, "animatePath: ${hashCode()}")
        showLoadingSlow()
    }

    /**
     * 启用网路异常监控，默认启用
     * @breif isEnableWeakNetTips
     */
    fun isEnableWeakNetTips(weakNetTips: Boolean) {
        this.weakNetTips = weakNetTips
    }

    // Loading两秒监听
    private fun showLoadingSlow() {
        if (!weakNetTips) return
        // Calling show() again replaces the held handle, so the earlier one goes through dispose()
        // first.
        disposable?.dispose()
        // Emits once after two seconds, timed off the main thread and delivered on the main
        // thread, where the caption can be changed; errors are only logged. E.g. show at 0 s and
        // hide at 1.5 s disposes it before it fires, so the caption never changes; hide at 3 s
        // finds a saved caption and restores it.
        disposable = Observable.just(true).delay(2L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> {
                    GLog.i(TAG, "showLoadingSlow: ${hashCode()}")
                    defaultText = textView.text
                    textView.setText(R.string.app_default_loading_slow_tips)
                }, ErrorLogConsumer)
    }

    /**
     * One instance shared by all these views; it only logs the error.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(t: Throwable) {
            GLog.i(TAG, "err: $t")
        }
    }

    private fun hideLoadingSlow() {
        if (!weakNetTips) return
        disposable?.dispose()
        // Restores the text saved by the delayed callback, only when that callback has fired
        // since the last show.
        defaultText?.let { textView.text = it }
        // Cleared so a later hide, with no new tip shown, does not restore stale text.
        defaultText = null
    }

    @Deprecated(message = "replace with hide")
    fun resetPath() {
        hideLoadingSlow()
        GLog.i(TAG, "resetPath: ${hashCode()}")
        imageView.setImageURI("")
        visibility = View.GONE
    }

    fun setText(text : Int, color: Int) {
        // Both arguments are resource ids, a string and a color; the color is resolved against
        // this view's context.
        textView.setText(text)
        textView.setTextColor(ContextCompat.getColor(context, color))
    }

}
