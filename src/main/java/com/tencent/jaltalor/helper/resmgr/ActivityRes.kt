/*
 * Implemented by objects that ActivityResMgr releases when their activity is destroyed.
 */
package com.tencent.jaltalor.helper.resmgr

/**
 *
 * 为了处理activity的依赖的释放而定义的标识
 *
 */
interface ActivityRes {

    fun release()
}
