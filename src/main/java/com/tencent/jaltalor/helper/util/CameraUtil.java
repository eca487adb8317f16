/*
 * Launches the system camera to take a photo into a file and returns the Uri the picture is
 * written to. The overload with no file creates the photo folder, names a jpg after the current
 * time, then hands off to the file overload, which builds the capture intent and starts it for a
 * result.
 */
package com.tencent.jaltalor.helper.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.tencent.component.release.permission.Permission;
import com.tencent.jaltalor.app.AppConstants;

import java.io.File;

public class CameraUtil {

  // The camera permission is requested by PermissionAspect, which is woven around these methods.
  @Permission(force = true, value = Manifest.permission.CAMERA)
  public static Uri enterSnapshot(Activity activity, int requestCode) {
    File f = new File(AppConstants.SDCARD_PATH + "photo/");
    // Creates the folder only when it is absent, so the camera app has somewhere to write.
    if (!f.exists()) {
      f.mkdirs();
    }

    // The name uses epoch milliseconds, so two calls in the same millisecond get the same file.
    return enterSnapshot(activity, new File(AppConstants.SDCARD_PATH + "photo/" + System.currentTimeMillis() + ".jpg"), requestCode);
  }

  @Permission(force = true, value = Manifest.permission.CAMERA)
  public static Uri enterSnapshot(Activity activity, File picFile, int requestCode) {
    Uri uri = AppUtilKt.fileToUri(activity, picFile);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    intent.putExtra("android.intent.extra.videoQuality", 100);
    // On API 24 and above the camera app is also given read access to the Uri.
    if (Build.VERSION.SDK_INT >= 24) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    activity.startActivityForResult(intent, requestCode);
    // The caller keeps this Uri to read the photo when the result for requestCode arrives.
    return uri;
  }
}
