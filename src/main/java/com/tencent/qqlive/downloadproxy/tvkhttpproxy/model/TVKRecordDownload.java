/*
 * Wraps one download record held as a JSON object and exposes its fields through the record
 * interface. Either constructor sets the single JSON field. Each synchronized getter reads one key
 * with the org.json opt methods and returns a fixed fallback when the read throws, which happens
 * when the object is null after an empty or unparsable string. The last three getters ignore the
 * JSON and return zero.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.model;

import android.text.TextUtils;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadRecord;

import org.json.JSONObject;

public class TVKRecordDownload implements ITVKDownloadRecord {

	// 下载任务步骤
	public static final int DOWNLOAD_TASK_STEP_START = 1; // 开始任务
	public static final int DOWNLOAD_TASK_STEP_RESUME = 2; // 恢复任务

	/**
	 * Stays null when the string constructor gets empty or unparsable input; the getters depend on
	 * catching the resulting exception.
	 */
	private JSONObject mRecordJsonObj = null;

	/**
	 * A null, empty or unparsable string leaves the object null, so every getter then returns its
	 * fallback.
	 */
	public TVKRecordDownload(String str) {
		if (!TextUtils.isEmpty(str)) {
			try {
				mRecordJsonObj = new JSONObject(str);
			} catch (Throwable e) {
				mRecordJsonObj = null;
			}
		}
	}
	
	public TVKRecordDownload(JSONObject jobj)
	{
		mRecordJsonObj = jobj;
	}

	public synchronized String getStorageKey() {
		try {
			// A missing key yields an empty string, not null; null comes back only when there is
			// no JSON object.
			return mRecordJsonObj.optString("storageId");
		} catch (Throwable e) {
			return null;
		}
	}

	@Override
	public synchronized long getCurrentSize() {
		try {
			// A missing key reads as 0, while -1 marks a record with no JSON object.
			return mRecordJsonObj.optLong("progress");
		} catch (Throwable e) {
			return -1;
		}
	}

	@Override
	public synchronized boolean isCharge() {
		int b = -1;
		try {
			b = mRecordJsonObj.optInt("isCharge");
		} catch (Throwable e) {
			return false;
		}

		// Only a stored value of exactly 1 counts as true; a missing key reads as 0 and so gives
		// false.
		return (1 == b);
	}

	@Override
	public synchronized boolean isDrm() {
		int b = -1;
		try {
			b = mRecordJsonObj.optInt("isDrm");
		} catch (Throwable e) {
			return false;
		}
		
		return (1 == b);
	}

	@Override
	public synchronized int getAccelerateSpeed() {
		try {
			return mRecordJsonObj.optInt("accelerateSpeed");
		} catch (Throwable e) {
			return 0;
		}
	}

	@Override
	public synchronized String getRecordId() {
		try {
			return mRecordJsonObj.optString("recordId");
		} catch (Throwable e) {
			return null;
		}
	}

	@Override
	public synchronized String getVid() {
		try {
			return mRecordJsonObj.optString("vid");
		} catch (Throwable e) {
			return null;
		}
	}

	@Override
	public synchronized String getFormat() {
		try {
			return mRecordJsonObj.optString("format");
		} catch (Throwable e) {
			return null;
		}
	}

	@Override
	public synchronized int getState() {
		try {
			return mRecordJsonObj.optInt("state");
		} catch (Throwable e) {
			return -1;
		}
	}

	@Override
	public synchronized long getFileSize() {
		try {
			return mRecordJsonObj.optLong("fileSize");
		} catch (Throwable e) {
			return -1;
		}
	}

	@Override
	public synchronized int getErrorCode() {
		try {
			return mRecordJsonObj.optInt("errorCode");
		} catch (Throwable e) {
			return -1;
		}
	}

	@Override
	public synchronized int getDuration() {
		try {
			return mRecordJsonObj.optInt("duration");
		} catch (Throwable e) {
			return -1;
		}
	}

	/**
	 * Not read from the JSON; always zero.
	 */
	@Override
	public int getDownloadType() {
		return 0;
	}

	@Override
	public int getExtendErrorCode() {
		return 0;
	}

	@Override
	public long getPlayDuration() {
		return 0;
	}
}
