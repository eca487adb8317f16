/*
 * Abstract factory whose subclasses build a VrDirector for a given integer index.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

abstract class VrDirectorFactory {
    abstract fun createDirector(index: Int) : VrDirector
}
