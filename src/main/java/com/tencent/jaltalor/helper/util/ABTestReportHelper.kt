/*
 * Accumulates AB test gray ids and tag values from a string map into one lazily created shared
 * ABTestReportCfg for reporting.
 */
package com.tencent.jaltalor.helper.util

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.report.ABTestReportCfg

/**
 * Collects AB test gray ids and tag values for reporting.
 */
object ABTestReportHelper {
	const val TAG = "ABTestHelper"

	val abTestCfg: ABTestReportCfg by lazy { ABTestReportCfg() }

	/**
	 * An empty map is logged and ignored, and a missing or empty "gray_id" or "tag_value" adds
	 * nothing to its list.
	 */
	fun updateABTetReportCfg(abTest: Map<String, String>) {
		if (abTest.isEmpty()) {
			GLog.w(TAG, "updateABTetCfg# ext is null or empty")
			return
		}
		abTest["gray_id"]?.apply {
			if (this.isNotEmpty()) {
				abTestCfg.grayIdList.add(this)
			}
		}
		abTest["tag_value"]?.apply {
			if (this.isNotEmpty()) {
				abTestCfg.tagValueList.add(this)
			}
		}
	}
}
