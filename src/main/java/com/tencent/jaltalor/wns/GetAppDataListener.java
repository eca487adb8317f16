/*
 * Supplies the WNS layer with per-request client data: a SAppInfo describing the app build,
 * device, network and push/beacon state, and a SUidSession carrying the logged-in account's
 * credentials. It also supplies the command name and the HTTP endpoints for the release and debug
 * environments. Each call to getAppInfo or getUidSession builds a fresh object from global state,
 * so values such as free heap or network type reflect the moment of the request.
 */
package com.tencent.jaltalor.wns;

import android.os.Build;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.app.startup.step.PushStep;
import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.wns.listener.IAppData;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.pay.VideoRoomToken;
import com.tencent.jaltalor.protocol.JaltaLorSession.SAppInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SUidSession;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.wxapi.WXAccount;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class GetAppDataListener implements IAppData {
	private static final String BUSS_APPID = "YOUR_APP_ID";
	private static final String BUSS_URL = "https://tp.api.example/cgi-bin/pgg_tp_async_fcgi";
	private static final String BUSS_URL_DEBUG = "https://test.api.example/cgi-bin/pgg_tp_async_fcgi";
	@Override
	public Map<String, String> getHeader() {
		// Adds no headers, and returns null rather than an empty map.
		return null;
	}

	@Override
	public Object getAppInfo(String serviceCmd) {
		SAppInfo appInfo = new SAppInfo();
		// Any exception, for example from URL encoding, stops the filling, and the partly filled
		// object is still returned, so later ext_info keys may be missing.
		try {
			appInfo.version_code = AppSetting.VERSION_CODE;
			appInfo.version_name = AppSetting.VERSION_NAME;
			appInfo.platform = 1;
			appInfo.imei = BaseApplication.getIMEI();
			appInfo.terminal_type = 1;
			appInfo.egame_id = BUSS_APPID;
			appInfo.ext_info = new HashMap<>();
			appInfo.channel = AppSetting.CHANNEL_NAME;
			appInfo.ext_info.put("max_heap", (int) Runtime.getRuntime().maxMemory() + "");
			appInfo.ext_info.put("free_heap", (int) Runtime.getRuntime().freeMemory() + "");
			appInfo.ext_info.put("network", NetworkUtils.getNetWorkName(BaseApplication.getBaseApplication().getApplication())); // 网络状态
			appInfo.ext_info.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
			// Model and brand are URL-encoded as UTF-8 and replaced by an empty string when Build
			// reports null.
			appInfo.ext_info.put("device", null != Build.MODEL ? URLEncoder.encode(Build.MODEL, "utf-8") : "");
			appInfo.ext_info.put("brand", null != Build.BRAND ? URLEncoder.encode(Build.BRAND, "utf-8") : "");
			String localMac = DeviceInfoUtil.getLocalMacAddress(BaseApplication.getBaseApplication().getApplication());
			// A null MAC becomes an empty string, so the key is present whenever this line is
			// reached.
			appInfo.ext_info.put("mac", localMac == null ? "" : localMac);
			appInfo.ext_info.put("xg_token", PushStep.getToken());
			appInfo.ext_info.put("beacon_inited", String.valueOf(BeaconStep.isBeaconInited()));
			appInfo.ext_info.put("qimei", BeaconStep.getQIMEI());
			float density = BaseApplication.getApplicationContext().getResources().getDisplayMetrics().density;
			appInfo.ext_info.put("screen_scale", String.valueOf(density));
			appInfo.ext_info.put("ALG-flag_type", AppSetting.ALG_FLAG_TYPE + "");
			appInfo.ext_info.put("ALG-flag_pos", AppSetting.ALG_FLAG_POS + "");

			// The room token is sent only while one is set; an empty token leaves the key out.
			if (!VideoRoomToken.sLiveVideoRoomToken.isEmpty()) {
				appInfo.ext_info.put(VideoRoomToken.LIVE_VIDEO_ROOM_TOKEN_KEY, VideoRoomToken.sLiveVideoRoomToken);
			}

		} catch (Exception e) {
		}
		return appInfo;
	}

	@Override
	public Object getUidSession() {
		SUidSession uidSession = new SUidSession();
		// When nobody is logged in, an empty SUidSession with default field values is returned.
		if (AccountUtil.isLogin()) {
			Account account = AccountUtil.getAccount();
			uidSession.uid = account.getUid();
			uidSession.access_token = account.getToken();
			// QQ accounts send login_type 1 and WeChat accounts send 2, each with its openId; any
			// other Account subclass sends only uid and token.
			if (account instanceof QQAccount) {
				uidSession.openid = ((QQAccount) account).openId;
				uidSession.login_type = 1;
			} else if (account instanceof WXAccount) {
				uidSession.openid = ((WXAccount) account).openId;
				uidSession.login_type = 2;
			}
		}
		return uidSession;
	}

	@Override
	public String getWnsCmd(String cmd) {
		// Ignores cmd and returns whatever WnsSwitchManager currently selects.
		return WnsSwitchManager.getWnsCmd();
	}

	@Override
	public String getHttpUrl() {
		return BUSS_URL;
	}

	@Override
	public String getHttpUrlForDebugEnv() {
		return BUSS_URL_DEBUG;
	}

}
