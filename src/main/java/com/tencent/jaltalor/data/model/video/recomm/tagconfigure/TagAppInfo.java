/*
 * Copies a tag's app details from a JceStruct, keeping the Android download link and package name,
 * and tells whether enough of them are filled in to offer the app.
 */
package com.tencent.jaltalor.data.model.video.recomm.tagconfigure;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagAppInfo;

public class TagAppInfo {

    public String appId;
    public String appName;
    public String appShortName;
    public String icon;
    public String downloadUrl;
    public String packageName;

    /**
     * Anything other than an STagAppInfo, null included, leaves every field null.
     */
    public static TagAppInfo fromJce(JceStruct jceStruct){
        TagAppInfo info = new TagAppInfo();
        if (jceStruct instanceof STagAppInfo){
            STagAppInfo item = (STagAppInfo) jceStruct;
            info.appId = item.appid;
            info.appName = item.app_name;
            info.appShortName = item.app_short_name;
            info.icon = item.icon;
            info.downloadUrl = item.android_download_url;
            info.packageName = item.android_package_name;
        }
        return info;
    }

    public boolean configureAppInfo(){
        // True only when downloadUrl, appName and packageName all pass Checker.isEmpty as
        // non-empty; appId, appShortName and icon are not checked, and the && chain stops at the
        // first empty field.
        return !Checker.isEmpty(downloadUrl) && !Checker.isEmpty(appName)&& !Checker.isEmpty(packageName);
    }

    @Override
    public String toString() {
        return "TagAppInfo{" +
                "appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", appShortName='" + appShortName + '\'' +
                ", icon='" + icon + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

}
