/*
 * An RxJava error consumer that logs the throwable under the MessageChatActivity tag at error
 * level and does not rethrow it, so the error stops here.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

internal object AnchorFollowErrorConsumer : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        GLog.e("MessageChatActivity", "anchor follow event handle error:$throwable")
    }

}
