/*
 * Reports each stage of an app update, from showing the update dialog through download and
 * install, by sending a step code ("3" to "10") on one shared analytics event via mtaEventUpdate.
 * The dialog, start, cancel and complete stages also send a separate report ID, and versionType
 * picks the ID set: 0 uses the 401101xx IDs and any other value uses 401103xx. The two failure
 * stages send only the step event. Install start saves the version and type to a file on the file
 * thread. Install finish later reads that file back to send step "10" with the same values, then
 * deletes it.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import java.util.Properties;

public class UpdateReportUtil {


    /**
     * Every update step goes into the single "jaltalor_gray_update" event. The step code tells the
     * steps apart, and ver and versionType are stored as Integer values rather than strings.
     */
    public static void mtaEventUpdate(int ver, String step, final int versionType) {
        Properties properties = new Properties();
        properties.put("gray_ver", ver);
        properties.put("step", step);
        properties.put("update_type", versionType);
        ReportUtil.mtaEvent("jaltalor_gray_update", properties);
    }

    public static void reportShowDialog(final int ver, final int versionType) {
        // versionType 0 selects the 401101xx report IDs and any other value selects 401103xx, for
        // example 40110101 versus 40110301 for the dialog.
        if (versionType == 0) {
            ReportConfig.newBuilder("40110101").report();
        } else {
            ReportConfig.newBuilder("40110301").report();
        }
        mtaEventUpdate(ver, "3", versionType);
    }

    public static void reportStartUpdate(final int ver, final int versionType) {
        if (versionType == 0) {
            ReportConfig.newBuilder("40110102").report();
        } else {
            ReportConfig.newBuilder("40110302").report();
        }
        mtaEventUpdate(ver, "4", versionType);
    }

    public static void reportCancelUpdate(final int ver, final int versionType) {
        if (versionType == 0) {
            ReportConfig.newBuilder("40110103").report();
        } else {
            ReportConfig.newBuilder("40110303").report();
        }
        mtaEventUpdate(ver, "5", versionType);
    }

    /**
     * Unlike dialog, start, cancel and complete, this sends no separate ReportConfig report, only
     * step "6".
     */
    public static void reportUpdateFailed(final int ver, final int versionType) {
        mtaEventUpdate(ver, "6", versionType);
    }

    public static void reportUpdateComplete(final int ver,final int versionType) {
        if (versionType == 0) {
            ReportConfig.newBuilder("40110104").report();
        } else {
            ReportConfig.newBuilder("40110304").report();
        }
        mtaEventUpdate(ver, "7", versionType);
    }

    public static void reportInstallFailed(final int ver, final int versionType) {
        mtaEventUpdate(ver, "8", versionType);
    }

    /**
     * Besides reporting step "9", this saves an InstallData record. reportInstallFinish needs that
     * record to report step "10" with the same version values.
     */
    public static void reportInstallStart(final int saveVer, final int versionType) {
        mtaEventUpdate(saveVer, "9", versionType);
        // The save runs on the file thread, so it can finish after this method returns.
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                NextVerDataUtil.saveNextVerData(
                        NextVerDataUtil.sInstallDatePath, new NextVerDataUtil.InstallData(saveVer, versionType));
            }
        });
    }

    /**
     * This has no parameters because ver and versionType come from the record reportInstallStart
     * saved. If no InstallData record is read back, nothing is reported.
     */
    public static void reportInstallFinish() {
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                NextVerData nextVerData =
                        NextVerDataUtil.readNextVerData(NextVerDataUtil.sInstallDatePath);
                if (nextVerData instanceof NextVerDataUtil.InstallData) {
                    NextVerDataUtil.InstallData installData = (NextVerDataUtil.InstallData) nextVerData;
                    mtaEventUpdate(installData.saveVer, "10", installData.versionType);
                    // The file is deleted after step "10" is sent, so a repeated call reports
                    // nothing until reportInstallStart saves a new record.
                    NextVerDataUtil.deleteVerFile(NextVerDataUtil.sInstallDatePath);
                }
            }
        });

    }
}
