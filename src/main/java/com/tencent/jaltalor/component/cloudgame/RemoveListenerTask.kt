/*
 * Removes a listener's weak reference from CloudGameManager.listenerList when run, matching by
 * equals against each referent.
 */
package com.tencent.jaltalor.component.cloudgame

import java.lang.ref.WeakReference

class RemoveListenerTask(private val listener: ICloudGameListener) : Runnable {
    override fun run() {
        var weakCallback: WeakReference<ICloudGameListener>? = null
        for (temp in CloudGameManager.listenerList) {
            if (listener == temp.get()) {
                weakCallback = temp
                break
            }
        }
        // Only the first match is removed; if nothing matches, the list is left unchanged.
        weakCallback?. let {
            CloudGameManager.listenerList.remove(it)
        }
    }
}
