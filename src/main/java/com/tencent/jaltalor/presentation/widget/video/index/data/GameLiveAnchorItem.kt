/*
 * Immutable record of four strings; data class equality and hashing cover all of them.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

data class GameLiveAnchorItem(val name: String,
                              val url: String,
                              val appId: String,
                              val desc: String){


    /**
     * Lists all four fields by name.
     */
    override fun toString(): String {
        return "GameLiveAnchorItem(name=$name, url=$url, appId=$appId, desc=$desc)"
    }
}
