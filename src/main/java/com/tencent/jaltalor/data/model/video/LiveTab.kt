/*
 * A live tab with value equality on both its id and its name.
 */
package com.tencent.jaltalor.data.model.video

import android.text.TextUtils

class LiveTab(
        var tabId: Int,
        var tabName: String) {

    override fun equals(other: Any?): Boolean {
        var equals = false
        if (other is LiveTab) {
            // An instance compared with itself is equal at once. Otherwise TextUtils.equals
            // compares the names.
            equals = (this === other) || (tabId == other.tabId && TextUtils.equals(tabName, other.tabName))
        }
        return equals
    }

    override fun hashCode(): Int {
        var result = tabId.hashCode()
        // An empty name adds nothing to the hash, so it stays just the id hash; equal tabs share a
        // name, so they still get equal hashes.
        if (!TextUtils.isEmpty(tabName)) {
            result = result * 31 + tabName.hashCode()
        }
        return result
    }

    override fun toString(): String {
        return "LiveTab(tabId=$tabId, tabName='$tabName')"
    }

}
