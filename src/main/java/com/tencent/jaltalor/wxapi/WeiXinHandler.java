/*
 * Turns WeChat SDK requests and responses into app actions. Launch requests that carry an encoded
 * URL open that URL inside this app. Login responses are checked and passed to the auth callback
 * held by WeiXinManager or GameWechatManger, and share responses go to WeiXinManager's
 * send-message callback. In both response paths the callback is cleared after use, so each pending
 * request gets one answer.
 */
package com.tencent.jaltalor.wxapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.jaltalor.component.utils.GLog;

import java.net.URLDecoder;

public class WeiXinHandler {
	public static final String TAG = "WX.WeiXinHandler";
	private Context mContext;

	public WeiXinHandler(Context context) {
		this.mContext = context;
	}

	public void onReq(BaseReq baseReq) {
		if (baseReq != null) {
			Bundle bundle = new Bundle();
			// The request is copied into a Bundle only so its full contents can be logged.
			baseReq.toBundle(bundle);
			GLog.i(TAG, "wexin onReq paramType=" + baseReq.getType()
					+ ",bundle=" + bundle.toString());
			switch (baseReq.getType()) {
				// Only type 4 requests that are ShowMessageFromWX.Req are acted on; other types
				// are only logged.
				case 4:
					if (baseReq instanceof ShowMessageFromWX.Req) {
						handlerWXLaunchApp(((ShowMessageFromWX.Req) baseReq));
					}
					break;
				default:
					break;

			}
		} else {
			GLog.e(TAG, "wexin baseReq is null");
		}
	}

	public void onResp(BaseResp baseResp) {
		if (baseResp != null) {
			GLog.i(TAG, "wexin onResp paramType=" + baseResp.getType()
					+ ",errCode=" + baseResp.errCode
					+ ",errStr=" + baseResp.errStr);
			switch (baseResp.getType()) {
				case 1:
					if (baseResp instanceof SendAuth.Resp) {
						// When GameWechatManger reports that it is in use, the auth response goes
						// to its callback and state instead of WeiXinManager's.
						if (GameWechatManger.Companion.getGameWechatMangerUsing()) {
							handlerWXFakeGameAuthResp((SendAuth.Resp) baseResp);
						} else handlerWXAuthResp((SendAuth.Resp) baseResp);
					}
					break;
				case 2:
					if (baseResp instanceof SendMessageToWX.Resp) {
						handlerSendMessageToWXResp((SendMessageToWX.Resp) baseResp);
					}
					break;
				default:
					break;

			}
		} else {
			GLog.e(TAG, "wexin onResp is null");
		}
	}

	/**
	 * 微信分享启动应用，应用回调到分享页面
	 */
	public void handlerWXLaunchApp(ShowMessageFromWX.Req launchReq) {
		if (launchReq != null && !TextUtils.isEmpty(launchReq.message.messageExt)) {
			try {
				// messageExt holds a URL-encoded URL, and decoding it as UTF-8 gives the address
				// to open. A decode or launch failure is logged rather than thrown.
				String url = URLDecoder.decode(launchReq.message.messageExt, "utf-8");
				GLog.i(TAG, "handlerWXLaunchApp url=" + url);

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// Limiting the intent to this package and clearing the component and selector
				// means only this app's activities whose filters match the URL can receive it.
				intent.setPackage(mContext.getPackageName());
				intent.setComponent(null);
				intent.setSelector(null);
				mContext.startActivity(intent);
			} catch (Exception e) {
				GLog.e(TAG, "handlerWXLaunchApp launchReq exception:" + e.getMessage());
			}
		} else {
			GLog.e(TAG, "handlerWXLaunchApp launchReq is null or launchReq.messageExt is null");
		}
	}

	public void handlerWXAuthResp(SendAuth.Resp authResp) {
		WeiXinManager weixinManager = WeiXinManager.getInstance(mContext);
		WXAuthCallback authCallback = weixinManager.getWxAuthCallback();
		if (authCallback != null) {
			if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
				String authCode = authResp.code;
				String authState = authResp.state;
				String authLang = authResp.lang;
				String authCountry = authResp.country;
				// A successful response must echo the state sent with the request. A match yields
				// code 0 with the auth code, and a mismatch yields 104 with an empty code.
				if (TextUtils.equals(authState, weixinManager.getAuthRequestState())) {
					authCallback.onAuthFinished(0, "user auth ok", authCode);
				} else {
					authCallback.onAuthFinished(104, "user auth state error", "");
				}
			} else if (authResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
				authCallback.onAuthFinished(105, "user auth denied", "");
			} else if (authResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				authCallback.onAuthFinished(100, "user auth cancel", "");
			} else {
				authCallback.onAuthFinished(102, "user auth other errCode=" + authResp.errCode, "");
			}
		} else {
			GLog.e(TAG, "weixin authCallback is null");
		}

		// The callback is removed whether or not one was present, so a late or duplicate response
		// finds none and is only logged.
		weixinManager.removeWxAuthCallback();
	}

	/**
	 * Same mapping as handlerWXAuthResp, but checked against GameWechatManger's callback and
	 * request state.
	 */
	public void handlerWXFakeGameAuthResp(SendAuth.Resp authResp) {
		GameWechatManger weixinManager = GameWechatManger.Companion.getInstance(mContext);
		WXAuthCallback authCallback = weixinManager.getWxAuthCallback();
		if (authCallback != null) {
			if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
				String authCode = authResp.code;
				String authState = authResp.state;
				String authLang = authResp.lang;
				String authCountry = authResp.country;
				if (TextUtils.equals(authState, weixinManager.getAuthRequestState())) {
					authCallback.onAuthFinished(0, "user auth ok", authCode);
				} else {
					authCallback.onAuthFinished(104, "user auth state error", "");
				}
			} else if (authResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
				authCallback.onAuthFinished(105, "user auth denied", "");
			} else if (authResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				authCallback.onAuthFinished(100, "user auth cancel", "");
			} else {
				authCallback.onAuthFinished(102, "user auth other errCode=" + authResp.errCode, "");
			}
		} else {
			GLog.e(TAG, "weixin authCallback is null");
		}

		weixinManager.removeWxAuthCallback();
	}


	public void handlerSendMessageToWXResp(SendMessageToWX.Resp messageResp) {
		WeiXinManager weixinManager = WeiXinManager.getInstance(mContext);
		WXSendMessageCallback sendMessageCallback = weixinManager.mWXSendMessageCallback;
		if (sendMessageCallback != null) {
			// ERR_OK completes, ERR_USER_CANCEL cancels, and every other code reaches onError with
			// the SDK's code and text.
			if (messageResp.errCode == BaseResp.ErrCode.ERR_OK) {
				sendMessageCallback.onComplete();
			} else if (messageResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				sendMessageCallback.onCancel();
			} else {
				sendMessageCallback.onError(messageResp.errCode, messageResp.errStr);
			}
		}
		// Cleared even when no callback was set, so a share response is delivered at most once.
		weixinManager.mWXSendMessageCallback = null;
	}
}
