package com.tencent.egame.gldanmaku.notify

// 文本尺寸发生变化的通知
interface TextSizeChangedNotify {
}
