/*
 * Voice module contract: a caller sets the target uid, and clearing it is a separate call rather
 * than passing a special uid.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

/**
 * 语音礼物榜相关接口
 * 提供 setVoiceTargetUid接口供外界调用
 */
interface IVoiceModule : IBaseModule {
    fun setVoiceTargetUid(uid : Long)
    fun clearVoiceTargetUid()
}
