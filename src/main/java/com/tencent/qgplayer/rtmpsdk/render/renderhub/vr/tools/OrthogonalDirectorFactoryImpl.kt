/*
 * Builds a new OrthogonalDirector on every call, whatever the index.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

object OrthogonalDirectorFactoryImpl : VrDirectorFactory() {
    override fun createDirector(index: Int): VrDirector {
        return OrthogonalDirector()
    }
}
