/*
 * Handles a failed picture publish. It logs the error message and shows a short failure toast on
 * the activity, and it does not retry.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.widget.Toast
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity
import io.reactivex.functions.Consumer

internal class PublishErrorConsumer(private val activity: StateEditActivity) : Consumer<Throwable> {

    /**
     * The Throwable ends the publish stream, so this runs at most once for each publish.
     */
    override fun accept(t: Throwable) {
        onPublishError(t)
    }

    private fun onPublishError(e: Throwable) {
        GLog.e("VideoStatePublishViewModel", "publish pic state fail fail : ${e.message}")
        QQToast.makeText(activity, R.string.state_publish_error, Toast.LENGTH_SHORT).show()
    }
}
