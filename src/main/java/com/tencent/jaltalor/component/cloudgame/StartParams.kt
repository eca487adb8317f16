/*
 * Groups what is needed to start a cloud game: player login, channel, scene and game ids,
 * orientation, extra info and the float panel class to show.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.cloudgame.pluginsdk.CloudGameFloatPanel
import com.tencent.jaltalor.presentation.widget.cloudgame.FloatPanelView

import kotlin.reflect.KClass

data class StartParams(
    val openId: String,
    val loginType: Int,
    val channel: Int,
    val sceneId: Int, //游戏场次
    val gameId: Int,
    val gameOrientation: Int = 0, //方向 0竖 1横
    val extraInfo: String = "",
    val clasz: KClass<out CloudGameFloatPanel> = FloatPanelView::class
) {
    /**
     * This map is mutable and filled after construction; as a body property it is left out of
     * equals, hashCode and copy.
     */
    val extraParams: HashMap<String, String> = hashMapOf()
}
