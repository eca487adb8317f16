/*
 * Builds a SpannableString from the content, with each searched key word colored, so matches in
 * result text can be highlighted.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

class SearchKeyUtils {

    companion object {

        fun colorKeyWord(content: String, keyWords: List<String>, color: Int): SpannableString {
            val str = SpannableString(content)
            for (key in keyWords) {
                if(key.isNullOrEmpty()) continue
                // The search is case-sensitive and finds only the first occurrence: for content
                // "abcab" and key "ab", only the range 0 to 2 is colored.
                val index = content.indexOf(key)
                if (index >= 0) {
                    str.setSpan(ForegroundColorSpan(color), index, index + key.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            return str
        }
    }
}
