/*
 * Holds process-wide runtime state behind a lazily created singleton: the Application, an
 * initialization flag, a permission-message flag and a map of per-file throwable filters.
 * initRuntime must run first, because getApplication and the list-based setThrowableWhiteList
 * throw IllegalStateException before it. Both setThrowableWhiteList overloads replace the whole
 * map keyed by file name. checkThrowableFilter then reads that map to decide whether a throwable
 * class raised from a given file passes.
 */
package com.tencent.component.release;

import android.app.Application;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class RuntimeManager {
	private static final String TAG = "RuntimeManager";

	// Singleton objects -----------------------------------------------------------------------------------------------------

	private RuntimeManager() {
	}

	/**
	 * The holder class is loaded on the first call, so the instance is built then rather than when
	 * RuntimeManager itself loads.
	 */
	public static RuntimeManager getInstance() {
		return SingletonHolder.instance;
	}

	private static class SingletonHolder {
		// 静态初始化器，由JVM来保证线程安全
		private static final RuntimeManager instance = new RuntimeManager();
	}

	// Parameters -----------------------------------------------------------------------------------------------------

	private Application mApplication;
	private boolean mIsInitialize = false;
	private boolean mShowPermissionMsg = false;

	/**
	 * Keyed by file name, so one item per file; a later entry with the same name replaces an
	 * earlier one.
	 */
	private ConcurrentHashMap<String, ThrowableWhiteListItem> mThrowableWhiteMap = new ConcurrentHashMap<>();

	// Initialize Methods -----------------------------------------------------------------------------------------------------

	public RuntimeManager initRuntime(@NotNull Application application) {
		if (application == null) {
			throw new NullPointerException("RuntimeManager init, application is null");
		}

		mIsInitialize = true;
		mApplication = application;

		return this;
	}

	public RuntimeManager setThrowableWhiteList(@NotNull List<ThrowableWhiteListItem> throwableWhiteList) {
		if (throwableWhiteList == null) {
			throw new NullPointerException("RuntimeManager setThrowableWhiteList error, throwableWhiteList is null");
		}

		if (!mIsInitialize) {
			throw new IllegalStateException("RuntimeManager setThrowableWhiteList error, runtime is not initialize");
		}

		// The map is cleared first, so the list replaces any earlier filters. An empty list leaves
		// the map empty, after which checkThrowableFilter passes every non-empty file name.
		mThrowableWhiteMap.clear();
		if (throwableWhiteList.size() > 0) {
			for (ThrowableWhiteListItem item : throwableWhiteList) {
				String key = item.getFileName();
				mThrowableWhiteMap.put(key, item);
			}
		}

		return this;
	}

	public RuntimeManager setThrowableWhiteList(@NotNull String[] fileName, @NotNull Class[][] throwClass) {
		if (fileName == null) {
			throw new NullPointerException("RuntimeManager setThrowableWhiteList error, fileName is null");
		}

		if (throwClass == null) {
			throw new NullPointerException("RuntimeManager setThrowableWhiteList error, throwClass is null");
		}

		mThrowableWhiteMap.clear();
		for (int index = 0; index < fileName.length; ++index) {
			String fName = fileName[index];

			if (!TextUtils.isEmpty(fName)) {
				// A name with no class row, a null row or an empty row gets a filter for
				// Throwable, meaning all throwables. For names {"A","B"} and rows
				// {{IOException.class}}, A filters IOException only and B filters everything.
				Class[] thList = new Class[] { Throwable.class };
				if (index < throwClass.length) {
					Class[] items = throwClass[index];
					if (items != null && items.length > 0) {
						thList = new Class[items.length];
						System.arraycopy(items, 0, thList, 0, items.length);
					}
				}

				ThrowableWhiteListItem item = new ThrowableWhiteListItem(fName, thList);
				mThrowableWhiteMap.put(fName, item);
			}
		}

		return this;
	}

	public boolean checkThrowableFilter(String currentFileName, Class throwClass) {
		// The checks run in order: an empty name fails, an empty map passes everything, an unknown
		// file fails, an all-throwable item passes, and otherwise the class must match a listed
		// class.
		if (TextUtils.isEmpty(currentFileName)) {
			return false;
		}

		if (mThrowableWhiteMap == null || mThrowableWhiteMap.size() <= 0) {
			return true;
		}

		ThrowableWhiteListItem item = mThrowableWhiteMap.get(currentFileName);
		if (item == null) {
			return false;
		}

		if (item.isAllThrowableFilter()) {
			return true;
		}

		Class[] thList = item.getThrowableClassList();
		if (thList.length <= 0) {
			return false;
		}

		// Class names are compared exactly, so subclasses do not match: an item listing
		// IOException rejects FileNotFoundException.
		for (Class curth : thList) {
			if (TextUtils.equals(throwClass.getName(), curth.getName())) {
				return true;
			}
		}

		return false;
	}

	// Getter/Setter Methods -----------------------------------------------------------------------------------------------------

	public Application getApplication() {
		if (mIsInitialize) {
			return mApplication;
		}

		throw new IllegalStateException("RuntimeManager getApplication error, runtime is not initialize");
	}

	public void setShowPermissionMsg(boolean mustPermissions) {
		mShowPermissionMsg = mustPermissions;
	}

	public boolean getShowPermissionMsg() {
		return mShowPermissionMsg;
	}

	// Package Methods -----------------------------------------------------------------------------------------------------

	boolean isInitialize() {
		return mIsInitialize;
	}

}
