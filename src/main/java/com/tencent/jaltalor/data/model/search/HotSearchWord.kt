/*
 * Hot search word list plus an interval, thirty when not given.
 */
package com.tencent.jaltalor.data.model.search

data class HotSearchWord(var interval: Int = 30, var hotSearchWordList: MutableList<String> = mutableListOf())
