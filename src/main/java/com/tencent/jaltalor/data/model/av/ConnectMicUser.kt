package com.tencent.jaltalor.data.model.av

/**
 * A user on, or waiting for, a seat of a voice room.
 */
open class ConnectMicUser(val uid: Long = 0)
