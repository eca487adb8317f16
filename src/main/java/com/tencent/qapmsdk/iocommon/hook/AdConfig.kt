/*
 * Base class for installing native hooks. connect loads a shared library once, lets the subclass
 * register DismissRunnable hookers in install, then installs them in order and records the
 * combined result. disconnect uninstalls them only if the last connect succeeded, then resets both
 * flags.
 */
package com.tencent.qapmsdk.iocommon.hook

import com.tencent.qapmsdk.common.logger.Logger
import com.tencent.qapmsdk.common.util.ReaderUtils

abstract class AdConfig(){

    /**
     * Only a successful load is cached; after a failure, the next connect tries to load again.
     */
    private var isSoLoaded = false

    @JvmField
    protected var isEnabled = false

    @JvmField
    protected var isHookSuccess = false

    private val hookers = ArrayList<DismissRunnable>()


    protected abstract fun install()

    private fun loadSo(soName: String): Boolean {

        if (isSoLoaded) {
            return true
        }

        isSoLoaded = ReaderUtils.StreamReader.loadLibrary(soName)
        return isSoLoaded

    }

    /**
     * Returns true when hooking is not enabled or when there are no hookers.
     */
    private fun checkHookers(): Boolean {
        var allHooked = true
        if (isEnabled) {
            for (hooker in hookers) {
                // 一旦有 hooker 失败，后续的不再调用
                allHooked = allHooked && hooker.install()
            }
        }

        return allHooked
    }

    private fun unhookAll() {
        if (isHookSuccess) {
            for (hooker in hookers) {
                hooker.uninstall()
            }
        }
    }

    protected fun addHooker(hooker: DismissRunnable) {
        hookers.add(hooker)
    }

    fun connect(soName: String): Boolean {
        Logger.d(TAG, "connect isHookSuccess:  $isHookSuccess")

        // After a success, later calls skip both the library load and install.
        if (isHookSuccess) {
            return true
        }

        if (!loadSo(soName)) {
            Logger.e(TAG, "install loadJni failed")
            return false
        }

        install()

        // isEnabled must be true before checkHookers runs, or no hooker would be installed. Only
        // Error subclasses, such as a failed native link, are caught and turned into false;
        // exceptions propagate.
        isHookSuccess = try {
            isEnabled = true
            checkHookers()
        } catch (e: Error) {
            Logger.e(TAG, "call jni method error ")
            false
        }

        return isHookSuccess
    }

    fun disconnect() {
        unhookAll()
        isEnabled = false
        isHookSuccess = false
    }

    companion object {
        private const val TAG = "QAPM_iocommon_JniBridge"
    }
}
