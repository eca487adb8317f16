package com.tencent.jaltalor.presentation.widget.video

import android.graphics.Paint

class DanmakuTag (style: Paint.Style, color: Int) {

    /**
     * style      画笔风格 FILL实心 STROKE空心
     * color      标签色
     * drawFillStyleBg 是否出现fill类型的背景(兼容悬浮弹幕实心画笔 )
     */
    var drawFillStyleBg = style == Paint.Style.FILL
    var bgStyle = style
    var bgColor = color
    var bgUrl = ""                 //背景的url
    var showType = SHOW_TYPE_NORMAL      //展示类型
    var bgRes = 0                 //本地图片资源
    var dataObj: Any? = null               //自己拓展字段

    companion object {
        const val SHOW_TYPE_NORMAL = 0         //表示普通状态的弹幕
        const val SHOW_TYPE_HOVER_DANMAKU = 1  //悬浮弹幕
        const val SHOW_TYPE_TOUTIAO_DANMAKU = 2 //头条弹幕
    }

}
