package com.tencent.jaltalor.decorators.videoroom.trace

import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig

/**
 * 技术质量信息，帧率，回话等信息
 */
abstract class QGPlayTechReport(config: CloudVideoConfig) :
        QGPlayBaseReport(config)
