package com.tencent.jaltalor.presentation.widget

/**
 * 滚动动画的Animation的信息
 */
data class LooperViewParam @JvmOverloads constructor(val duration: Long = 1000,
                           val offsetTime: Long = 2000) {

}
