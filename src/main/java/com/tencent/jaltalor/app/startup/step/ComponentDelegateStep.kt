/*
 * Startup step that wires the widget, upload, gift banner and mini game components to the
 * application, depending on the process it runs in. The main process gets all of them. A process
 * whose name contains ":mini" gets only the widget context and mini game setup. Any other process
 * initializes nothing, and the step always returns true.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.JaltaLorUploadDelegate
import com.tencent.jaltalor.app.JaltaLorWidgetDelegate
import com.tencent.jaltalor.component.gift.util.GiftBannerGlobalContext
import com.tencent.jaltalor.component.minigame.QQMiniGameManager
import com.tencent.jaltalor.component.utils.GameProcessUtils
import com.tencent.jaltalor.helper.qqminigame.MiniGameClientProcess
import com.tencent.jaltalor.helper.qqminigame.global.QQMiniGameBusiness
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.widget.GlobalContext

class ComponentDelegateStep: Step() {
    override fun doStep(): Boolean {
        val context = BaseApplication.getBaseApplication().application
        if (GameProcessUtils.isMainProcess(context)) {
            GlobalContext.init(context, JaltaLorWidgetDelegate())
            UploadContext.initUploadContext(context, JaltaLorUploadDelegate())
            //礼物条幅Context
            GiftBannerGlobalContext.init(context)
            initQQMiniGame()
        } else {
            // Only the mini game process, matched by name, gets the widget context outside the
            // main process.
            if (GameProcessUtils.myProcessName(context).contains(":mini")) {
                GlobalContext.init(context, JaltaLorWidgetDelegate())
                initQQMiniGame()
            }
        }
        return true
    }

    private fun initQQMiniGame() {
        QQMiniGameManager.application = BaseApplication.getBaseApplication().application
        QQMiniGameManager.miniGameBusiness = QQMiniGameBusiness
        //小游戏进程中注册Server
        if (BaseApplication.mProcessName.contains(":mini")) {
            MiniGameClientProcess.registerServer(BaseApplication.getBaseApplication().application)
        }
    }
}
