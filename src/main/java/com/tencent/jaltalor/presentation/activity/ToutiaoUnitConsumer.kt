package com.tencent.jaltalor.presentation.activity

import io.a.f.g_2

/**
 * Ignores the Unit result; rendering already happened inside the combining function.
 */
internal object ToutiaoUnitConsumer : g_2<Unit?> {
    override fun accept(t: Unit?) {
        t?.let { handleResult(it) }
    }

    private fun handleResult(t: Unit) {
        // do nothing
    }
}
