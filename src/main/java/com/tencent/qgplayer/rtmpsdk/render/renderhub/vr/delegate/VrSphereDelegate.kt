/*
 * Base for sphere renderers. render and release have empty bodies, so subclasses supply the
 * behaviour. The constants give π, π/2, a default radius of 18 and that radius's circumference,
 * about 113.1.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate

import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDirector

open class VrSphereDelegate {
    companion object {
        const val PI = 3.1415927f
        const val PI_2 = PI / 2
        const val RADIUS_DEFAULT = 18.0f
        const val PERIMETER_DEFAULT = RADIUS_DEFAULT * PI * 2
    }

    open fun render(director: VrDirector, textureId: Int, width: Int, height: Int, index: Int) {

    }

    open fun release() {

    }
}
