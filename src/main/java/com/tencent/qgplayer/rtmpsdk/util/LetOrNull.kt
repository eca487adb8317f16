package com.tencent.qgplayer.rtmpsdk.util

/**
 * notNull(this) when this is not null, else isNull().
 */
inline fun <T : Any, R> T?.letOrNullLet(notNull: (T) -> R, isNull: () -> R): R = if (this != null) notNull(this) else isNull()
