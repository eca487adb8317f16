package com.tencent.qgame.component.danmaku.config

/**
 * 配置值
 */
open class Value
