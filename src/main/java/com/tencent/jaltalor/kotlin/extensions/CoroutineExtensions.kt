package com.tencent.jaltalor.kotlin.extensions

import com.tencent.jaltalor.component.utils.thread.ThreadExcutor

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * 协程dispatcher
 */

val DispatchIO: ExecutorCoroutineDispatcher = ThreadExcutor.getInstance().heavyThreadPool.asCoroutineDispatcher()
