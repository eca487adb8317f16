/*
 * Reports whether the on-demand video player obtained a P2P proxy URL, as an analytics event.
 * reportIsProxyUrlSuccess builds a Properties set with the fixed id 10000 and adds device and OS
 * info, the three flags as "1"/"0", play type, cost, and twelve ext fields. It logs that set and
 * passes it to ReportUtil.mtaEvent.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.Properties;

/**
 * 点播P2P模式监测
 */
public class P2PMonitor {

    public static final int PROXY_URL_SUCCESS_ID = 10000;
    private static final String TAG = "P2PMonitor";
    private static final String JALTALOR_P2P_REPORT_KEY = "jaltalor_p2p_monitor";

    /**
     * Because of the parameter order of getP2PReportProperties, vendorType is stored as video_mode
     * and cloudP2PEnable as cloud_p2p_enable.
     */
    public static void reportIsProxyUrlSuccess(int vendorType, boolean cloudP2PEnable, boolean isUseP2P, boolean isPlayCoreProxyUrlSuccess, int playType, long cost, String... ext) {
        ReportUtil.mtaEvent(JALTALOR_P2P_REPORT_KEY, getP2PReportProperties(PROXY_URL_SUCCESS_ID,vendorType, cloudP2PEnable, isUseP2P, isPlayCoreProxyUrlSuccess, playType, cost, ext));
    }



    private static Properties getP2PReportProperties(int operate_id, int videoMode,boolean openTRTC, boolean isUseP2P,  boolean isPlayCoreProxyUrlSuccess, int playType, long cost, String... ext) {
        Properties stat_data = new Properties();
        stat_data.put("operate_id", operate_id);   //operate_id 上报id
        stat_data.put("device",DeviceInfoUtil.getDeviceModel());   //device 手机型号
        stat_data.put("os_version", String.valueOf(DeviceInfoUtil.getOsVersion()));  //操作系统版本
        stat_data.put("video_mode", videoMode);   //视频类型
        stat_data.put("cloud_p2p_enable", openTRTC ? "1" : "0");  //是否打开P2P配置
        stat_data.put("use_p2p",isUseP2P ? "1" : "0");  //是否成功使用P2P数据
        stat_data.put("proxy_url",isPlayCoreProxyUrlSuccess ? "1" : "0"); //是否获取proxy url成功,0失败，1成功
        stat_data.put("play_type", playType);   //播放类型
        stat_data.put("cost",cost);   //代理地址请求耗时
        // All twelve ext keys are pre-filled with "" so every report has the same key set.
        // Properties is a Hashtable and rejects null values, which is also why null ext entries
        // are turned into "".
        for (int i = 1; i <= 12; ++i) {
            stat_data.put("ext" + i, "");  //扩展字段
        }

        if (ext != null && ext.length > 0) {
            // Values beyond the twelfth are dropped. For example, three arguments fill ext1 to
            // ext3, and ext4 to ext12 stay "".
            for (int k = 0; k < 12 && k < ext.length; k++) {
                stat_data.put("ext" + (k + 1), (ext[k] == null ? "" : ext[k]));
            }
        }
        printMtaData(stat_data);
        return stat_data;
    }

    private static void printMtaData(Properties properties) {
        if (properties != null) {
            StringBuilder msg = new StringBuilder();
            // Keys come out in hash-table order, not insertion order, so the logged line's field
            // order varies.
            for (Object obj : properties.keySet()) {
                msg.append(obj + " = ");
                msg.append(properties.get(obj));
                msg.append(" , ");
            }
            GLog.i(TAG, msg.toString());
        }
    }

}
