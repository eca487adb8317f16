package com.tencent.jaltalor.hotfix;

import android.app.Application;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.hotfix.reporter.JaltalorTinkerReport;
import com.tencent.jaltalor.helper.util.ReportUtil;

import java.util.Properties;

/**
 * Sends the patch reports of JaltalorTinkerReport as the app's MTA events, with the app's channel
 * and the app id its patch queries use.
 */
public class QgameReporter implements JaltalorTinkerReport.Reporter {
    private static final String EVENT_ID = "tinker_patch";

    @Override
    public void onReport(Properties properties) {
        ReportUtil.mtaEvent(EVENT_ID, properties);
    }

    @Override
    public String getChannelName() {
        return AppSetting.CHANNEL_NAME;
    }

    @Override
    public String getAppid() {
        return "Jaltalor";
    }

    @Override
    public Application getApplication() {
        return BaseApplication.getBaseApplication().getApplication();
    }
}
