/*
 * Base class holding an optional Reporter, which stays null until it is set.
 */
package com.tencent.qapmsdk.iocommon.hook

import com.tencent.qapmsdk.common.report.Reporter

abstract class ReporterHolder {
    @JvmField
    var reporter: Reporter? = null

    fun setReporter(reporter: Reporter) {
        this.reporter = reporter
    }

}
