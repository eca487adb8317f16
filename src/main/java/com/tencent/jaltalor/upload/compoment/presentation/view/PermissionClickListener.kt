/*
 * Click handler that gates the upload button's click logic on permission to read external storage.
 * If the permission is already granted, the click goes straight to VideoFloatButton.handleClick.
 * Otherwise a permission request is built, and its proceed callback runs the same handleClick with
 * the stored tab flag.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.Manifest
import android.app.Activity
import android.view.View

import com.tencent.component.release.permission.IProceed
import com.tencent.component.release.permission.PermissionAspect
import com.tencent.component.release.permission.PermissionRequest
import com.tencent.jaltalor.upload.compoment.R

internal class PermissionClickListener(private val button: VideoFloatButton, private val showWonderfulTab: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PermissionAspect.checkPermission(this.button.context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            this.button.handleClick(showWonderfulTab)
        } else {
            // The button's context is cast to Activity, so the button must be created with an
            // Activity context or this cast throws. The request is not lazy and shows the upload
            // permission message.
            PermissionRequest.Builder.newBuilder(this.button.context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                    .setIsLazy(false)
                    .setProceed(object : IProceed {
                        override fun proceed(): Any {
                            button.handleClick(showWonderfulTab)
                            return Any()
                        }

                        override fun onPermissionDenied(list: List<String>) {

                        }

                        override fun onPermissionGranted(list: List<String>) {

                        }

                    })
                    .setMessage(button.context.resources.getString(R.string.float_upload_permission))
                    .build().request()
        }
    }
}
