package com.tencent.egame.gldanmaku.thread

/** 空实现，所有操作均不做处理 */
class EmptyThreadHandler : ITaskThreadHandler
