/*
 * Holds the Application, which must be set before it is read, and the business bridge.
 */
package com.tencent.jaltalor.component.minigame

import android.app.Application

object QQMiniGameManager {
    lateinit var application: Application
    // 业务交换小游戏相关接口
    var miniGameBusiness: IQQMiniGameBusiness? = null
}
