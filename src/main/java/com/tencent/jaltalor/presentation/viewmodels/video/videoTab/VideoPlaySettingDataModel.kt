/*
 * Holds the video player's display and danmaku settings as data-binding ObservableFields, so views
 * bound to a field update whenever its value is set. Each field starts at the default given here.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator
import com.tencent.jaltalor.decorators.videoroom.SettingDecorator

class VideoPlaySettingDataModel {
    /**
     * Marked for removal but still created with FULL, so any remaining reader gets a non-null
     * value.
     */
    @Deprecated("remove")
    val position = ObservableField<DanmakuDisplayDecorator.DanmakuPosition>(DanmakuDisplayDecorator.DanmakuPosition.FULL)
    val transparent = ObservableField<Int>(100)
    val transparentValue = ObservableField<Int>(90)
    val size = ObservableField<DanmakuDisplayDecorator.DanmakuFontSize>(DanmakuDisplayDecorator.DanmakuFontSize.NORMAL)
    val voice = ObservableField<Int>(50)
    val light = ObservableField<Int>(50)
    val manage = ObservableField<Boolean>(false)
    val feedbackVisible = ObservableField<Boolean>(false)
    val isDebug = ObservableField<Boolean>(false)
    val renderMode = ObservableField<SettingDecorator.RenderMode>(SettingDecorator.RenderMode.DEFAULT)
    val maskDanmakuEnable = ObservableField<DanmakuDisplayDecorator.MaskDanmakuSwitch>(DanmakuDisplayDecorator.MaskDanmakuSwitch.OFF)
    /**
     * Holds a View visibility constant, GONE by default, so a view bound to it starts hidden.
     */
    val maskDanmakuSwitchVisibility = ObservableField(View.GONE)
    /**
     * Seek and number both start at 0, and nothing here keeps the two in step.
     */
    val danmakuShieldLevelSeek = ObservableField<Int>(0)
    val danmakuShieldLevelNum = ObservableField<Int>(0)
    val danmakuShieldWordsCount = ObservableField<Int>(0)
    val danmakuShieldAddContent = ObservableField<String>("")
}
