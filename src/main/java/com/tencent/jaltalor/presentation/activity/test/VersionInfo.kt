/*
 * Pairs a selection index, starting at 0, with a list of version strings.
 */
package com.tencent.jaltalor.presentation.activity.test

import java.util.ArrayList

data class VersionInfo (var lastSelectedIndex: Int = 0, val versionList: ArrayList<String> = ArrayList<String>()) {

}
