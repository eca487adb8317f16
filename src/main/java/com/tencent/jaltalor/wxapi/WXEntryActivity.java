/*
 * Entry activity that receives intents from WeChat and lets the SDK's IWXAPI decode them, which
 * calls back onReq or onResp. Each callback hands the payload to a new WeiXinHandler and then
 * finishes the activity, so the activity lives only while one message is handled.
 */
package com.tencent.jaltalor.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.jaltalor.component.utils.GLog;

@SuppressLint("ActivityRouterAnnotationDetector")
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	public static final String TAG = "WX.WXEntryActivity";
	private IWXAPI weixinApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// If the manager yields no API, the intent is not handled and nothing here finishes
			// the activity.
			weixinApi = WeiXinManager.getInstance(getApplicationContext()).getWeiXinApi();

			if (weixinApi != null) {
				weixinApi.handleIntent(getIntent(), this);
			}
		} catch (Throwable e) {
			GLog.e(TAG, "onCreate exception:" + e.toString());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		try {
			super.onNewIntent(intent);
			// Replacing the stored intent keeps getIntent in step with the intent just handled.
			setIntent(intent);

			if (weixinApi != null) {
				weixinApi.handleIntent(intent, this);
			}
		} catch (Throwable e) {
			GLog.e(TAG, "onNewIntent exception:" + e.toString());
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
		try {
			// The activity itself is passed as the Context used to start activities and to reach
			// the managers.
			WeiXinHandler weixinHandler = new WeiXinHandler(this);
			if (baseReq != null) {
				weixinHandler.onReq(baseReq);
			} else {
				GLog.e(TAG, "WeXin onReq error baseReq is null");
			}

			finish();
		} catch (Throwable e) {
			GLog.e(TAG, "onReq exception:" + e.toString());
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		try {
			WeiXinHandler weixinHandler = new WeiXinHandler(this);
			if (baseResp != null) {
				weixinHandler.onResp(baseResp);
			} else {
				GLog.e(TAG, "WeXin onResp error baseResp is null");
			}

			finish();
		} catch (Throwable e) {
			GLog.e(TAG, "onResp exception:" + e.toString());
		}
	}
}
