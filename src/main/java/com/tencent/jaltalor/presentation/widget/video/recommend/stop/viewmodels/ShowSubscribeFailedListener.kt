/*
 * Dialog button handler that, on click, shows a short toast with the subscribe-failed text; the
 * captured view only resolves the string and the application hosts the toast.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels

import android.content.DialogInterface
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.presentation.widget.QQToast

class ShowSubscribeFailedListener(private val view: View) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
        QQToast.makeText(BaseApplication.getBaseApplication().application,
            view.context.getString(R.string.video_room_subscribe_failed), 0).show()
  }
}
