/*
 * Chooses a sphere from the config's VR_MODE entry: the 180 sphere for "3D_MODE", the fast sphere
 * otherwise. Each render call copies the base class's angles, near scale and sensor matrix into
 * the director, then hands drawing to that sphere. reset() releases the sphere and clears it, so
 * the next render call builds a new one.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.render

import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrConfigChooserDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.delegate.VrSphereDelegate
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere.VrTextureSphere180
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere.VrTextureSphereFast
import com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools.VrDirector

class VrTextureRender(configChooser: VrConfigChooserDelegate): VrRenderBase(configChooser)  {
    private var vrSphere: VrSphereDelegate? = if (configChooser.getVrConfig().vrConfigMap["VR_MODE"] == "3D_MODE") {
        VrTextureSphere180(18.0f, configChooser)
    } else {
        VrTextureSphereFast(18.0f, vrConfigChooser)
    }

    fun render(director: VrDirector, textureId: Int, width: Int, height: Int, index: Int){
        // After reset() has set vrSphere to null, the sphere is rebuilt here with the base class's
        // radius and the VR_MODE value current at that moment.
        vrSphere = vrSphere ?: let{
            if (vrConfigChooser.getVrConfig().vrConfigMap["VR_MODE"] == "3D_MODE") {
                VrTextureSphere180(radius, vrConfigChooser)
            } else {
                VrTextureSphereFast(radius, vrConfigChooser)
            }
        }
        director.deltaX = vrAngleX
        director.deltaY = vrAngleY
        director.nearScale = vrNearScale
        director.sensorMatrix = vrSensorMat
        vrSphere?.render(director, textureId, width, height, index)
    }

    override fun reset() {
        super.reset()
        // This is set after super.reset(), so -180 replaces whatever Y angle the base reset
        // assigned.
        vrAngleY = -180f
        vrSphere?.release()
        vrSphere = null
    }
}
