/*
 * Callback that reports the result and authorization code of a WeChat login request.
 */
package com.tencent.jaltalor.wxapi;

public interface WXAuthCallback {
	void onAuthFinished(int errCode, String errString, String authCode);
}
