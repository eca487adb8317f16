/*
 * A hook that sees the current view model and returns the action to pass on, which may be a
 * replacement.
 */
package com.tencent.jaltalor.arch

interface Middleware<ViewModel> {
    fun middleware(viewModel: ViewModel, action: Action<ViewModel>): Action<ViewModel>
}
