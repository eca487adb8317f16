package com.tencent.jaltalor.data.model.personal

/**
 * 反序列化消息信息
 */
data class GetMsgEntry(
        val unreadMsgCount: Int,
        val sessionList: SessionList
)
