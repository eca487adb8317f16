package com.tencent.jaltalor.presentation.viewmodels.voice

import android.Manifest
import com.tencent.component.release.permission.IProceed
import com.tencent.component.release.permission.PermissionAspect
import com.tencent.component.release.permission.PermissionRequest
import com.tencent.jaltalor.app.AppManager
import com.tencent.jaltalor.app.BaseApplication

/**
 * Opens the microphone only with the record-audio permission: the open action runs at once when
 * the app holds it; else the permission is asked for and the action runs once it is granted.
 */
class MicrophoneControlAspectj {

    /**
     * @param openMic gets true, the permission being held, when it runs
     */
    fun tryOpenMicAspectj(openMic: (Any?) -> Any?) {
        if (PermissionAspect.checkPermission(BaseApplication.getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
            openMic(true)
            return
        }
        PermissionRequest.Builder.newBuilder(AppManager.getInstance().topActivity, arrayOf(Manifest.permission.RECORD_AUDIO))
            .setProceed(object : IProceed {
                override fun proceed(): Any? = null

                override fun onPermissionGranted(grantedPermissions: List<String>) {
                    openMic(true)
                }

                override fun onPermissionDenied(deniedPermissions: List<String>) {
                }
            })
            .build()
            .request()
    }
}
