/*
 * RxJava consumer that shows the love-match operation success toast each time the stream it
 * subscribes to emits.
 */
package com.tencent.jaltalor.presentation.widget.voice.tpl.game

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil
import io.reactivex.functions.Consumer

internal object LoveMatchSuccessConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean?) = showSuccessToast(t)

    /**
     * The argument is never read, so a false or null emission shows the same success toast as
     * true.
     */
    private inline fun showSuccessToast(b: Boolean?) {
        ToastUtil.showToast(R.string.voice_room_love_match_oper_succ)
    }
}
