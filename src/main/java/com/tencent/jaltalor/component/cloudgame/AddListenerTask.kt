/*
 * Adds a listener to CloudGameManager.listenerList, wrapped in a WeakReference, when the task is
 * invoked as a function.
 */
package com.tencent.jaltalor.component.cloudgame

import java.lang.ref.WeakReference

class AddListenerTask(private val listener: ICloudGameListener) : () -> Unit {
    override fun invoke() {
        addListenerIfAbsent()
    }

    private fun addListenerIfAbsent() {
        var weakCallback: WeakReference<ICloudGameListener>? = null
        for (temp in CloudGameManager.listenerList) {
            // Matches by equals against each referent; a collected referent yields null and never
            // matches, so an equal listener is never added twice.
            if (listener == temp.get()) {
                weakCallback = temp
                break
            }
        }
        if (weakCallback == null) {
            CloudGameManager.listenerList.add(WeakReference(listener))
        }
    }
}
