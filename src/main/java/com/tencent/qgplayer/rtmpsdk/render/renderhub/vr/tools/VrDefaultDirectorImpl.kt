package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

/**
 * Makes the perspective VrDirector of the sphere renders; index is ignored and each call builds
 * a new director.
 */
object VrDefaultDirectorImpl : VrDirectorFactory() {
    override fun createDirector(index: Int): VrDirector {
        return VrDirector()
    }
}
