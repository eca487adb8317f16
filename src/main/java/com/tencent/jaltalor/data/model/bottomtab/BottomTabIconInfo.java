/*
 * Holds bottom tab icon items in a SparseArray keyed by tab type, created empty; createTabEntry
 * looks items up by that type.
 */
package com.tencent.jaltalor.data.model.bottomtab;

import android.util.SparseArray;

public class BottomTabIconInfo {
	public SparseArray<BottomTabIconItem> bottomTabIconList;

	public BottomTabIconInfo() {
		bottomTabIconList = new SparseArray<>();
	}

	@Override
	public String toString() {
		return "BottomTabIconInfo{" +
				"bottomTabIconList=" + bottomTabIconList +
				'}';
	}
}
