/*
 * Keeps a float point's x and y in the sp_cloud_game_float preferences, one pair per orientation
 * and key, and reads and writes them through property delegates.
 */
package com.tencent.jaltalor.component.cloudgame

import android.graphics.Point

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference

class SpFloatPoint(val orien: Int, val key: String, default: Point) {
    /**
     * Preference keys join the axis, orientation and key, so orien 1 with key "btn" gives "x1btn"
     * and "y1btn".
     */
    var x: Int by Preference(BaseApplication.getApplicationContext(), SP_CLOUD_GAME_FLOAT, "x$orien$key", 0, default.x)
    var y: Int by Preference(BaseApplication.getApplicationContext(), SP_CLOUD_GAME_FLOAT, "y$orien$key", 0, default.y)

    override fun toString(): String {
        return "SpFloatPoint(key=$key, x=$x, y=$y)"
    }

    companion object {
        private const val SP_CLOUD_GAME_FLOAT: String = "sp_cloud_game_float"
    }
}
