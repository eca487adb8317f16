package com.tencent.jaltalor.presentation.widget.video.player

/**
 * 下载预处理数据
 */
class LiveDownloadProfile : AiDownloadProfile()
