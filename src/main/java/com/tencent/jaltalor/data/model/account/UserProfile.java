/*
 * Account profile that converts to and from a JSONObject through the JsonSerializable methods.
 * getJSONObject writes a "className" marker equal to TAG and every field under the KEY_ constants.
 * setJSONObject reads an object only when isInstanceof finds a matching marker. Face image urls
 * are built from faceBaseUrl, a size and faceUpdateTime. getSexName and getRoleName turn codes
 * into display or log text.
 */
package com.tencent.jaltalor.data.model.account;

import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.account.core.JsonSerializable;
import com.tencent.jaltalor.component.utils.GLog;

import org.json.JSONObject;

public class UserProfile implements JsonSerializable {

    /**
     * TAG doubles as the class marker in the JSON. Changing it makes JSON written with the old
     * value fail isInstanceof, and setJSONObject then ignores that JSON.
     */
    private static final String TAG = "UserProfile";

    public static final int SEX_UNKNOWN = 0;
    public static final int SEX_MALE    = 1; //男
    public static final int SEX_FEMALE  = 2; //女

    /**
     * Keys shared by getJSONObject and setJSONObject; both must use the same key for a field, or
     * the value is lost on a round trip.
     */
    public static final String KEY_UID                 = "uid";
    public static final String KEY_NICK_NAME           = "nickName";
    public static final String KEY_FACE_BASE_URL       = "faceBaseUrl";
    public static final String KEY_MAX_FACE_SIZE       = "maxFaceSize";
    public static final String KEY_FACE_UPDATE_TIME    = "faceUpdateTime";
    public static final String KEY_SEX                 = "sex";
    public static final String KEY_CITY                = "city";
    public static final String KEY_PROVINCE            = "province";
    public static final String KEY_COUNTRY             = "country";
    public static final String KEY_REGISTER_TIME       = "registerTime";
    public static final String KEY_SHOW_TIPS           = "showTips";
    public static final String KEY_LOGIN_TYPE          = "loginType";
    public static final String KEY_USER_ROLE           = "userRole";
    public static final String KEY_BRIEF               = "brief";
    public static final String KEY_USER_SIGN           = "userSign";
    public static final String KEY_MOBILE              = "mobile"; //手机号
    public static final String KEY_MOBILE_CODE         = "mobileCode"; //手机号验证
    public static final String KEY_MOBILE_SECRET       = "mobileSecret"; //账号密令

    //用户身份定义
    //普通用户
    public static final int USER_ROLE_NORMAL = 100;
    //主播
    public static final int USER_ROLE_ANCHOR = 101;
    //管理员
    public static final int USER_ROLE_ADMIN  = 102;

    public long uid;
    public String nickName;

    /**
     * Private with a setter and getter, unlike the other fields; getFaceUrlBySize reads it
     * directly.
     */
    private String faceBaseUrl;
    public int maxFaceSize;
    public long faceUpdateTime;

    public int sex; //0 未知 1 男 2 女
    public String city;
    public String province;
    public String country;
    public long registerTime;
    public int showTips;//是否是第一次登录，1第一次登录
    public int loginType; // 登录类型
    /**
     * Defaults to normal for new objects. setJSONObject overwrites it through optInt, which yields
     * 0 when the key is missing.
     */
    public int userRole = USER_ROLE_NORMAL;
    public String brief = "";
    public String userSign;//用户签名
    public String mobile;//手机号
    public String mobileCode;//手机号验证
    public String mobileSecret;//账号密令

    public void setFaceBaseUrl(String url) {
        this.faceBaseUrl = url;
    }

    public String getFaceBaseUrl() {
        return faceBaseUrl;
    }

    /**
     * Appends the size as a path segment and the update time as the query; a base of "x", size 100
     * and time 7 give "x/100?7".
     */
    public String getFaceUrlBySize(int faceSize) {
        return faceBaseUrl + "/" + faceSize + "?" + faceUpdateTime;
    }

    /**
     * Fixed size of 100 in the pattern above.
     */
    public String getDefaultFaceUrl() {
        return getFaceUrlBySize(100);
    }

    /**
     * Omits province, country, showTips, brief, userSign, mobile and mobileCode. Login type and
     * role print as names, so loginType 2 shows as "weixin".
     */
    @Override
    public String toString() {
        return "uid=" + uid +
                ",nickName=" + nickName +
                ",faceBaseUrl=" + faceBaseUrl +
                ",maxFaceSize=" + maxFaceSize +
                ",faceUpdateTime=" + faceUpdateTime +
                ",sex=" + sex +
                ",city=" + city +
                ",registerTime=" + registerTime +
                ",loginType=" + LoginType.getLoginTypeName(loginType) +
                ",userRole=" + getRoleName(userRole) +
                ",mobileSecret=" + mobileSecret;
    }

