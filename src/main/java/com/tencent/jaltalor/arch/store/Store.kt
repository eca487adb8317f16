/*
 * Keeps a view model that changes only through dispatched actions. Each action passes through the
 * middlewares in the order they were added, and the resulting action yields the next model. That
 * model is stored and then handed to the stream handler on the UI thread. Dispatch is
 * synchronized, so two dispatches never interleave.
 */
package com.tencent.jaltalor.arch.store

import com.tencent.jaltalor.arch.Action
import com.tencent.jaltalor.arch.Middleware
import com.tencent.jaltalor.arch.StreamHandler
import com.tencent.jaltalor.component.utils.thread.ThreadManager

class Store<ViewModel>(initViewModel: ViewModel, private val stream: StreamHandler<ViewModel>) {
    @Volatile var viewModel: ViewModel = initViewModel
        private set
    private val wares = ArrayList<Middleware<ViewModel>>()

    fun addMiddleWare(ware: Middleware<ViewModel>) {
        wares.add(ware)
    }

    @Synchronized
    fun dispatchAction(action: Action<ViewModel>) {
        val newAction = internalDispatch(0, action)
        val newView = newAction.onAction(viewModel)
        dispatchViewModel(newView)
    }

    private fun dispatchViewModel(b: ViewModel) {
        // viewModel changes at once, so the next dispatch starts from this model; only the
        // stream notification is posted to the UI thread.
        viewModel = b
        ThreadManager.getUIHandler().post{
            stream.onViewModelUpdate(this, b)
        }
    }

    /**
     * Chains the middlewares from index from onward by recursion. With wares [A, B], action x
     * becomes B(vm, A(vm, x)), and an empty list returns x unchanged.
     */
    private fun internalDispatch(from: Int, action: Action<ViewModel>): Action<ViewModel> {
        val size = wares.size
        if (from < 0 || size <= from) {
            return action
        }
        return internalDispatch(from + 1,
                wares[from].middleware(viewModel, action)
        )
    }
}
