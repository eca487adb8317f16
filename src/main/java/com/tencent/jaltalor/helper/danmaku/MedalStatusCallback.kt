/*
 * Consumes the guardian status that clickGuardianMedal fetches and reports its open status,
 * together with the medal's anchor ID, as an event.
 */
package com.tencent.jaltalor.helper.danmaku

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus
import com.tencent.jaltalor.helper.util.ReportConfig
import io.reactivex.functions.Consumer

class MedalStatusCallback(private val medal: FansGuardianMedal) : Consumer<FansGuardianStatus> {

    override fun accept(data: FansGuardianStatus) {
        reportOpenStatus(data)
    }

    // 上报开通状态
    private fun reportOpenStatus(data: FansGuardianStatus) {
        ReportConfig.newBuilder("100070802")
            .setPosition("${data.openStatus}")
            .setExt2("${medal.anchorId}")
            .report()
    }
}
