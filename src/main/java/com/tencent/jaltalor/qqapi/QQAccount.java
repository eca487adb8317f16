/*
 * Keeps the login state from a QQ authorisation: open id, access and pay tokens, expiry values,
 * platform keys, a numeric qq, skey and a user profile. getJSONObject flattens the fields into a
 * JSON object tagged with className, and setJSONObject restores them only when isInstanceof finds
 * that tag, so a stored account of another type is ignored. toString builds a log line that leaves
 * out accessToken, payToken, pfKey and skey.
 */
package com.tencent.jaltalor.qqapi;

import android.text.TextUtils;

import com.tencent.jaltalor.component.account.core.Account;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.account.AnonymousUserProfile;
import com.tencent.jaltalor.data.model.account.LoginType;
import com.tencent.jaltalor.data.model.account.UserProfile;

import org.json.JSONObject;

public class QQAccount extends Account {
    public static final String TAG = "Account.QQAccount";
    public static final String ACCOUNT_CLASS_NAME = "QQAccount";
    /**
     * The KEY_ constants name the JSON fields, and getJSONObject and setJSONObject must use the
     * same key for a field or it won't survive a round trip.
     */
    public static final String KEY_UID = "uid";
    public static final String KEY_LOGIN_TYPE = "loginType";
    public static final String KEY_OPENID = "openId";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_EXPIRES_TIME = "expiresTime";
    public static final String KEY_EXPIRES = "expires";
    public static final String KEY_PAY_TOKEN = "payToken";
    public static final String KEY_PLATFORM = "pf";
    public static final String KEY_PLATFORM_KEY = "pfKey";
    public static final String KEY_LOGIN_COST = "loginCost";
    public static final String KEY_QQ = "qq";
    public static final String KEY_SKEY = "skey";
    public static final String KEY_SKEY_EXPIRES = "skeyExpires";
    public static final String KEY_MONITOR_END_TIME = "monitorEndTime";
    public static final String KEY_USER_PROFILE = "userProfile";
    public String openId;
    public String accessToken;
    /**
     * expiresTime holds the lifetime as received, while expires holds the absolute epoch second
     * when it runs out; QQLoginListener.decodeAccount fills both.
     */
    public long expiresTime;
    public long expires;
    public String payToken;
    public String pf;
    public String pfKey;
    public long monitorEndTime = 0;
    public int loginCost;
    public long qq;
    public String skey;
    public long skeyExpires;
    public UserProfile userProfile = new UserProfile();
    public AnonymousUserProfile anonymousUserPrivilege = new AnonymousUserProfile();
    public UserPrivilege userPrivilege = new UserPrivilege();

    @Override
    public int getLoginType() {
        // Always reports type 1, whatever the loginType field holds; that field is only copied
        // through JSON.
        return 1;
    }

    @Override
    public long getUid() {
        // A null profile makes the uid read as 0, whatever the base class holds.
        if (userProfile != null) {
            return super.getUid();
        }
        return 0;
    }

    @Override
    public String getToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("paramType=" + LoginType.getLoginTypeName(getLoginType()));
        sb.append(",uid=" + uid);
        sb.append(",openId=" + openId);
        sb.append(",expiresTime=" + expiresTime);
        sb.append(",expires=" + expires);
        sb.append(",pf=" + pf);
        sb.append(",loginCost=" + loginCost);
        sb.append(",qq=" + qq);
        sb.append(",monitorEndTime=" + monitorEndTime);
        sb.append(",userProfile:" + (userProfile != null ? userProfile.toString() : "null"));
        return sb.toString();
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject json = new JSONObject();
        // An exception from put is logged and the partly filled object is still returned, so
        // callers may get an object missing later keys.
        try {
            json.put("className", ACCOUNT_CLASS_NAME);
            json.put(KEY_UID, uid);
            json.put(KEY_LOGIN_TYPE, loginType);
            json.put(KEY_OPENID, openId);
            json.put(KEY_ACCESS_TOKEN, accessToken);
            json.put(KEY_EXPIRES_TIME, expiresTime);
            json.put(KEY_EXPIRES, expires);
            json.put(KEY_PAY_TOKEN, payToken);
            json.put(KEY_PLATFORM, pf);
            json.put(KEY_PLATFORM_KEY, pfKey);
            json.put(KEY_LOGIN_COST, loginCost);
            json.put(KEY_QQ, qq);
            json.put(KEY_SKEY, skey);
            json.put(KEY_SKEY_EXPIRES, skeyExpires);
            json.put(KEY_MONITOR_END_TIME, monitorEndTime);
            // A null profile is stored as an empty string instead of an object, so setJSONObject
            // then finds no JSON object under this key.
            json.put(KEY_USER_PROFILE, userProfile != null ? userProfile.getJSONObject() : "");
        } catch (Exception e) {
            GLog.e(TAG, "getJSONObject exception:" + e.toString());
        }
        return json;
    }

    @Override
    public void setJSONObject(JSONObject json) {
        // Missing keys fall back to the opt defaults, 0 or the empty string, so a partial JSON
        // yields a partly empty account rather than an error.
        if (json != null && isInstanceof(json)) {
            try {
                uid = json.optLong(KEY_UID);
                loginType = json.optInt(KEY_LOGIN_TYPE);
                openId = json.optString(KEY_OPENID);
                accessToken = json.optString(KEY_ACCESS_TOKEN);
                expiresTime = json.optLong(KEY_EXPIRES_TIME);
                expires = json.optLong(KEY_EXPIRES);
                payToken = json.optString(KEY_PAY_TOKEN);
                pf = json.optString(KEY_PLATFORM);
                pfKey = json.optString(KEY_PLATFORM_KEY);
                loginCost = json.optInt(KEY_LOGIN_COST);
                qq = json.optLong(KEY_QQ);
                skey = json.optString(KEY_SKEY);
                skeyExpires = json.optLong(KEY_SKEY_EXPIRES);
                monitorEndTime = json.optLong(KEY_MONITOR_END_TIME);
                // A fresh profile is built and then swapped in, which replaces the old one even
                // when the stored profile is absent.
                UserProfile up = new UserProfile();
                up.setJSONObject(json.optJSONObject(KEY_USER_PROFILE));
                userProfile = up;
            } catch (Exception e) {
                GLog.e(TAG, "setJSONObject exception:" + e.toString());
            }
        }
    }

    @Override
    public boolean isInstanceof(JSONObject json) {
        boolean instance = false;
        if (json != null) {
            try {
                // The className value must match exactly; any other value leaves instance false.
                instance = TextUtils.equals(json.optString("className"), ACCOUNT_CLASS_NAME);
            } catch (Exception e) {
                GLog.e(TAG, "isInstanceof exception:" + e.toString());
            }
        }
        return instance;
    }
}
