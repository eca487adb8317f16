/*
 * Click handler for the confirm button of the install dialog. It reports event 30320303 with the
 * app id, sets the params' flags to 1, then passes those updated params to
 * NoticeDownloader.autoInstallStart.
 */
package com.tencent.jaltalor.helper.push

import android.content.DialogInterface
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.helper.download.NoticeDownloader
import com.tencent.jaltalor.helper.util.ReportConfig

internal class InstallConfirmListener(private val appParams: AppParams) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ReportConfig.newBuilder("30320303")
                .setGameId(appParams.mAppId)
                .report()
        appParams.setFlags(1)
        NoticeDownloader.getInstance().autoInstallStart(appParams)
    }
}
