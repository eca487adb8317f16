package com.tencent.jaltalor.data.model.live

/**
 * 游戏分发banner
 */
data class GameDispatchBanner(val bgUrl: String,
                              val appId: String,
                              val downloadUrl: String,
                              val pkgName: String,
                              val row: Int,
                              val gameName: String,
                              val layoutType: Int,
                              var gameStatus: Int,
                              val isH5Game: Boolean,
                              val jumpGameDetailsUrl: String,
                              /** 免载试玩跳转地址*/
                              val jumpGamePlayUrl: String,
                              var flag: Int? = 0) /** 用于在设置之后上报出现*/
