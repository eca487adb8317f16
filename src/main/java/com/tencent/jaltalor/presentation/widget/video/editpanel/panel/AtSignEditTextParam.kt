/*
 * Holds a mutable start/end span, a word and a search flag, plus a cache mapping strings to
 * FollowItem lists.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem

data class AtSignEditTextParam(
    var startPoint: Int = 0,
    var endPoint: Int = 0,
    var word: String = "",
    var searchState: Boolean = false,
) {

    val searchListCache = HashMap<String, ArrayList<FollowItem>>()

    /**
     * Clears the span, word and flag but leaves searchListCache untouched, so cached lists outlive
     * a reset.
     */
    fun reset() {
        startPoint = 0
        endPoint = 0
        word = ""
        searchState = false
    }
}
