/*
 * Callback contract for main voice events, each with a type and optional intent data.
 */
package com.tencent.jaltalor.helper.voice

import android.content.Intent
import com.tencent.TMG.ITMGContext

interface VoiceEventListener {

    fun onVoiceEvent(type : ITMGContext.ITMG_MAIN_EVENT_TYPE?,  data : Intent?)

}
