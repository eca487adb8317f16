/*
 * Pairs a selection index, starting at 0, with an insertion-ordered string map.
 */
package com.tencent.jaltalor.presentation.activity.test

import java.util.LinkedHashMap

data class LevelInfo (var lastSelectedIndex: Int = 0,
                      val levelMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()) {

}
