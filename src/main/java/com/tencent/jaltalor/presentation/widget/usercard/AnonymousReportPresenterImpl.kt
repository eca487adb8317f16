/*
 * Sends the user-card impression report and the report for a click on the noble privilege entry.
 */
package com.tencent.jaltalor.presentation.widget.usercard

import com.tencent.jaltalor.helper.util.ReportConfig

import java.util.HashMap

class AnonymousReportPresenterImpl public constructor(private val extDataMap: HashMap<String, String>?): IAnonymousUserCardContract.ReportSubPresenter {
    override fun onShowReport() {
        // Falls back to flag "6" when the map is null or has no key_from.
        val from = extDataMap?.get("key_from") ?: "6"
        ReportConfig.newBuilder("201024010101").setFlagInfo(from).report()
    }

    override fun openNoblePrivilegeReport() {
        ReportConfig.newBuilder("201024020111").report()
    }
}
