/*
 * Returned by the builder when no transition matches; running it throws IllegalStateException in
 * debug builds and only logs a warning otherwise.
 */
package com.tencent.jaltalor.state.video.transition

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog

class EmptyTransition : IStateTransition {
    override fun transform() {
        if (AppSetting.isDebugVersion) {
            throw IllegalStateException("generate transition error")
        }
        GLog.w("State_Video_Transition", "generate transition error, transform empty transition")
    }
}
