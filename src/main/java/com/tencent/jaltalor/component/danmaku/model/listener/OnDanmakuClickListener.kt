/*
 * Callback for taps on a danmaku element or its child, receiving the view, the element's tag, the
 * message and the child's data.
 */
package com.tencent.jaltalor.component.danmaku.model.listener

import android.view.View
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData

interface OnDanmakuClickListener {
    fun onDanmakuElementClick(view:View, tag: Any, danmakuData: DanmakuData)
    fun onDanmakuElementChildClick(view:View, tag: Any, danmakuData: DanmakuData, data:Any)
}
