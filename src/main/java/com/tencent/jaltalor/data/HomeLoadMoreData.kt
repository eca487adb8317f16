/*
 * One load-more page, with a total count, the live data and an end flag.
 */
package com.tencent.jaltalor.data

import com.tencent.jaltalor.data.model.live.GameLiveData

data class HomeLoadMoreData(val total: Long, val data: GameLiveData, val isEnd: Boolean)
