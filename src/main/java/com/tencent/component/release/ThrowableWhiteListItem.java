/*
 * Pairs one file name with the throwable classes filtered for it, plus a flag meaning every
 * throwable is filtered; RuntimeManager stores one per file.
 */
package com.tencent.component.release;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public class ThrowableWhiteListItem {

	// Parameters ------------------------------------------------------------------------------------

	private final String mFileName;
	private final Class[] mThrowableClassList;

	private boolean mIsAllThrowableFilter = false;

	// Initialize Methods ------------------------------------------------------------------------------------

	public ThrowableWhiteListItem(@NotNull String filaName, @NotNull Class[] throwClass) {
		if (throwClass == null) {
			throw new NullPointerException("ThrowableWhiteListItem init, throwableClass is null");
		}

		mFileName = filaName;

		mIsAllThrowableFilter = false;

		// An empty array, or any entry whose name is Throwable, sets the all-throwable flag, and
		// the stored list then collapses to Throwable alone; for example {IOException, Throwable}
		// becomes {Throwable}.
		if (throwClass.length > 0) {
			for (Class cls : throwClass) {
				if (TextUtils.equals(cls.getName(), Throwable.class.getName())) {
					mIsAllThrowableFilter = true;
				}
			}
		} else {
			mIsAllThrowableFilter = true;
		}

		if (mIsAllThrowableFilter) {
			mThrowableClassList = new Class[] { Throwable.class };
		} else {
			// Otherwise the classes are copied, so later changes to the caller's array do not
			// affect this item.
			mThrowableClassList = new Class[throwClass.length];
			System.arraycopy(throwClass, 0, mThrowableClassList, 0, throwClass.length);
		}
	}

	// Public Methods ------------------------------------------------------------------------------------

	@NotNull
	public String getFileName() {
		return mFileName;
	}

	@NotNull
	public Class[] getThrowableClassList() {
		return mThrowableClassList;
	}

	public boolean isAllThrowableFilter() {
		return mIsAllThrowableFilter;
	}
}
