/*
 * View ids for a match item's teams, score, description and live entry; teamList and both icon
 * layout ids default to 0.
 */
package com.tencent.jaltalor.widget.match

data class MatchItemViewId(
        val teamList: Int = 0, val leftIcon: Int,
        val leftName: Int, val rightIcon: Int,
        val leftIconLayout: Int = 0, val rightIconLayout: Int = 0,
        val rightName: Int, val desc: Int, val score: Int,
        val enterLive: Int,

        override val layout: Int,
        override val loading: Int) : MatchWidgetBaseItem(layout, loading)
