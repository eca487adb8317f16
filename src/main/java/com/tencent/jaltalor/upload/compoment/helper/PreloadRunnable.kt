/*
 * Runs LocalVideoHelper.doPreLoad; preLoad starts a new thread on it.
 */
package com.tencent.jaltalor.upload.compoment.helper

internal object PreloadRunnable : Runnable {
    override fun run() {
        LocalVideoHelper.doPreLoad()
    }
}
