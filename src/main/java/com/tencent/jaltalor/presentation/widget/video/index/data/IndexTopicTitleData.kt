/*
 * Immutable value of url, tag and name; data class equality and hashCode compare all three.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data

data class IndexTopicTitleData(val url: String,
                               val tag: String,
                               val name:String
                     ){

    override fun toString(): String {
        return "IndexTopicTitleData(url=$url, tag=$tag, name=$name)"
    }
}
