/*
 * Static helpers shared by the proxy: logging, record-id building and splitting, lenient number
 * parsing, UTF-8 decoding and MD5 hex digests. Logging goes through the injected ITVKUtils once
 * setUtils has been called, and falls back to the Android log before that. setUtils also routes
 * the module-update log to the same printer. The parse helpers log a NumberFormatException and
 * return the caller's default.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKUtils;
import com.tencent.qqlive.moduleupdate.ModuleLogPrinter;
import com.tencent.qqlive.moduleupdate.ModuleUpdateLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TVKUtils {
	public static boolean isQQlive = true;
	private static ITVKUtils mUtils = null;
	private static final int REQUEST_DRM_SUCCESS = 1;
	private final static int REQUEST_DRM_FAILED = 0;

	/**
	 * Order matters: the field is set before setUpdateLog, which does nothing while it is null.
	 */
	public static void setUtils(ITVKUtils utils) {
		TVKUtils.mUtils = utils;
		setUpdateLog();
	}

	public static ITVKUtils getUtils() {
		return mUtils;
	}

	private static final String TAG = "downloadProxy";
	private static final String FILE_NAME = "TVKUtils.java";

	/**
	 * Empty messages are dropped, and an empty tag or file name gets a placeholder. Without an
	 * injected printer, the file name becomes the Android log tag and the message is prefixed with
	 * tag and level, e.g. [net:3] text.
	 */
	public static void printTag(String tag, int level, int id, String fileName, String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (TextUtils.isEmpty(tag)) {
			tag = "proxy_default_name";
		}

		if (TextUtils.isEmpty(fileName)) {
			fileName = "proxy_default_tag";
		}

		if (null == mUtils) {
			try {
				Log.i(fileName, String.format("[%s:%s] %s", tag, String.valueOf(level), msg));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			mUtils.printLog(tag, level, id, fileName, msg);
		}
	}

	/**
	 * 生成记录的id
	 * 
	 * @param vid vid
	 * @param format format
	 */
	public static String makeRecordID(String vid, String format) {
		if (TextUtils.isEmpty(vid)) {
			return null;
		}
		// A null format becomes empty, so vid abc gives abc. and, with format hd, abc.hd; an empty
		// vid gives null.
		return String.format("%s.%s", vid, format == null ? "" : format);
	}

	/**
	 * 用.获取vid 和 format
	 * 
	 * @return String[]
	 * */
	public static String[] getVidAndFormat(String recordId) {
		if (TextUtils.isEmpty(recordId)) {
			return null;
		}
		// The dot sits in a character class because split takes a regex. A vid with dots splits
		// into more than two parts, and trailing empty parts are dropped, so abc. gives just
		// [abc].
		String split = "[.]";
		return recordId.split(split);
	}

	/**
	 * 类似 Android SDK 提供的JsonObject.optInt方法
	 */
	public static int optInt(String str, int def) {
		// Null or empty input returns def without logging; only unparsable text is logged, and it
		// also returns def.
		try {
			if (!TextUtils.isEmpty(str)) {
				return Integer.parseInt(str);
			}
		} catch (NumberFormatException e) {
			printTag(FILE_NAME, 0, 6, TAG, e.toString());
		}

		return def;
	}

	/**
	 * 将字符串解析为 float，失败时返回默认值
	 */
	public static float optFloat(String str, float def) {
		// For example, 1.5 parses to 1.5, while abc is logged and gives def.
		try {
			if (!TextUtils.isEmpty(str)) {
				return Float.parseFloat(str);
			}
		} catch (NumberFormatException e) {
			printTag(FILE_NAME, 0, 6, TAG, e.toString());
		}
		return def;
	}

	/**
	 * 类似 Android SDK 提供的JsonObject.optLong方法
	 */
	public static long optLong(String str, long def) {
		try {
			if (!TextUtils.isEmpty(str)) {
				return Long.parseLong(str);
			}
		} catch (NumberFormatException e) {
			printTag(FILE_NAME, 0, 6, TAG, e.toString());
		}
		return def;
	}

	/**
	 * 类似 Android SDK 提供的JsonObject.optDouble方法
	 */
	public static double optDouble(String str, double def) {
		try {
			if (!TextUtils.isEmpty(str)) {
				return Double.parseDouble(str);
			}
		} catch (NumberFormatException e) {
			printTag(FILE_NAME, 0, 6, TAG, e.toString());
		}
		return def;
	}

	/**
	 * 将字节数组转换成字符串
	 * @param data 字节数组
	 */
	public static String byteArrayToString(byte[] data) {
		// Null input gives an empty string, and so does a decoding failure, since str keeps its
		// initial value.
		String str = "";
		if (null == data) {
			return str;
		}

		try {
			str = new String(data, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}
	
	public static void getRecordLicense(final String vid, final String format, String lincensekey) {
	}
	
	public static void setUpdateLog() {
		
		if (null!=mUtils) {
			// The printer reads mUtils on each call, so a later setUtils changes where these logs
			// go.
			ModuleUpdateLog.setLogPrinter(new ModuleLogPrinter() {
				@Override
				public void printLog(String tag, int level, int id, String fileName,
						String msg) {
					TVKUtils.mUtils.printLog(tag, level, id, fileName, msg);
				}
			});
		}
	}
	
	/**
	 * Throws for null or empty input. Hashes the bytes in the platform default charset and writes
	 * each byte as two lowercase hex digits, padding values below 0x10, so byte 0x0a becomes 0a
	 * and the result has 32 characters. If MD5 is unavailable, the result is an empty string.
	 */
	public static String getMd5(String str) {
		if (str == null || str.length() == 0) {
			throw new IllegalArgumentException("String to encript cannot be null or zero length");
		}
		StringBuffer hexString = new StringBuffer();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			byte[] hash = md.digest();
			for (int i = 0; i < hash.length; i++) {
				if ((0xff & hash[i]) < 0x10) {
					hexString.append("0" + Integer.toHexString((0xFF & hash[i])));
				} else {
					hexString.append(Integer.toHexString(0xFF & hash[i]));
				}
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return hexString.toString();
	}
}
