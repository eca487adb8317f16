/*
 * Relays broadcasts to an optional phone state listener by reading the current call state from the
 * telephony service on each receive.
 */
package com.tencent.jaltalor.helper.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class PhoneStateReceiver : BroadcastReceiver() {
    var listener: PhoneStateListener? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        // With no listener assigned, broadcasts are ignored and the telephony service is never
        // queried.
        listener?.let {
            val tm: TelephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE)
                    as TelephonyManager
            it.onCallStateChanged(tm.callState, "")
        }
    }
}
