package com.tencent.jaltalor.component.danmaku.business.model

/**
 * 勋章
 */
data class UserMedal(
        val imgUrl: String,
        val id: Int,
        /**
         * 优先级
         */
        val priority: Int,

        /**
         * 级别
         */
        val level: Int,
        val name: String) {
}
