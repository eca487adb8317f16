/*
 * Holds the privacy-agreement state that BaseApplication checks before its startup work and
 * reporting, and builds the agreement text shown to the user. isAccepted reads a stored flag with
 * two overrides, and acceptAgreement stores that flag. getAgreement turns four resource phrases
 * inside the agreement text into link spans that point at the addresses kept here or inline.
 */
package com.tencent.jaltalor.app;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.presentation.widget.textview.NoUnderlineUrlSpan;

public class PrivacyHelper {

    public static final String TAG = "PrivacyHelper";

    public static final String PRIVACY_TYPE_KEY = "privacy_type";

    public static final String PRIVACY_TYPE_LOCATION = "privacy_type_location";

    public static final String PRIVACY_TYPE_CAMERA = "privacy_type_camera";

    public static final String PRIVACY_TYPE_MIC = "privacy_type_mic";

    public static final String PRIVACY_TYPE_STORAGE = "privacy_type_storage";

    public static final String PRIVACY_TYPE_OVERLAY = "privacy_type_overlay";

    public static final String PRIVACY_TYPE_PHONE_INFO = "privacy_type_phone_info";

    public static final String PRIVACY_URL = "https://m.portal.example/race-tab/infor?newsId=87177&nodownload=1&jumpqq=0";

    public static final String PROTECTION_URL = "https://privacy.portal.example/privacy-children.htm";

    /**
     * Besides test builds, the channel whose name is compared here also counts as accepted without
     * the stored flag. Otherwise the result is the flag itself, false until acceptAgreement has
     * stored true.
     */
    public static boolean isAccepted() {
        // 测试版本默认同意隐私协议
        if (AppSetting.isQtTestVersion) {
            return true;
        }
        boolean normal = SharedUtil.getSharedBoolean(false, SharedConstant.SHARED_KEY_PRIVACY_AGREEMENT, false);
        if (!normal && TextUtils.equals(AppSetting.CHANNEL_NAME, "qt4a")) {
            return true;
        }
        return normal;
    }

    public static boolean acceptAgreement() {
        // Writes true under the same key that isAccepted reads and returns SharedUtil's result for
        // the write.
        return SharedUtil.putSharedBoolean(false, SharedConstant.SHARED_KEY_PRIVACY_AGREEMENT, true);
    }

    /**
     * Each of the four blocks repeats one scan. For a phrase taken from resources, each hit in the
     * agreement text gets a NoUnderlineUrlSpan in the highlight colour, covering exactly the
     * phrase length. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at
     * its edges.
     */
    public static SpannableString getAgreement() {
        Resources resources = BaseApplication.getApplicationContext().getResources();
        String content = resources.getString(R.string.privacy_content);
        SpannableString ss = new SpannableString(content);
        int color = resources.getColor(R.color.white_bg_highlight_txt_color);
        // 用户协议
        String serviceName = resources.getString(R.string.login_user_privilege);
        int highlightLength = serviceName.length();
        int length = content.length();
        // After a hit, pos jumps to the end of the match and the loop's pos++ moves one further.
        // Example: a 4-character phrase at 10 and 30: the search from 0 finds 10 and pos becomes
        // 15, the next search finds 30, and later searches return -1 and add nothing.
        for (int pos = 0; pos < length; pos++) {
            int start = content.indexOf(serviceName, pos);
            if (start > 0) {
                pos = start + serviceName.length();
                NoUnderlineUrlSpan urlSpan = new NoUnderlineUrlSpan("http://m.portal.example/help/license", color);
                ss.setSpan(urlSpan, start, start + highlightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 隐私协议
        serviceName = resources.getString(R.string.login_user_privacy_protocol);
        highlightLength = serviceName.length();
        length = content.length();
        for (int pos = 0; pos < length; pos++) {
            int start = content.indexOf(serviceName, pos);
            if (start > 0) {
                pos = start + serviceName.length();
                NoUnderlineUrlSpan urlSpan = new NoUnderlineUrlSpan(PRIVACY_URL, color);
                ss.setSpan(urlSpan, start, start + highlightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 儿童个人信息保护指引
        serviceName = resources.getString(R.string.login_user_child_protection_protocol);
        highlightLength = serviceName.length();
        length = content.length();
        for (int pos = 0; pos < length; pos++) {
            int start = content.indexOf(serviceName, pos);
            if (start > 0) {
                pos = start + serviceName.length();
                NoUnderlineUrlSpan urlSpan = new NoUnderlineUrlSpan(PROTECTION_URL, color);
                ss.setSpan(urlSpan, start, start + highlightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 第三方SDK目录
        serviceName = resources.getString(R.string.third_party_sdk_information);
        highlightLength = serviceName.length();
        length = content.length();
        for (int pos = 0; pos < length; pos++) {
            int start = content.indexOf(serviceName, pos);
            if (start > 0) {
                pos = start + serviceName.length();
                NoUnderlineUrlSpan urlSpan = new NoUnderlineUrlSpan("https://m.portal.example/race-tab/infor?newsId=86796", color);
                ss.setSpan(urlSpan, start, start + highlightLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
