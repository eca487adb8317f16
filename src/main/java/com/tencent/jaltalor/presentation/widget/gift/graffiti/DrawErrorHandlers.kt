/*
 * Shared RxJava error consumer that logs an image-load failure with its throwable instead of
 * rethrowing it.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.functions.Consumer

object DrawErrorHandlers : Consumer<Throwable>{
    override fun accept(t: Throwable) {
        GLog.e("GraffitiGift.GraffitiGiftShowView", "get image error:$t")
    }
}
