/*
 * Holds a WeChat login account and converts it to and from JSON for storage. getJSONObject writes
 * the fields under the KEY_ constants plus a className marker. setJSONObject reads them back only
 * when that marker equals ACCOUNT_CLASS_NAME, so a JSON object saved by another Account subclass
 * is ignored.
 */
package com.tencent.jaltalor.wxapi;

import android.text.TextUtils;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.account.AnonymousUserProfile;
import com.tencent.jaltalor.data.model.account.LoginType;
import com.tencent.jaltalor.data.model.account.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class WXAccount extends Account {
	public static final String TAG = "WXAccount";
	public static final String ACCOUNT_CLASS_NAME = "WXAccount";

	public static final String KEY_LOGIN_TYPE = "loginType";
	public static final String KEY_OPENID = "openId";
	public static final String KEY_ACCESS_TOKEN = "accessToken";
	public static final String KEY_EXPIRES = "expires";
	public static final String KEY_MONITOR_END_TIME = "monitorEndTime";
	public static final String KEY_UID = "uid";
	public static final String KEY_USER_PROFILE = "userProfile";

	public String openId;
	public String accessToken;
	public long expires;
	public long monitorEndTime = 0;
	public UserProfile userProfile;
	public UserPrivilege userPrivilege;
	public AnonymousUserProfile anonymousUserPrivilege = new AnonymousUserProfile();

	@Override
	public long getUid() {
		// The uid counts only once a profile is attached; until then 0 is returned whatever uid is
		// stored.
		if (userProfile != null) {
			return super.getUid();
		}
		return 0;
	}

	@Override
	public int getLoginType() {
		// Fixed at 2, the same login_type that GetAppDataListener sends for WeChat sessions. The
		// loginType field is separate, and it is that field the JSON round trip saves.
		return 2;
	}

	@Override
	public String getToken() {
		return accessToken;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		// The access token is left out of this text.
		stringBuilder.append("paramType=" + LoginType.getLoginTypeName(getLoginType()));
		stringBuilder.append(",uid=" + uid);
		stringBuilder.append(",openId=" + openId);
		stringBuilder.append(",expires=" + expires);
		stringBuilder.append(",userProfile:" + (userProfile != null ? userProfile.toString() : "null"));
		return stringBuilder.toString();
	}

	@Override
	public JSONObject getJSONObject() {
		JSONObject account = new JSONObject();
		try {
			account.put("className", ACCOUNT_CLASS_NAME);
			account.put(KEY_UID, uid);
			account.put(KEY_LOGIN_TYPE, loginType);
			account.put(KEY_OPENID, openId);
			account.put(KEY_ACCESS_TOKEN, accessToken);
			account.put(KEY_EXPIRES, expires);
			account.put(KEY_MONITOR_END_TIME, monitorEndTime);
			// A missing profile is written as an empty string rather than as an object.
			account.put(KEY_USER_PROFILE, userProfile != null ? userProfile.getJSONObject() : "");
		} catch (JSONException e) {
			GLog.e(TAG, "getJSONObject exception:" + e.toString());
		}
		return account;
	}

	@Override
	public void setJSONObject(JSONObject jsonObject) {
		if (jsonObject != null) {
			if (isInstanceof(jsonObject)) {
				try {
					// The opt* readers return 0 or an empty string for missing keys instead of
					// throwing.
					uid = jsonObject.optLong(KEY_UID);
					loginType = jsonObject.optInt(KEY_LOGIN_TYPE);
					openId = jsonObject.optString(KEY_OPENID);
					accessToken = jsonObject.optString(KEY_ACCESS_TOKEN);
					expires = jsonObject.optLong(KEY_EXPIRES);
					monitorEndTime = jsonObject.optLong(KEY_MONITOR_END_TIME);
					// A new profile is always attached, even when the key is absent and null is
					// passed to setJSONObject, so getUid then defers to Account.getUid.
					UserProfile userProfile = new UserProfile();
					userProfile.setJSONObject(jsonObject.optJSONObject(KEY_USER_PROFILE));
					this.userProfile = userProfile;
				} catch (Exception e) {
					GLog.e(TAG, "setJSONObject exception:" + e.toString());
				}
			}
		}
	}

	@Override
	public boolean isInstanceof(JSONObject jsonObject) {
		if (jsonObject != null) {
			try {
				// Matching relies on the className string alone.
				return TextUtils.equals(jsonObject.optString("className"), ACCOUNT_CLASS_NAME);
			} catch (Exception e) {
				GLog.e(TAG, "isInstanceof exception:" + e.toString());
			}
		}
		return false;
	}
}
