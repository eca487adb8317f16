/*
 * Danmaku module adds uid and nickname to the base lifecycle.
 */
package com.tencent.jaltalor.component.gift.module

/**
 *  说明：礼物弹幕 Module 接口
 */
interface IGiftDanmaku : IBaseGiftModule {

    var uid: Long

    var nickname: String
}
