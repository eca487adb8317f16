/*
 * Receives batches of WNS push packets, hands each whole batch to PushDispatcher.getInstance(),
 * logs how long the dispatch took, and returns true.
 */
package com.tencent.jaltalor.wns.push;

import android.util.Log;

import com.tencent.jaltalor.core.push.PushDispatcher;
import com.tencent.wns.data.push.PushData;
import com.tencent.wns.log.WnsLog;
import com.tencent.wns.service.BasePushService;

public class PushService extends BasePushService {
	public static final String TAG = "MyPushService";

	@Override
	public boolean onPushReceived(PushData[] pPushPacket) {
		long current = System.currentTimeMillis();
		PushDispatcher.getInstance().dispatch(pPushPacket);
		WnsLog.i(TAG, "onPushReceived timecost = " + (System.currentTimeMillis() - current));
		// Only the first packet's payload is logged, decoded with the platform default charset.
		Log.d(TAG, "onPushReceived: " + new String(pPushPacket[0].getData()));
		return true;
	}
}
