/*
 * Gives subclasses a main-thread coroutine scope that is cancelled in onDestroy, which stops any
 * coroutines launched in it.
 */
package com.tencent.jaltalor.presentation.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

open class BaseKtActivity : BaseActivity() {
    val scope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
