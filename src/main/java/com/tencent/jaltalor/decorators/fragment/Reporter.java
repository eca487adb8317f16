/*
 * Sends analytics reports for tab selection and tab resume through ReportConfig builders, using
 * static state to choose extra events.
 */
package com.tencent.jaltalor.decorators.fragment;

import com.tencent.jaltalor.helper.util.ReportConfig;

public class Reporter {

    public static boolean fingerTouched = false;

    public static void onPageSelected(int pos, String tab_key, boolean is_ab_test, int test_group) {
        if ("allhot".equals(tab_key)) {
            ReportConfig.newBuilder("10000302000").report();
        }
        ReportConfig.Builder builder = ReportConfig.newBuilder("100005020011").setExt2(tab_key);
        // Outside an A/B test no ext0 is set; inside one, group 0 maps to "A" and any other group
        // to "B".
        if (is_ab_test) {
            builder.setExt0(test_group == 0 ? "A" : "B");
        }
        builder.report();
    }

    public static void onResumeTab(int type, int curTabPos, String tabKey) {
        // fingerTouched adds an extra report before the one sent on every resume.
        if (fingerTouched) {
            ReportConfig.newBuilder("10011507").setGameId(tabKey).setPosition(String.valueOf(curTabPos)).report();
        }
        ReportConfig.newBuilder("10011508").setGameId(tabKey).setPosition(String.valueOf(curTabPos)).report();
        if (type == 2 && FragmentTabDecoratorDataManager.topTabPos == 1) {
            ReportConfig.newBuilder("10011513").setOpertype("1").setContent("35").report();
        }
    }
}
