/*
 * Passing this object as a (NetworkView) -> Unit lets it serve wherever a view initializer is
 * expected, and calling it forwards to configure.
 */
package com.tencent.jaltalor.presentation.widget.anko.mask

import com.tencent.jaltalor.presentation.widget.video.network.NetworkView

internal object NetworkViewConfigurer : (NetworkView) -> Unit {
    override fun invoke(v: NetworkView) {
        configure(v)
    }

    // Leaves the view as it is.
    fun configure(target: NetworkView) {
    }
}
