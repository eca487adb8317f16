/*
 * A source of an OaidResult: getInfo may return a cached value, while refresh forces a new lookup.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;

public interface DeviceIdProvider {
	OaidResult getInfo(Context context);

	void refresh(Context context);
}
