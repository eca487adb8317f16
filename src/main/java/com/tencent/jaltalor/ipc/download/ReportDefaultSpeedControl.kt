/*
 * Speed limiter set as the downloader's default listener; each getSpeed call reports the base
 * limiter's speed to PreDownloadRepositoryImpl and then returns it unchanged.
 */
package com.tencent.jaltalor.ipc.download

import com.downloader.lib.core.speed.BaseSpeedLimiter
import com.tencent.jaltalor.data.repository.PreDownloadRepositoryImpl

class ReportDefaultSpeedControl : BaseSpeedLimiter() {
    override fun getSpeed(): Long {
        var speed = super.getSpeed()
        PreDownloadRepositoryImpl.reportSpeedControl(speed)
        return speed
    }
}
