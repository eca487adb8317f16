/*
 * Keeps an EditText's hint, enabled state and soft keyboard in step with a bit set of restriction
 * flags. Callers add or clear bits with setFlags and removeFlag and supply texts with setFlagHint.
 * Each change runs refreshHint, which picks the hint by priority, disables the field while either
 * restriction bit is set, and fires hintCallBack. onCreate subscribes to login and room-resume
 * events that call updateEditTextHelpFlag, and onDestroy clears those subscriptions and drops
 * pending keyboard tasks.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.os.Handler
import android.text.Html
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.VideoRoomLifeCycleEvent
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.updateEditTextHelpFlag
import com.tencent.jaltalor.presentation.LifeCycle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.lang.ref.SoftReference

import kotlin.jvm.JvmOverloads

/**
 * 用户登陆/登出，刷新
 * @flags 按位与存储
 */
@Suppress("MemberVisibilityCanBePrivate", "JoinDeclarationAndAssignment")
class EditTextHelper(private val editText: EditText, private val initHint: CharSequence?, videoType: Int,
                     private val hintCallBack: ((EditText) -> Unit)?) : LifeCycle {
    companion object {
        const val TAG = "EditTextHelper"
        const val FLAG_FORBID = 1
        const val FLAG_BIND_PHONE = 1 shl 1
    }

    // 用于数据响应监听自动销毁
    private val subscriptions: CompositeDisposable by lazy(SubscriptionsFactory)
    private var flag = 0
    /**
     * Hint text per flag bit. Key 0 holds a default only if setFlagHint(0, ...) was called;
     * otherwise bindHint falls back to initHint or portrait_edit_hint.
     */
    private val hintMessages = mutableMapOf<Int, CharSequence>()
    // 延迟任务执行
    private val handler = Handler()

    /**
     * 是否强制绑定
     */
    var forceBind = false

    init {
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions)
        // A videoType of 3 picks the comment wording and any other value the danmaku wording;
        // Html.fromHtml turns markup in the resource into styled text.
        hintMessages[FLAG_BIND_PHONE] = if (videoType == 3) {
            Html.fromHtml(editText.context.getString(R.string.bind_phone_to_comment))
        } else {
            Html.fromHtml(editText.context.getString(R.string.bind_phone_to_send_danmaku))
        }
    }

    override fun onCreate() {
        // 刷新用户绑定手机 - 且登陆
        subscriptions.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .subscribe({ loginEvent ->
                    if (loginEvent.eventType == LoginEvent.EVENT_TYPE_LOGIN
                            || loginEvent.eventType == LoginEvent.EVENT_TYPE_PROFILE) {
                        // Only login and profile events refresh the flags; ActionRef holds the
                        // helper softly and does nothing once it has been collected.
                        ActionRef(SoftReference(this)).accept(loginEvent)
                    }
                }, SubscriptionErrorLogger))
        subscriptions.add(RxBus.getInstance().toObservable(VideoRoomLifeCycleEvent::class.java)
                .subscribe({ eventVideo ->
                    when (eventVideo.eventType) {
                        VideoRoomLifeCycleEvent.EventType.ON_RESUME -> {
                            try {
                                // On resume, errors from the refresh are logged and swallowed; the
                                // direct call at the end of onCreate is not wrapped.
                                updateEditTextHelpFlag(this)
                            } catch (e: Exception) {
                                GLog.e(TAG, "updateEditTextHelpFlag catch Exception = ${e.message}")
                            }
                        }
                    }
                }, VideoRoomErrorLogger))

        updateEditTextHelpFlag(this)
    }

    override fun onDestroy() {
        subscriptions.clear()
        handler.removeCallbacksAndMessages(null)
    }

    @JvmOverloads
    fun inputMethodHandler(show: Boolean, delay: Long = 0L) {
        if (show) {
            editText.requestFocus()
        }
        val inputMethod = editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The task is posted even with a zero delay, so the keyboard call runs after the focus
        // request; onDestroy cancels it if it is still pending.
        handler.postDelayed({
            if (show) {
                inputMethod.showSoftInput(editText, 0)
            } else {
                inputMethod.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }, delay)
    }

    /**
     * 设置文本并将光标移至末尾
     */
    fun setText(text: String? = "") {
        editText.setText(text)
        editText.setSelection(text?.length ?: 0)
    }

    /**
     * 用于向上返回值
     */
    fun getText(): CharSequence {
        return editText.text ?: ""
    }

    /**
     * 标记某些属性，理论上颗粒度应该到具体属性值，当只针对于 EditText
     * 相关属性
     */
    fun setFlags(flag: Int) {
        // Adds bits without clearing the others: a flag of 1 followed by setFlags(2) gives 3.
        this.flag = flag or this.flag
        refreshHint()
    }

    /**
     * 设置某个标记对应的提示语
     */
    fun setFlagHint(flag: Int, reason: CharSequence? = "") {
        hintMessages[flag] = reason ?: ""
        refreshHint()
    }

    /**
     * 移除标记
     */
    fun removeFlag(flag: Int) {
        // Clears only the given bits: a flag of 3 followed by removeFlag(2) leaves 1.
        this.flag = this.flag and flag.inv()
        refreshHint()
    }

    fun giftClickHookAction(): Boolean {
        return false
    }

    fun editClickHookAction(): Boolean {
        return when {
            // When bind-phone is set, the click is not consumed even if forbid is also set; forbid
            // alone shows the current hint as a toast and consumes the click.
            isHitFlag(FLAG_BIND_PHONE) -> false
            isHitFlag(FLAG_FORBID) -> {
                ToastUtil.showToast(editText.hint.toString())
                true
            }
            else -> false
        }
    }

    fun disableGiftBtn(): Boolean {
        return false
    }

    private fun Int.hitFlag(): Boolean {
        // Parsed as (flag and this) == this, so it is true only when every bit of the receiver is
        // set; for 0 it is always true.
        return flag and this == this
    }

    private fun isDisable(): Boolean {
        return FLAG_FORBID.hitFlag() || FLAG_BIND_PHONE.hitFlag()
    }

    private fun isHitFlag(f: Int): Boolean {
        return f.hitFlag()
    }

    private fun bindHint(flag: Int): Boolean {
        // Only a set bit writes the hint; a bit with no stored message falls back to initHint, or
        // to the default string when initHint is null or empty.
        return if (flag.hitFlag()) {
            editText.hint = hintMessages[flag]
                    ?: ((if (initHint.isNullOrEmpty()) editText.context.getString(R.string.portrait_edit_hint) else initHint))
            true
        } else false
    }

    /**
     * 刷新提示方式
     */
    private fun refreshHint() {
        // 按优先级绑定提示：绑定手机 > 禁止 > 默认
        if (!(bindHint(FLAG_BIND_PHONE) || bindHint(FLAG_FORBID))) {
            // Reached only when neither restriction bit is set; since 0 always hits, this call
            // always writes the default hint.
            bindHint(0)
        }
        editText.isEnabled = !isDisable()
        // 执行回调
        hintCallBack?.invoke(editText)

    }

    class ActionRef(private val helperRef: SoftReference<EditTextHelper>) : Consumer<LoginEvent> {
        override fun accept(t: LoginEvent?) {
            val helper = helperRef.get()
            if (helper != null) {
                updateEditTextHelpFlag(helper)
            }
        }
    }
}
