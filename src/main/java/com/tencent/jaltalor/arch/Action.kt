/*
 * A state transition that takes the current view model and returns the next one.
 */
package com.tencent.jaltalor.arch

interface Action<ViewModel> {
    fun onAction(viewModel: ViewModel): ViewModel
}
