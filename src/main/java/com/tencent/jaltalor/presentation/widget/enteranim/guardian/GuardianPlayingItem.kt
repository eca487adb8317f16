package com.tencent.jaltalor.presentation.widget.enteranim.guardian

import com.tencent.jaltalor.presentation.widget.enteranim.PlayingItem

/**
 * 守护进场消息
 */
data class GuardianPlayingItem(val nick: String?,
                               val avatarUrl: String?,
                               val level: Int): PlayingItem()
