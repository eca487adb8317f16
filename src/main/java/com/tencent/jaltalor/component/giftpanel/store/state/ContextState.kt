/*
 * Carries the panel's activity, scene and either an anchor id or a vid, and derives a screen type
 * from the activity's orientation and the scene. Both constructors set the inherited needObserved
 * flag to false, and equalState never matches another state.
 */
package com.tencent.jaltalor.component.giftpanel.store.state

import android.app.Activity
import android.content.res.Configuration

import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.decorators.AVType

class ContextState : State {
    var scene = Scene.LIVE_VIDEO_ROOM
    var vid = ""
    var anchorId = 0L
    var activity: Activity

    /**
     * Only LIVE_SHOW_VIDEO_ROOM sets showRoom, only DEMAND_ROOM is not a live room, and only
     * LIVE_VOICE_ROOM uses the voice type.
     */
    enum class Scene(val isLiveRoom: Boolean, val showRoom: Boolean, val type: AVType) {
        LIVE_VIDEO_ROOM(true, false, AVType.VIDEO),
        LIVE_SHOW_VIDEO_ROOM(true, true, AVType.VIDEO),
        LIVE_VOICE_ROOM(true, false, AVType.VOICE),
        DEMAND_ROOM(false, false, AVType.VIDEO)
    }

    /**
     * Leaves vid at its default, while the vid constructor below leaves anchorId at 0.
     */
    constructor(activity: Activity, scene: Scene, anchorId: Long) {
        needObserved = false
        this.activity = activity
        this.scene = scene
        this.anchorId = anchorId
    }

    constructor(activity: Activity, scene: Scene, vid: String) {
        needObserved = false
        this.activity = activity
        this.scene = scene
        this.vid = vid
    }

    /**
     * 根据屏幕方向和场景获取视频屏幕类型
     */
    fun getVideoScreenType(): Int {
        // Orientation is read on each call, so the result follows rotation: a portrait voice room
        // gives 1, a portrait video room 2, a landscape video room 0 and a landscape demand room
        // -1.
        val config = activity.resources.configuration
        return if (config.orientation == Configuration.ORIENTATION_PORTRAIT && scene != Scene.LIVE_VIDEO_ROOM) {
            1
        } else if (config.orientation == Configuration.ORIENTATION_PORTRAIT && scene == Scene.LIVE_VIDEO_ROOM) {
            2
        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE && scene == Scene.LIVE_VIDEO_ROOM) {
            0
        } else {
            -1
        }
    }

    override fun equalState(other: State): Boolean {
        return false
    }
}
