package com.tencent.jaltalor.presentation.widget.recyclerview

/**
 * these are attributes for recording initialized data at the beginning of overscroll-ing motion.
 */
class OverScrollStartAttributes {
    /**
     * Filled by the idle state when it hands off to overscrolling.
     */
    var mPointerId: Int = 0
    var mAbsOffset: Float = 0.toFloat()
    var mDir: Boolean = false
    var mStartY: Float = 0.toFloat()
}
