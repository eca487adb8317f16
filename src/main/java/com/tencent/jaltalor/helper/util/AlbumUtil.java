/*
 * Builds a temporary file path for an avatar upload and applies one of four activity transition
 * pairs, chosen by axis and by whether the screen is entering or leaving.
 */
package com.tencent.jaltalor.helper.util;

import android.app.Activity;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.constant.PhotoConst;

public class AlbumUtil {

    /**
     * 获取上传头像的临时保存路径
     */
    public static String getUploadAvatarTempPath() {
        // The millisecond timestamp keeps paths apart unless two calls share a millisecond; e.g.
        // 12345 gives TOP_PORTRAIT_PATH + "temp/12345_portrait.tmp".
        return PhotoConst.TOP_PORTRAIT_PATH + "temp/" + System.currentTimeMillis() + "_portrait.tmp";
    }

    /**
     * overridePendingTransition applies to the transition just requested, so call this right after
     * startActivity or finish.
     */
    public static void anim(Activity activity, boolean isX, boolean isIn) {
        if (isX) {
            if (isIn) {
                XInAnim(activity);
            } else {
                XOutAnim(activity);
            }
        } else {
            if (isIn) {
                YInAnim(activity);
            } else {
                YOutAnim(activity);
            }
        }
    }

    private static void XInAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_new, R.anim.activity_out);
    }

    private static void XOutAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_back, R.anim.activity_finish);
    }

    private static void YInAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_2_enter_in, R.anim.activity_2_enter_out);
    }

    private static void YOutAnim(Activity activity) {
        activity.overridePendingTransition(R.anim.activity_2_back_in, R.anim.activity_2_back_out);
    }
}
