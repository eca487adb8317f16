package com.tencent.jaltalor.data.model.follow

import androidx.annotation.Size

import com.tencent.jaltalor.data.model.live.GameLiveData

/**
 * 关注子Tab——最新直播，head排两个直播间范式
 */
class FollowAttentionSubLiveNewLiveItem(
    @Size(max = 2)
    val gameLiveLineItem: MutableList<GameLiveData.GameLiveItem> = mutableListOf()
)
