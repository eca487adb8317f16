/*
 * Dialog button handler that, on click, looks up the Weex config of type "remind" from
 * WebViewHelper and opens it in BrowserActivity with the captured view's context.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels

import android.content.DialogInterface
import android.view.View
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity

class OpenRemindWeexListener(private val view: View) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    val config: WeexConfig = WebViewHelper.getInstance().getWeexConfigByType("remind")
    BrowserActivity.startWeex(view.context, config, "remind")
  }
}
