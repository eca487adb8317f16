/*
 * Click handler for the cancel button of the install dialog. It only reports event 30320302,
 * tagged with the app id of the params it was built with.
 */
package com.tencent.jaltalor.helper.push

import android.content.DialogInterface
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.helper.util.ReportConfig

internal class CancelInstallListener(private val appParams: AppParams) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ReportConfig.newBuilder("30320302")
                .setGameId(appParams.mAppId)
                .report()
    }
}
