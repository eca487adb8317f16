/*
 * Lifecycle hooks shared by gift modules; each defaults to a no-op.
 */
package com.tencent.jaltalor.component.gift.module

interface IBaseGiftModule {

    fun onCreate() {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
