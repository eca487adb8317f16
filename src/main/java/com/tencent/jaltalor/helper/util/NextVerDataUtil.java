/*
 * Saves and loads serialized NextVerData objects to files under the SD-card path. Loaded data is
 * returned only when its saveVer equals the running app's version code. As a result, data written
 * for another version code is ignored until it is saved again. Two subclasses carry gray-update
 * task details and install details.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.FileUtil;

import java.io.File;

/**
 * 新版本生效的数据保存
 */
public class NextVerDataUtil {

    public static String sGrayUpdateDataPath = AppConstants.SDCARD_PATH + "grayUpdateData";

    public static String sInstallDatePath = AppConstants.SDCARD_PATH + "installData";



    public static void saveNextVerData(String path, NextVerData grayUpdateData) {
        FileUtil.writeObject(path,grayUpdateData);
    }

    /**
     * Returns null when the object read is not a NextVerData or was saved for another version. For
     * example, saveVer 101 read by version code 102 gives null.
     */
    public static NextVerData readNextVerData(String path) {
        Object o = FileUtil.readObject(path);
        if (o instanceof NextVerData) {
            NextVerData grayUpdateData = (NextVerData) o;
            if (grayUpdateData.saveVer == AppSetting.VERSION_CODE) {
                return grayUpdateData;
            }
        }
        return null;
    }

    public static void deleteVerFile(String path) {
        File f = new File(path);
        // The delete result is ignored, so a missing file simply stays missing.
        f.delete();
    }


    /**
     * 灰度更新的数据类
     */
    public static class GrayUpdateData extends NextVerData{

        /**
         * This is the same UID as the base class. Changing it would make deserialization of files
         * already written fail for this class.
         */
        private static final long serialVersionUID = 1234567891011L;

        public long taskId;
        public long taskTime;

        /**
         * 最新一次灰度任务更新字段
         * @param saveVer 任务生成的版本号
         * @param taskId 任务id
         * @param taskTime 任务的生成时间
         */
        public GrayUpdateData(int saveVer,long taskId, long taskTime) {
            this.saveVer = saveVer;
            this.taskId = taskId;
            this.taskTime = taskTime;
        }

        @Override
        public String toString() {
            return "NextVerData{" +
                    "saveVer=" + saveVer +
                    ", taskId=" + taskId +
                    ", taskTime=" + taskTime +
                    '}';
        }
    }

    public static class InstallData extends NextVerData {

        public int versionType;

        public InstallData(int saveVer, int versionType) {
            this.saveVer = saveVer;
            this.versionType = versionType;
        }

    }
}
