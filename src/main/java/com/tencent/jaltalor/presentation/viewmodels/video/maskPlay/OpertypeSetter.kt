/*
 * Report-builder function object that sets the operation type to "59".
 */
package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

import com.tencent.jaltalor.helper.util.ReportConfig

internal object OpertypeSetter: (ReportConfig.Builder) -> Unit{
    override fun invoke(it: ReportConfig.Builder) {
        it.setOpertype("59")
    }
}
