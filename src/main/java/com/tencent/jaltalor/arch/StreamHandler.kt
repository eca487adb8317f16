/*
 * A callback that Store calls on the UI thread with each new view model.
 */
package com.tencent.jaltalor.arch

import com.tencent.jaltalor.arch.store.Store

interface StreamHandler<ViewModel> {
    fun onViewModelUpdate(store: Store<ViewModel>, viewModel: ViewModel)
}
