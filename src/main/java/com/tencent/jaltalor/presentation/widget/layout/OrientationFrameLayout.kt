/*
 * FrameLayout that forwards configuration changes, such as screen rotation, to a single listener.
 * onConfigurationChanged runs the framework handling first and then notifies the listener, if
 * there is one. setOnScreenRotateListener replaces any previous listener, and passing null stops
 * notifications.
 */
package com.tencent.jaltalor.presentation.widget.layout

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 支持旋转回调的frameLayout
 */
class OrientationFrameLayout : FrameLayout, IOrientationLayout {
    private var configListener: ConfigurationChangeListener? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // newConfig is passed on unchanged and may be null, because the override declares it
        // nullable.
        configListener?.onConfigurationChanged(newConfig)
    }

    override fun setOnScreenRotateListener(listener: ConfigurationChangeListener?) {
        configListener = listener
    }
}
