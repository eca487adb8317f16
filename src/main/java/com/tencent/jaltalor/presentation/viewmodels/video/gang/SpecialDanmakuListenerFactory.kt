/*
 * Acts as the lazy delegate for the special-danmaku load listener. It passes itself to the handler
 * so the handler can reach the owning view model through getViewModel.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.gang

internal class SpecialDanmakuListenerFactory(private val viewModel: LandSpecialDanmakuViewModel) : Function0<SpecialDanmakuLoadHandler> {
    override fun invoke(): SpecialDanmakuLoadHandler {
        return createLoadListener()
    }

    fun createLoadListener(): SpecialDanmakuLoadHandler {
        return SpecialDanmakuLoadHandler(factory = this)
    }

    fun getViewModel() = viewModel
}
