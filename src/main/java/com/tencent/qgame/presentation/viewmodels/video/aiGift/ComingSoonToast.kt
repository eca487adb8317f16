package com.tencent.qgame.presentation.viewmodels.video.aiGift

import com.tencent.qgame.app.BaseApplication
import com.tencent.qgame.presentation.widget.QQToast

internal object ComingSoonToast : Runnable {
    override fun run() {
        QQToast.makeText(
            BaseApplication.getApplicationContext(),
            "AI Gift is Coming!",
            0
        ).show()
    }
}
