/*
 * Base fragment that gives subclasses an Rx disposable container and a main-thread coroutine
 * scope, both torn down in onDestroy.
 */
package com.tencent.jaltalor.presentation.fragment

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

open class BaseActivityFragment : Fragment(){

    val compositeDisposable = CompositeDisposable()

    val scope = CoroutineScope(Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the held subscriptions but leaves the container usable, while cancel()
        // ends the scope for good.
        compositeDisposable.clear()
        scope.cancel()
    }

}
