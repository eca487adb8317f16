package com.tencent.jaltalor.data.model.live

/**
 * The answer to a connection report (SReportConnectInfoRsp): the seconds until the next report.
 */
data class ReportConnectInfoRsp(val dumy: String?, val reportGap: Int)
