/*
 * Loads danmaku tuning parameters and applies them to a DanmakuContext. buildDanmakuEvent reads a
 * JSON string from global config switch type 80 and turns its fields into an RxDanmakuEvent. When
 * that string is empty, or parsing fails for any reason, it falls back to built-in defaults.
 * configDanmaku builds that event, copies its values onto the context through bindArgs and returns
 * the event to the caller.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.rxevent.RxDanmakuEvent
import org.json.JSONObject

object DanmakuConfig {

    fun configDanmaku(ctx: master.flame.danmaku.danmaku.model.android.DanmakuContext, isLandscape: Boolean): RxDanmakuEvent {
        val event = buildDanmakuEvent()
        bindArgs(ctx, event, isLandscape)
        return event
    }

    private fun bindArgs(context: master.flame.danmaku.danmaku.model.android.DanmakuContext, event: RxDanmakuEvent, isLandscape: Boolean) {
        GLog.i("DanmakuConfig", event.toString())
        // In landscape takeIf yields null and the elvis operator forces false, so auto-align is
        // only ever enabled in portrait.
        context.setAutoAlignRetainer(event.autoAlignRetainer.takeIf { !isLandscape } ?: false)
        context.setTrajectoryPriority(event.trajectoryPriority)
        context.setOverlappingPercent(event.overlappingPercent)
        context.setTrajectoryHeight(event.trajectoryHeight)
        // The scroll factor is the reciprocal of speed; for example, the default speed of 0.5
        // gives a factor of 2.0.
        context.setScrollSpeedFactor(1.0f / event.speed)
    }

    fun buildDanmakuEvent(): RxDanmakuEvent {
        // 80: 弹幕参数配置开关类型
        val argsJson = GetGlobalConfig.getInstance().getSwitchByType(80)
        if (!TextUtils.isEmpty(argsJson)) {
            try {
                GLog.i("DanmakuConfig", "danmaku args:" + argsJson)
                val obj = JSONObject(argsJson)
                // getString throws when a key is missing, so every one of these six keys must be
                // present, or the whole JSON is dropped for the defaults.
                val speed = obj.getString("speed")
                val trajectoryPriority = obj.getString("trajectoryPriority")
                val overlappingPercent = obj.getString("overlappingPercent")
                val autoAlignRetainer = obj.getString("autoAlignRetainer")
                val speeds = obj.getString("speeds")
                val maxCount = obj.getString("maxCount")
                // The third argument is the fixed string "100" on this path, whereas the default
                // path computes 25dp in pixels for the same position.
                return RxDanmakuEvent.factor(speed, trajectoryPriority, "100", overlappingPercent, autoAlignRetainer,
                        speeds, maxCount)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Reached when the config string is empty or when any exception occurred while parsing it.
        val context = BaseApplication.getApplicationContext()
        return RxDanmakuEvent.factor("0.5", "0,2,4",
                DensityUtil.dp2pxInt(context, 25f).toString(), "0",
                "1", "1,1.1,1.2", "20")
    }
}
