/*
 * Routes hybrid-layer logging to GLog at the same level, except that d() drops debug messages
 * without logging them.
 */
package com.tencent.jaltalor.helper.webview.inject;

import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.jaltalor.component.utils.GLog;

public class WebViewLogger implements LogInterface {
	@Override
	public void v(String tag, String msg) {
		GLog.v(tag, msg);
	}

	@Override
	public void d(String tag, String msg) {
	}

	@Override
	public void i(String tag, String msg) {
		GLog.i(tag, msg);
	}

	@Override
	public void w(String tag, String msg) {
		GLog.w(tag, msg);
	}

	@Override
	public void e(String tag, String msg) {
		GLog.e(tag, msg);
	}
}
