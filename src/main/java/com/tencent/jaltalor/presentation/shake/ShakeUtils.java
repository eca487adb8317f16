/*
 * Gathers feedback material after a shake and passes it on: a screenshot of the current window, a
 * day of wns log, and a text note with an error type and description. dealShake captures the
 * screen on the calling thread, then saves it as a JPEG on a sub thread and opens FeedbackActivity
 * with the stored path. report writes the note and uploads it, with an optional picture path,
 * through RemoteCommandManager. generateLogFile copies the log on a background task and hands the
 * copy to a callback, and shareLogFile offers a file to other apps. A process-wide flag gates
 * shake handling: disAllowShake clears it and resetShake sets it again.
 */
package com.tencent.jaltalor.presentation.shake;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tencent.component.release.permission.Permission;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.remote.RemoteCommandManager;
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand;
import com.tencent.jaltalor.component.remote.volleyrequest.file.LogFile;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.helper.util.AppUtilKt;
import com.tencent.jaltalor.presentation.activity.FeedbackActivity;
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public class ShakeUtils {
  private static final String TAG = "ShakeUtils";

  /**
   * Shared by every ShakeListener. Because both setters use compareAndSet, each one does nothing
   * when the flag is already in its target state.
   */
  private static AtomicBoolean sAllowShake = new AtomicBoolean(true);

  /**
   * Builds the decor view's drawing cache and copies it into a new bitmap before destroying the
   * cache, so the returned bitmap outlives the cache. Any failure reaches the caller as a
   * Throwable.
   */
  public static Bitmap getScreenCapture(Activity activity) throws Throwable {
    View view = activity.getWindow().getDecorView();
    view.buildDrawingCache();
    int width = view.getDrawingCache().getWidth();
    int height = view.getDrawingCache().getHeight();
    view.setDrawingCacheEnabled(true);
    Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0,
        0, width, height);
    view.destroyDrawingCache();
    return bmp;
  }

  /**
   * Returns the full path under CAPTURE_IMAGE_PATH, or null for a null bitmap, an empty name or an
   * IOException. No extension is added to the name.
   */
  public static String storeImageToFile(Bitmap bmp, String fileName, int quality) {
    if (bmp == null || TextUtils.isEmpty(fileName)) {
      return null;
    }

    String path = AppConstants.CAPTURE_IMAGE_PATH + fileName;
    File file = new File(path);
    BufferedOutputStream outputStream = null;
    try {
      // A missing file is created through ImageUtil; an existing one is overwritten, since
      // FileOutputStream truncates it.
      if (!file.exists()) {
        ImageUtil.createNewFile(path);
      }
      outputStream = new BufferedOutputStream(new FileOutputStream(file));
      bmp.compress(Bitmap.CompressFormat.JPEG, quality , outputStream);
      return path;
    } catch (IOException e) {
      GLog.i(TAG ,"storeImageToFile, ioexception:" + e.getMessage());
      e.printStackTrace();
    } finally {
      try {
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        GLog.i(TAG ,"storeImageToFile, ioexception:" + e.getMessage());
        e.printStackTrace();
      }
    }
    return null;
  }

  public interface LogFileCallback {
    void onLogFileReady(File logFile);
    void onError(String errorMsg);
  }

  /**
   * 从wns获取log
   */
  public static void generateLogFile(LogFileCallback callback) {
    // The task holds the callback weakly, so a callback with no other reference may be collected
    // and then gets no notification.
    final WeakReference<LogFileCallback> callbackWeakReference = new WeakReference(callback);
    Runnable logGetTask = new Runnable() {
      @Override
      @Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      public void run() {
        LogFileCallback logFileCallback = callbackWeakReference.get() != null ? callbackWeakReference.get() : null;
        // Asks for the log covering the last 24 hours: 24 * 60 * 60 * 1000 = 86,400,000 ms before
        // now.
        LogFile logFile = new LogFile(System.currentTimeMillis() - 24 * 60 * 60 * 1000, System.currentTimeMillis(), null);
        File wnsLogFile = logFile.getLogFile();
        // When no log file is produced, the task ends without calling onLogFileReady or onError.
        if (wnsLogFile == null || !wnsLogFile.exists()) {
          return;
        }
        boolean isCopySucceed = true;
        String jaltalorWnsLogFileName = AppConstants.EXTERNAL_STORAGE_DIR + "/tencent/wns/logs/com.tencent.jaltalor/logfile.txt";
        File temp = new File(jaltalorWnsLogFileName);
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
          inputStream = new BufferedInputStream(new FileInputStream(wnsLogFile));
          // Passing false opens the copy for overwrite, so each call replaces logfile.txt rather
          // than appending to it; bytes move through a 100-byte buffer.
          outputStream = new BufferedOutputStream(new FileOutputStream(temp, false));
          byte[] buf = new byte[100];
          int len;
          while ((len = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
          }
          outputStream.flush();
        } catch (Exception e) {
          e.printStackTrace();
          // A failed copy calls onError and, through isCopySucceed, skips onLogFileReady, so the
          // callback gets at most one of the two.
          isCopySucceed = false;
          if (logFileCallback != null) {
            logFileCallback.onError(e.getMessage());
          }
        } finally {
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
          if (outputStream != null) {
            try {
              outputStream.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        if (logFileCallback != null && isCopySucceed) {
          logFileCallback.onLogFileReady(temp);
        }
      }
    };
    // The callbacks run from inside this task, not from within generateLogFile, which returns once
    // the task is posted.
    ThreadManager.post(logGetTask, 0, null, false);
  }

  public static void shareLogFile(@NotNull Context context, @NotNull File logFile) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(logFile);
    Intent intent = new Intent(Intent.ACTION_SEND);
    Uri uri = AppUtilKt.fileToUri(context, logFile);
    // The MIME type follows the URI's ending: .gz gives application/x-gzip, .txt gives text/plain,
    // anything else application/octet-stream. For example, the logfile.txt made by generateLogFile
    // is shared as text/plain.
    if (uri.toString().endsWith(".gz")) {
      intent.setType("application/x-gzip");
    } else if (uri.toString().endsWith(".txt")) {
      intent.setType("text/plain");
    } else {
      intent.setType("application/octet-stream");
    }
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // The chooser lets the user pick the target app each time.
    Intent chooserIntent = Intent.createChooser(intent, "Share");
    context.startActivity(chooserIntent);
  }

  /**
   * 保存图片, 跳转到FeedbackActivity界面
   */
  public static void dealShake(Activity activity) {
    // The capture happens here on the calling thread; a finishing activity is skipped because its
    // window is going away.
    if (activity == null || activity.isFinishing()) {
      GLog.w(TAG, "dealShake wrong, activity is null or finishing");
      return;
    }
    Bitmap capture = null;
    try {
      capture = ShakeUtils.getScreenCapture(activity);
    } catch (Throwable e) {
      GLog.e(TAG, "dealShake error:" + e.getMessage());
    }

    // A capture error leaves capture null and ends the method here, before any dialog is shown.
    if (capture == null || capture.isRecycled()) {
      GLog.w(TAG, "dealShake wrong, capture is null or recycled");
      return;
    }

    final ProgressDialog progressDialog = new ProgressDialog(activity);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setTitle(activity.getResources().getString(R.string.sake_tips));
    progressDialog.setMessage(activity.getResources().getString(R.string.sake_shortcuting));
    progressDialog.setCanceledOnTouchOutside(false);
    // The user cannot dismiss the dialog; only the background task does.
    progressDialog.setCancelable(false);
    progressDialog.show();

    // The background task holds the dialog and activity weakly and rechecks each one, so it does
    // not keep the activity alive. The bitmap is held strongly until the task has used it.
    final WeakReference<ProgressDialog> progressDialogWeakReference = new WeakReference<>(progressDialog);
    final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
    final Bitmap strongCapture = capture;

    ThreadManager.executeOnSubThread(new Runnable() {
      @Override
      public void run() {
        // The dialog is dismissed before the file is saved, whether or not the later steps
        // succeed.
        if (progressDialogWeakReference.get() != null && progressDialogWeakReference.get().isShowing()) {
          progressDialogWeakReference.get().dismiss();
        }

        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing()) {
          GLog.w(TAG, "dealShake wrong before save pic, activity is null or finishing");
          return;
        }
        Bitmap capture = strongCapture;
        if (capture == null || capture.isRecycled()) {
          GLog.w(TAG, "dealShake wrong before save pic, capture is null or recycled");
          return;
        }

        // 保存图片
        String localClassName = activity.getClass().getSimpleName();
        // The name is the activity's simple class name followed by the current milliseconds, for
        // example MainActivity plus the timestamp; quality 100 is the highest JPEG quality.
        String fileName = localClassName + System.currentTimeMillis();
        String storedFileName = ShakeUtils.storeImageToFile(capture, fileName, 100);

        if (TextUtils.isEmpty(storedFileName)) {
          GLog.w(TAG, "dealShake wrong, storeImage error");
          return;
        }

        // Reached only when the image was stored; the activity is given the stored path.
        FeedbackActivity.start(activity, storedFileName);
      }
    });
  }

  /**
   * 后台上传相关数据
   */
  public static void report(String errType, String desc,
                            String shakePicPath) {
    ThreadManager.executeOnFileThread(new Runnable() {
      @Override
      public void run() {
        // Each report writes a new info_ file named after the current milliseconds.
        String wnsLogPath = AppConstants.CAPTURE_IMAGE_PATH + "info_"
            + System.currentTimeMillis();
        BufferedWriter bufferedWriter = null;
        try {
          File wnsLofFile = new File(wnsLogPath);
          if (!wnsLofFile.exists()) {
            wnsLofFile.createNewFile();
          }
          bufferedWriter = new BufferedWriter(new FileWriter(wnsLofFile));
          // The note holds errType on its first line and desc on its second.
          bufferedWriter.write(errType);
          bufferedWriter.newLine();
          bufferedWriter.write(desc);
          bufferedWriter.flush();
        } catch (Exception e) {
          e.printStackTrace();
          GLog.e(TAG, "onUploadLogFile error:" + e.getMessage());
        } finally {
          if (bufferedWriter != null) {
            try {
              bufferedWriter.close();
            } catch (IOException e) {
              e.printStackTrace();
              GLog.e(TAG, "onUploadLogFile error:" + e.getMessage());
            }
          }
        }

        // The upload covers the 24 hours before now, the same window generateLogFile uses.
        long startTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        long uploadTime = System.currentTimeMillis();
        List<String> filePaths = new ArrayList<>();
        // The note's path comes first; the picture path is added only when non-empty, so a report
        // without a screenshot sends one file.
        if (!TextUtils.isEmpty(wnsLogPath)) {
          filePaths.add(wnsLogPath);
        }
        if (!TextUtils.isEmpty(shakePicPath)) {
          filePaths.add(shakePicPath);
        }
        FeedbackCommand command = new FeedbackCommand();
        command.errType = errType;
        command.startTime = startTime;
        command.uploadTime = uploadTime;
        command.desc = desc;
        command.version = AppSetting.VERSION_NAME;
        command.uid = UploadUtil.generateUploadUid();
        command.appType = 1;
        command.serType = 2;
        command.env = 0;
        // The command and file list are handed to RemoteCommandManager, still on the file thread.
        RemoteCommandManager.getInstance().uploadLog(command, filePaths, true);
      }
    });
  }

  /**
   * ShakeListener calls this just before onShake, so later shakes are ignored until resetShake.
   */
  public static void disAllowShake() {
    sAllowShake.compareAndSet(true, false);
  }

  public static void resetShake() {
    sAllowShake.compareAndSet(false, true);
  }

  /**
   * ShakeListener reads this twice, once before vibrating and again before calling the callback.
   */
  public static boolean isAllowShake() {
    return sAllowShake.get();
  }
}
