/*
 * Gives Java callers the shared uiHandler through an object method.
 */
package com.tencent.jaltalor.kotlin.anko

import android.os.Handler

object HandlerUtil {
    fun getMainHandler(): Handler = uiHandler
}
