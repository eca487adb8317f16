/*
 * Optional create and destroy hooks that do nothing unless overridden.
 */
package com.tencent.jaltalor.presentation

/**
 * 生命周期接口
 */
interface LifeCycle {
    fun onCreate() {}

    fun onDestroy() {}
}
