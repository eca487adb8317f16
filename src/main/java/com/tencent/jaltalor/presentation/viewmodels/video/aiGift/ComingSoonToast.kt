/*
 * A Runnable singleton that, when run, shows a fixed "AI Gift is Coming!" toast.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.aiGift

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.presentation.widget.QQToast

internal object ComingSoonToast : Runnable {
    override fun run() {
        // The application context is used, so this object keeps no activity reference.
        QQToast.makeText(
            BaseApplication.getApplicationContext(),
            "AI Gift is Coming!",
            0
        ).show()
    }
}
