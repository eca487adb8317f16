/*
 * Contract for a special danmaku container: initSpecialDanmakuContainer sets up and returns the
 * SingleDanmaku renderer, addDanmakus feeds danmaku to display, and releaseResource ends use.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku

/**
 * @Desc 特殊弹幕容器
 *
 * 相关样式 [SingleDanmaku]
 **/
interface ISpecialDanmakuContainer {
	fun initSpecialDanmakuContainer(showType: Int, widgetSingle: Boolean): SingleDanmaku?

	var singleDanmaku: SingleDanmaku?

	fun addDanmakus(videoDanmakus: List<VideoDanmaku>)

	fun releaseResource()

}
