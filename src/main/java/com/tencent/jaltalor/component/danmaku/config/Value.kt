package com.tencent.jaltalor.component.danmaku.config

/**
 * 配置值
 */
open class Value
