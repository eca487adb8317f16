/*
 * Fixed server endpoints for stats reporting, data reporting, avatar upload, a test upload target,
 * user game info and command fetching.
 */
package com.tencent.jaltalor.requestcenter;

/**
 * 服务器地址配置
 *
 */
public class HttpUrlConfig {

    /**
     * Joined into the two report URLs below at compile time; the other URLs name their own hosts,
     * so changing this value affects only those two.
     */
    public static final String HOST_JALTALOR = "main.service.example";

    // 上报统计的地址
    public static final String URL_STAT_REPORT = "https://" + HOST_JALTALOR + "/cgi-bin/pgg_wns_stat_report_async_fcgi";

    // 数据上报地址
    public static final String URL_PRODUCT_UPLOAD = "https://" + HOST_JALTALOR + "/cgi-bin/pgg_report_tdbank_async_fcgi";

    //图片上传地址
    public static final String URL_USER_PROFILE = "https://share.service.example/cgi-bin/pgg_update_user_head_fcgi";

    //图片上传地址测试
    public static final String URL_USER_PROFILE_TEST = "http://203.0.113.10/cgi-bin/pgg_update_user_head_fcgi";

    public static final String URL_GET_USER_GAME_INFO = "https://imgcache.portal.example/club/common/lib/zero/idip/";

    public static final String URL_GET_COMMAND = "https://command.service.example/cgi-bin/pgg_tp_info_async_fcgi"; // 获取指令地址
}
