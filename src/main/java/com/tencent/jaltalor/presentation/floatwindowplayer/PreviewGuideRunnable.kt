/*
 * Positions the preview guide above a video card, running on the UI thread, and passes the
 * coordinates to FloatWindowController.addPreviewGuideView; a missing card view is only logged.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import com.tencent.hybrid.utils.DisplayUtil
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout

internal class PreviewGuideRunnable(val layout: VideoCardLayout?) : Runnable {
    override fun run() {
        val cardView = layout?.view
        if (cardView != null) {
            val location = IntArray(2)
            // x is half the card width minus 79 dp. y is the card's top in the window minus 54 dp:
            // a top of 800 px on a 3x screen gives 800 - 162 = 638.
            cardView.getLocationInWindow(location)
            //调整偏移量使引导条居中
            val locationX = (cardView.width / 2).toFloat() - DisplayUtil.dip2px(BaseApplication.getApplicationContext(), 79f)
            //把引导条显示在卡片上方
            val locationY = location[1].toFloat() - DisplayUtil.dip2px(BaseApplication.getApplicationContext(), 54f)
            FloatWindowController.addPreviewGuideView(cardView.context, locationX, locationY)
        } else {
            GLog.e("FloatWindowController", "showFloatWindowPreviewGuide cardView null")
        }
    }
}
