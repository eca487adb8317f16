/*
 * Global holder for the host-supplied business interface and Application; both must be assigned
 * before they are first read.
 */
package com.tencent.jaltalor.component.danmaku.business

import android.app.Application

object DanmakuBusinessManager {

    /**
     *业务模块与其他模块交互接口
     */
    lateinit var danmakuBusiness: IDanmakuBusiness

    /**
     *业务模块Application
     */
    lateinit var application: Application

}
