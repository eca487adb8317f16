/*
 * Permission-result handler that runs the queued save task once, only if write-external-storage is
 * among the granted permissions; a denial just logs, and proceed returns null.
 */
package com.tencent.jaltalor.helper.share

import android.Manifest

import com.tencent.component.release.permission.IProceed
import com.tencent.jaltalor.component.utils.GLog

class StoragePermissionCallback(private val runnable: Runnable) : IProceed {
  override fun onPermissionGranted(permissions: MutableList<String>) {
    GLog.i("ShareImpl", "onPermissionGranted")
    for (permission in permissions) {
      if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
        runnable.run()
        break
      }
    }
  }

  override fun onPermissionDenied(permissions: MutableList<String>) {
    GLog.e("ShareImpl", "onPermissionDenied")
  }

  override fun proceed(): Any? {
    return null
  }
}
