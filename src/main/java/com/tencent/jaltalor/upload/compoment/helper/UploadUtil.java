/*
 * Builds identity values for uploads from UploadContext's delegate. It gives the uid as a string,
 * falling back to WnsManager's wid when the uid is 0, an environment flag, and a cookie string.
 */
package com.tencent.jaltalor.upload.compoment.helper;

import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.upload.compoment.UploadContext;

public class UploadUtil {
    public static String generateUploadUid() {
        long uid = UploadContext.delegate.getUid();
        if(uid != 0){
            return String.valueOf(uid);
        }
        return String.valueOf(WnsManager.getInstance().getWid());
    }

    public static int generateUploadEnv() {
        // The result is 1 only when the env switch is open and the build is a debug version;
        // otherwise it is 0.
        return UploadContext.delegate.isEnvSwitchOpen() && UploadContext.delegate.isDebugVersion() ? 1 : 0;
    }

    public static String getCookies() {
        // The four pairs are joined with ";" and no spaces, and the uid here is always the
        // delegate's, even when it is 0.
        return "pgg_openid=" + UploadContext.delegate.getOpenId()
                + ";pgg_access_token=" + UploadContext.delegate.getToken()
                + ";pgg_type=" + UploadContext.delegate.getLoginType()
                + ";pgg_uid=" + UploadContext.delegate.getUid();
    }
}
