/*
 * Callback that tells a WeChat share request whether it completed, failed or was cancelled.
 */
package com.tencent.jaltalor.wxapi;

public interface WXSendMessageCallback {
	void onComplete();

	void onError(int errCode, String errString);

	void onCancel();
}
