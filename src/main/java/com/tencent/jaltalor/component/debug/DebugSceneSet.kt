/*
 * Per-activity container of debug listeners and their entries by key.
 */
package com.tencent.jaltalor.component.debug

class DebugSceneSet {
    val listeners = ArrayList<IDebugInfoListener>()
    val map = HashMap<String, DebugInfo>()
}
