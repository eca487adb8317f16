/*
 * Lifecycle hooks for modules; each defaults to a no-op and is overridden as needed.
 */
package com.tencent.jaltalor.component.giftpanel.module

interface IBaseModule {

    fun onCreate() {

    }

    fun onResume() {

    }

    fun onPause() {

    }

    fun onDestroy() {

    }

}
