/*
 * Error consumer for the web-view capture share: on failure it closes the progress dialog it was
 * given and shows the share-failed toast.
 */
package com.tencent.jaltalor.helper.share

import android.app.ProgressDialog

import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ToastUtil

import io.reactivex.functions.Consumer

class ShareFailureHandler(private val dialog: ProgressDialog) : Consumer<Throwable> {

  override fun accept(e: Throwable) {
    dialog.dismiss()
    ToastUtil.showToast(R.string.share_failed_title)
  }
}
