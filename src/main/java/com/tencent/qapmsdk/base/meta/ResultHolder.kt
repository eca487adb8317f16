/*
 * Bundles a report result with optional extra network info and a boolean flag.
 */
package com.tencent.qapmsdk.base.meta

import com.tencent.qapmsdk.base.reporter.upload.result.ReportResult
import com.tencent.qapmsdk.common.network.data.ExtraInfo

class ResultHolder(val resultObject: ReportResult, val detail: ExtraInfo?, val flag: Boolean)
