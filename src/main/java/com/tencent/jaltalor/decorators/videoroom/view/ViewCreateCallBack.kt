/*
 * Receives surface lifecycle events: creation with size, size changes and destruction.
 */
package com.tencent.jaltalor.decorators.videoroom.view

import android.view.Surface

interface ViewCreateCallBack {

    fun onViewCreated(surface: Surface, width: Int, height: Int)

    fun onViewChanged(width: Int, height: Int)

    fun onViewDestroyed(surface: Surface?)
}
