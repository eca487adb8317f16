package com.tencent.jaltalor.helper.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tencent.component.release.permission.IProceed
import com.tencent.component.release.permission.PermissionAspect
import com.tencent.component.release.permission.PermissionRequest
import com.tencent.jaltalor.app.AppManager
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.activity.SplashActivity

/*
 * Runtime permissions of the app: has* checks with the application's context; request* asks from the top
 * activity through the permission component, and lazy leaves the asking to the next activity that can ask.
 */

private fun has(permission: String) = PermissionAspect.checkPermission(BaseApplication.getApplicationContext(), permission)

private fun request(permissions: Array<String>, proceed: IProceed, lazy: Boolean) {
    PermissionRequest.Builder.newBuilder(AppManager.getInstance().topActivity, permissions)
        .setIsLazy(lazy)
        .setProceed(proceed)
        .build()
        .request()
}

fun hasExternalStoragePermission() = has(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun requestExternalStoragePermission(proceed: IProceed, lazy: Boolean) =
    request(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), proceed, lazy)

fun hasCameraPermission() = has(Manifest.permission.CAMERA)

fun requestCameraPermission(proceed: IProceed, lazy: Boolean = false) = request(arrayOf(Manifest.permission.CAMERA), proceed, lazy)

fun hasLocationPermission() = has(Manifest.permission.ACCESS_FINE_LOCATION) || has(Manifest.permission.ACCESS_COARSE_LOCATION)

fun requestLocationPermission(proceed: IProceed, lazy: Boolean) =
    request(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), proceed, lazy)

/**
 * Opens the system page of the app's settings, where its permissions are switched.
 */
fun jumpPermissionPage(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/**
 * Whether context is a live activity that stays on screen, so that it may show dialogs and ask for
 * permissions; the launcher and the jump trampoline pass through and do not.
 */
fun checkCurrentActivity(context: Context?): Boolean =
    context is Activity && !context.isFinishing && !context.isDestroyed &&
        context !is SplashActivity && context !is JumpActivity
