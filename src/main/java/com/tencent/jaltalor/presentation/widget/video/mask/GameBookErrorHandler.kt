/*
 * Shared RxJava error callback for game booking. It logs the exception and shows a failure toast
 * taken from app resources.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ToastUtil

import io.reactivex.functions.Consumer

internal object GameBookErrorHandler : Consumer<Throwable> {

    /**
     * Delegating here lets the object be passed straight to subscribe as its error handler.
     */
    override fun accept(e: Throwable) {
        logBookError(e)
    }

    fun logBookError(e: Throwable) {
        GLog.e("MaskGameAdDownloadView", "book game exception:" + e.toString())
        ToastUtil.showToast(BaseApplication.getString(R.string.compete_register_title_fail))
    }
}
