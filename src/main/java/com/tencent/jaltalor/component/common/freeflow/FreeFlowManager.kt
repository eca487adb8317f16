/*
 * Starts the TMDUALSDKContext SDK once on a background thread and records when it reports
 * completion. initialize blocks repeated starts, stores kcCode, kcKey and the callback, and passes
 * itself to the SDK as the InitCallback. The SDK then calls onInitFinished, which sets isInit and
 * notifies the caller if the callback is still reachable.
 */
package com.tencent.jaltalor.component.common.freeflow

import com.tencent.jaltalor.component.common.CommonManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import dualsim.common.InitCallback
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import pelmelix.common.TMDUALSDKContext

class FreeFlowManager private constructor(): InitCallback {

    companion object {
        private const val TAG = "FreeFlowManager"

        /**
         * lazy is synchronized by default, so every thread gets the same instance.
         */
        val instance: FreeFlowManager by lazy {
            FreeFlowManager()
        }
    }

    /**
     * Held weakly, so a callback with no other reference may be collected and then never called.
     */
    private var callbackPtr : WeakReference<FreeFlowInitCallback?>? = null

    /**
     * Set only in onInitFinished and never reset.
     */
    val isInit = AtomicBoolean(false)

    /**
     * 是否已经开始初始化
     */
    private val isInitStart = AtomicBoolean(false)

    var kcCode = ""
    var kcKey = ""

    fun initialize(kcCode : String, kcKey: String, logEnable: Boolean, callback: FreeFlowInitCallback?) {

        // Only the first call proceeds. Later calls are ignored along with their arguments and
        // callback, even if the first init never finishes.
        if (isInitStart.compareAndSet(false, true)) {

            callbackPtr = WeakReference(callback)

            ThreadManager.executeOnSubThread(object : Runnable {
                override fun run() {

                    if (logEnable) {
                        TMDUALSDKContext.getInstance().setPELMELIXLogEnable(true)
                    }

                    // Assigned on the worker thread, so they may still be empty right after
                    // initialize returns.
                    this@FreeFlowManager.kcCode = kcCode
                    this@FreeFlowManager.kcKey = kcKey

                    val result = TMDUALSDKContext.init(CommonManager.getInstance().application, kcCode, kcKey,
                            this@FreeFlowManager)

                    GLog.i(TAG, "init tmdaulsdk result:$result")
                }
            })
        }
    }

    override fun onInitFinished() {

        GLog.i(TAG, "free flow init finish")

        // A repeated completion leaves the flag true without error.
        isInit.compareAndSet(false, true)

        if (callbackPtr?.get() != null) {
            callbackPtr?.get()?.onInitFinish()
        }
    }

    override fun onAdapterFetchFinished(isSucc: Boolean) {

        GLog.i(TAG, "free flow fetch adapter finished")
    }

}
