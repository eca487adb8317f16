// Stand-in for the LiteAV SDK's DataReportConstants: the ids of its usage reports.
package com.tencent.liteav.data_report;

public final class DataReportConstants {
    public static final int DAU_EVENT_VIDEO_EDIT = 1;
    public static final String DAU_MODULE_VIDEO_EDIT = "videoedit";

    private DataReportConstants() {
    }
}
