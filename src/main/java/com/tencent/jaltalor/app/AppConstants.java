/*
 * Computes the app's storage directories and fixed names once, when the class is first loaded.
 * Static fields initialise in declaration order, so SDCARD_PATH resolves first and every path
 * built from it shares its base: the app's external files directory, or the internal one when that
 * is null or throws. Paths from getExternalStorageDirectory use the shared storage root only when
 * storage permission is already held. Otherwise that helper starts a permission request and falls
 * back to getSDCardPath().
 */
package com.tencent.jaltalor.app;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.component.release.permission.IProceed;
import com.tencent.jaltalor.helper.util.PermissionUtilKt;

import java.io.File;
import java.util.List;

/**
 * App 全局, 静态常量
 **/
public class AppConstants {
	/**
	 * The trailing slash is added here because getSDCardPath returns none, so derived paths append
	 * bare folder names.
	 */
	public static String SDCARD_PATH = getSDCardPath() + "/";
	public static String FRESCO_DISK_PATH = SDCARD_PATH + "fresco/";
	public static String APK_DISK_PATH = SDCARD_PATH + "apk/";
	public static String MONITOR_DISK_PATH = SDCARD_PATH + "monitor/"; //用于性能的持久化目录
	public static String STREAM_CACHE_PATH = SDCARD_PATH + "stream/";
	/** SharedPreferences 文件 **/
	public static String APP_SHARED_NAME = "jaltalor";
	public static String DEFAULT_ERR_IMAGER = "http://img.example/pggamehead/0/default_video_cover_pic/0";
	/**
	 * Format template with three positional %s arguments for String.format.
	 */
	public static String DEFAULT_VIDEO_IMAGER = "http://img.example/pggamehead/%1$s/%2$s_%3$s/0";
	public static final String FILE_PHOTO_DIR = "photo";
	public static final String FILE_PHOTO_PATH = FILE_PHOTO_DIR + "/";
	/**
	 * Set during class initialisation. Without permission it holds the app directory until the
	 * permission callback below overwrites it.
	 */
	public static String EXTERNAL_STORAGE_DIR = getExternalStorageDirectory(); // 外部存储主目录
	public static String LIVE_VIDEO_SCREEN_PATH = SDCARD_PATH + "videoscreen/";

	public static String PATCH_DIR = SDCARD_PATH + "patch/";

	// 照片保存地址
	public static final String CAPTURE_IMAGE_PATH = SDCARD_PATH + "capture/";
	// 录音
	public static final String RECORD_AUDIO_PATH = SDCARD_PATH + "audio/";
	// shake礼物的目录
	public static final String SHAKE_INFO_PATH = SDCARD_PATH + "/shake/";
	public static final String LUX_GIFT_RES_PATH = SDCARD_PATH + "luxgift/";
	public static final String ATTR_MERGE_RES_PATH = SDCARD_PATH + "attrmerge/";

	public static String SP_GLOBAL_CONFIG = "sp_global_config_file";

	public static String TAG_PERFORMANCE_MONITOR = "PerformanceMonitor";

	// 用于视频播放的缓存目录
	public static String VOD_CACHE_DISK_PATH = SDCARD_PATH + "vod_cache/";

	// 日志输出路径
	public static String QGLOG_SAVE_PATH = getFileLogSDCardPath();
	public static String QGLOG_CACHE_PATH = getFileLogCachePath();

	// 播放器日志输出路径
	public static String QGPLAYER_LOGGER = getPlayerLoggerPath();

	/**
	 * Built from EXTERNAL_STORAGE_DIR at class load, so a later overwrite by the permission
	 * callback leaves this value unchanged.
	 */
	public static String WNS_LOG_SAVE_PATH = EXTERNAL_STORAGE_DIR + "/wns_log";