    /**
     * Starts from a default string resource and replaces it only for 1 (male) or 2 (female); 0 or
     * any other code keeps the default.
     */
    public String getSexName() {
        String sex = BaseApplication.getApplicationContext().getResources().getString(R.string.profile_edit_view_model_str_01);
        switch (this.sex) {
            case SEX_MALE:
                sex = BaseApplication.getApplicationContext().getResources().getString(R.string.sex_male);
                break;
            case SEX_FEMALE:
                sex = BaseApplication.getApplicationContext().getResources().getString(R.string.sex_female);
                break;
        }
        return sex;
    }

    /**
     * True for any non-empty mobile; both null and "" count as not bound.
     */
    public boolean isBindMobile() {
        return !TextUtils.isEmpty(mobile);
    }

    /**
     * Only a showTips of exactly 1 counts; 0 or any other value gives false.
     */
    public boolean isFirstLogin() {
        return showTips == 1;
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject object = new JSONObject();
        // A failing put is logged, and the object filled so far is still returned.
        try {
            //类名
            object.put("className", TAG);
            //put 参数
            object.put(KEY_UID, uid);
            // JSONObject.put with a null value leaves the key out. A null string here therefore
            // comes back from setJSONObject's optString as "".
            object.put(KEY_NICK_NAME, nickName);
            object.put(KEY_FACE_BASE_URL, faceBaseUrl);
            object.put(KEY_MAX_FACE_SIZE, maxFaceSize);
            object.put(KEY_FACE_UPDATE_TIME, faceUpdateTime);
            object.put(KEY_SEX, sex);
            object.put(KEY_CITY, city);
            object.put(KEY_PROVINCE, province);
            object.put(KEY_COUNTRY, country);
            object.put(KEY_REGISTER_TIME, registerTime);
            object.put(KEY_SHOW_TIPS, showTips);
            object.put(KEY_LOGIN_TYPE, loginType);
            object.put(KEY_USER_ROLE, userRole);
            object.put(KEY_BRIEF, brief);
            object.put(KEY_USER_SIGN, userSign);
            object.put(KEY_MOBILE, mobile);
            object.put(KEY_MOBILE_CODE, mobileCode);
            object.put(KEY_MOBILE_SECRET, mobileSecret);
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "getJSONObject exception:" + e.getMessage());
        }
        return object;
    }

    @Override
    public void setJSONObject(JSONObject object) {
        // Objects without the matching className marker are ignored, and every field keeps its
        // current value.
        if (object == null || !isInstanceof(object)) {
            return;
        }
        try {
            // Every read uses an opt method, so a missing key gives 0 or "" instead of throwing.
            // An object without userRole sets userRole to 0, which getRoleName reports as "none".
            uid = object.optLong(KEY_UID);
            nickName = object.optString(KEY_NICK_NAME);
            faceBaseUrl = object.optString(KEY_FACE_BASE_URL);
            maxFaceSize = object.optInt(KEY_MAX_FACE_SIZE);
            faceUpdateTime = object.optLong(KEY_FACE_UPDATE_TIME);
            sex = object.optInt(KEY_SEX);
            city = object.optString(KEY_CITY);
            province = object.optString(KEY_PROVINCE);
            country = object.optString(KEY_COUNTRY);
            registerTime = object.optLong(KEY_REGISTER_TIME);
            showTips = object.optInt(KEY_SHOW_TIPS);
            loginType = object.optInt(KEY_LOGIN_TYPE);
            userRole = object.optInt(KEY_USER_ROLE);
            brief = object.optString(KEY_BRIEF);
            userSign = object.optString(KEY_USER_SIGN);
            mobile = object.optString(KEY_MOBILE);
            mobileCode = object.optString(KEY_MOBILE_CODE);
            mobileSecret = object.optString(KEY_MOBILE_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "setJSONObject exception:" + e.getMessage());
        }
    }

    @Override
    public boolean isInstanceof(JSONObject object) {
        if (object == null) {
            return false;
        }
        try {
            // optString returns "" when className is absent, and "" never equals TAG.
            return TextUtils.equals(object.optString("className"), TAG);
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "isInstanceof exception:" + e.getMessage());
        }
        return false;
    }

    /**
     * Maps 100, 101 and 102 to normal, anchor and admin; any other value, including 0, gives
     * "none". It reads only its argument, not userRole.
     */
    public String getRoleName(int role) {
        String name = "none";
        switch (role) {
            case USER_ROLE_NORMAL:
                name = "normal";
                break;
            case USER_ROLE_ANCHOR:
                name = "anchor";
                break;
            case USER_ROLE_ADMIN:
                name = "admin";
                break;
        }
        return name;
    }
}
