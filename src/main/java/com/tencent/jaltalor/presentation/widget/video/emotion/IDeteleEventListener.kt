package com.tencent.jaltalor.presentation.widget.video.emotion

/**
 * 删除事件监听
 */
interface IDeteleEventListener {
    /**
     * 监听删除事件
     */
    fun onDeteleKey(editText: EmocationEditText): Boolean
}