	/**
	 * getExternalFilesDir(null) gives null when shared storage is unavailable, hence the internal
	 * files fallback; the catch uses the same fallback.
	 */
	public static String getSDCardPath() {
		try {
			File file = BaseApplication.getBaseApplication().getApplication().getExternalFilesDir(null);
			if (file == null) {
				return BaseApplication.getBaseApplication().getApplication().getFilesDir().getAbsolutePath();
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			return BaseApplication.getBaseApplication().getApplication().getFilesDir().getAbsolutePath();
		}

	}
	/**
	 * With permission the result is "<storage root>/tencent/jaltalor/log/". Without it,
	 * getExternalStorageDirectory returns the app dir, so the result is "<app
	 * dir>/tencent/jaltalor/log/". The "/log/" fallback is reached only on an empty result or a
	 * throw.
	 */
	private static String getFileLogSDCardPath() {
		try {
			String externalStorageDirectory = getExternalStorageDirectory();
			if (!TextUtils.isEmpty(externalStorageDirectory)) {
				return externalStorageDirectory + "/tencent/jaltalor/log/";
			}
		} catch (Throwable e) {
			//ignore
		}
		return getSDCardPath() + "/log/";
	}

	/**
	 * Same choice as getFileLogSDCardPath, but with a qgplayer folder.
	 */
	private static String getPlayerLoggerPath() {
		try {
			String externalStorageDirectory = getExternalStorageDirectory();
			if (!TextUtils.isEmpty(externalStorageDirectory)) {
				return externalStorageDirectory + "/tencent/jaltalor/qgplayer/";
			}
		} catch (Throwable e) {
			//ignore
		}
		return getSDCardPath() + "/qgplayer/";
	}

	/**
	 * 图片保存到这个目录下
	 */
	public static String getFileImagesSDCardPath() {
		// Unlike the log paths, the fallback is an empty string, which callers must handle.
		try {
			String externalStorageDirectory = getExternalStorageDirectory();
			if (!TextUtils.isEmpty(externalStorageDirectory)) {
				return externalStorageDirectory + "/tencent/jaltalor/images/";
			}
		} catch (Throwable e) {
			//ignore
		}
		return "";
	}

	/**
	 * 有存储权限时返回外部存储根目录；否则申请权限，并返回应用自身的存储目录。
	 */
	private static String getExternalStorageDirectory() {
		// Three fields call this during class initialisation (EXTERNAL_STORAGE_DIR,
		// QGLOG_SAVE_PATH, QGPLAYER_LOGGER). Without permission, each call starts its own request.
		try {
			if (PermissionUtilKt.hasExternalStoragePermission()) {
				File file = Environment.getExternalStorageDirectory();
				if (file != null) {
					return file.getAbsolutePath();
				}
			} else {
				// 如果没有权限申请操作,后续再定位到
				PermissionUtilKt.requestExternalStoragePermission(new IProceed() {
					// If permission is held when this runs, EXTERNAL_STORAGE_DIR switches to the
					// shared root. Paths already built from the old value keep it.
					@Override public Object proceed() {
						if (PermissionUtilKt.hasExternalStoragePermission()) {
							// 已经授权,则正常操作
							File file = Environment.getExternalStorageDirectory();
							if (file != null) {
								EXTERNAL_STORAGE_DIR =file.getAbsolutePath();
							}
						}
						return null;
					}
					@Override public void onPermissionGranted(@NonNull List<String> permissionList) {

					}
					@Override public void onPermissionDenied(@NonNull List<String> permissionList) {

					}
				}, true);
			}
		} catch (Throwable e) {
			//ignore
		}
		// Reached when permission is missing, when Environment yields null, or after a throw. The
		// app directory is returned even while a request is pending.
		return getSDCardPath();
	}

	private static String getFileLogCachePath() {
		try {
			// Internal files directory, needing no storage permission; concatenating the File uses
			// its path string.
			return BaseApplication.getBaseApplication().getApplication().getFilesDir() + "/log/";
		} catch (Throwable e) {
			//ignore
		}
		return "";
	}
}
