/*
 * Names the setting keys and offers typed readers over SettingManager. Each reader fetches the raw
 * string, parses it, and falls back to a default or clamps it to a range. Any exception while
 * reading or parsing is swallowed, so callers always get a value.
 */
package com.tencent.wnsnetsdk.common.setting;

import android.text.TextUtils;

public class SettingQuerier {

    public static final String K_handshake_ignore_redirect = "handshake_ignore_redirect";

    public static final String K_app_receive_pack_size = "app_receive_pack_size";

    public static final String K_report_real_timer_interval = "report_real_timer_interval";
    public static final String K_report_timer_interval = "report_timer_interval";
    public static final String K_report_max_report_count = "report_max_report_count";
    public static final String K_report_new_record_num = "report_new_record_num";

    public static final String K_report_insert_new_record_num_limit = "report_insert_new_record_num_limit";
    public static final String K_report_wns_succ_prefix = "report_succ_";
    public static final String K_report_wns_fail_prefix = "report_fail_";
    public static final String K_report_wns_nonet_prefix = "report_nonet_";
    public static final String K_report_wns_first_req_tail = "_first";
    public static final String K_wns_default_judge_command_id = "unknown.commandid";

    public static final String K_report_all_events = "report_all_events";

    public static final String K_linktrack_wns_hit_frequency_limit = "linktrack_wns_hit_frequency_limit";// networkquality命中频率限制
    public static final String K_linktrack_wns_busi_command_denominator = "linktrack_wns_busi_command_denominator";// 业务命令抽样分母
    public static final String K_linktrack_wns_filter_command_denominator = "linktrack_wns_filter_command_denominator";// 过滤事件命令抽样分母


    public static final String K_report_interval_forbid_limit = "report_interval_forbid_limit";// 上报反复禁止时间间隔
    public static final String K_report_clear_db_num = "report_clear_db_num";                // 清理db数据的cgi记录数量

    public static final String K_http_platform_update_interval_succ = "http_platform_update_interval_succ";
    public static final String K_http_platform_update_interval_fail = "http_platform_update_interval_fail";
    public static final String K_http_platform_update_interval_nonet = "http_platform_update_interval_nonet";
    public static final String K_http_platform_start_update_on = "http_platform_start_update_on";

    public static final String K_domain_fail_use_recent_ip = "domain_fail_use_recent_ip";
    public static final String K_sche_info_expire_time = "sche_info_expire_time";
    public static final String K_sche_recentip_expire_time = "sche_recentip_expire_time";

    public static final String K_apn_cache_num = "apn_cache_num";

    public static final String K_ipc_async_timeout = "ipc_request_timeout";
    public static final String K_ipc_transfer_request_timeout_ext = "ipc_transfer_request_timeout_ext";

    /**
     * A missing or unparsable value leaves ret at defValue before limiting. For example,
     * queryInt(k, 1, 10, 5) with stored "20" returns 5, and with an out-of-range default of 50 it
     * returns 20 clamped to 10.
     */
    public static int queryInt(String key, int minInclusive, int maxInclusive, int defValue) {
        int ret = defValue;
        try {
            // Catching Throwable also covers a null or empty setting making parseInt throw.
            ret = Integer.parseInt(SettingManager.getInstance().querySetting(key));
        } catch (Throwable e) {
        }
        return LimitValue(ret, minInclusive, maxInclusive, defValue);
    }


    /**
     * Same fallback and clamping rules as queryInt, over long values.
     */
    public static long queryLong(String key, long minInclusive, long maxInclusive, long defValue) {
        long ret = defValue;
        try {
            ret = Long.parseLong(SettingManager.getInstance().querySetting(key));
        } catch (Throwable e) {
        }
        return LimitLongValue(ret, minInclusive, maxInclusive, defValue);
    }

    final public static String queryString(String key, String defStr) {
        String ret = defStr;
        try {
            ret = SettingManager.getInstance().querySetting(key);
        } catch (Throwable e) {
        }
        // A null or empty stored value is replaced by defStr.
        return LimitStr(ret, defStr);
    }

    final public static String queryString(String key, String defStr, boolean forceUseDef) {
        String ret = defStr;
        try {
            // forceUseDef returns defStr without reading the setting at all; otherwise the
            // two-argument reader is used.
            ret = forceUseDef ? defStr : queryString(key, defStr);
        } catch (Throwable e) {
        }
        return LimitStr(ret, defStr);
    }

    /**
     * An out-of-range value is replaced by the default when the default lies in range; otherwise
     * the value itself is clamped. For example, -3 with range [0,100] and default 200 gives 0.
     */
    private static long LimitLongValue(long value, long minInclusive, long maxInclusive, long defValue) {
        if (value < minInclusive || value > maxInclusive) {
            if (defValue < minInclusive || defValue > maxInclusive) {
                return LimitLongValue(value, minInclusive, maxInclusive);
            } else
                value = defValue;
        }
        return value;
    }

    private static long LimitLongValue(long value, long minInclusive, long maxInclusive) {
        // Assumes minInclusive <= maxInclusive; if they are reversed, the result is always
        // maxInclusive.
        return Math.min(Math.max(value, minInclusive), maxInclusive);
    }

    /**
     * Int twin of LimitLongValue with the same choice between default and clamping.
     */
    private static int LimitValue(int value, int minInclusive, int maxInclusive, int defValue) {
        if (value < minInclusive || value > maxInclusive) {
            if (defValue < minInclusive || defValue > maxInclusive) {
                return LimitValue(value, minInclusive, maxInclusive);
            } else
                value = defValue;
        }
        return value;
    }

    private static int LimitValue(int value, int minInclusive, int maxInclusive) {
        return Math.min(Math.max(value, minInclusive), maxInclusive);
    }

    private static String LimitStr(String str, String defValue) {
        // Both null and "" count as empty here.
        if (TextUtils.isEmpty(str)) {
            str = defValue;
        }
        return str;
    }
}
