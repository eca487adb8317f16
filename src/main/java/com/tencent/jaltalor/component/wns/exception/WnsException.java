/*
 * Checked exception for a failed request that records the numeric error code, message, command
 * name and any result data, plus a public Intent field. The constants name error codes: one group
 * from 1000 to 1005, and six-digit codes for login, profile, binding and other failures. The
 * four-argument constructor builds getMessage from the command, code and message, while toString
 * gives a shorter form without the class prefix.
 */
package com.tencent.jaltalor.component.wns.exception;

import android.content.Intent;

public class WnsException extends Exception{
    private int errorCode;
    private String errMsg;
    private String cmd;
    /**
     * Public and set by none of the constructors here; it stays null until a caller assigns it
     * directly.
     */
    public Intent extraIntent;
    private Object resultData;

    /**
     * These 100x codes lie outside the six-digit range used below, so the two groups cannot share
     * a value.
     */
    public static final int ERR_CODE_ENCODE_REQUEST_NULL = 1000;
    public static final int ERR_RSPONSE_PACKAGE          = 1001;
    public static final int ERR_HTTP_FAIL                = 1002;
    public static final int ERR_RESPONSE_EMPTY           = 1003;
    public static final int ERR_REQUEST_FREQUENCY        = 1004;
    public static final int ERR_REQUEST_FROM_CACHE_ERROR        = 1005;

    public static final int ECODE_INVALID_LOGIN_TYPE    = 301601;  //无效登录类型
    public static final int ECODE_OPENID_UID_NONMATCH   = 301602;  // openid和uid不匹配
    public static final int ECODE_QQ_ACCESS_TOKEN_ERROR = 301603;  // QQ APP ID 和access token不匹配
    public static final int ECODE_WX_ACCESS_TOKEN_ERROR = 301604;  // 微信的APPID 和access token不匹配
    public static final int ECODE_REFRESH_TOKEN_TIMEOUT = 301605;  // refresh token超时
    public static final int ECODE_SECURE_CENTER_ILLEAGLE_ERROR = 320001;  // 风控ui刷新ticket

    public static final int ECODE_PGG_INVALID_PARAM = 300400; // 参数非法
    // 昵称存在非法字符
    public static final int ECODE_PGG_NICK_INCLUDE_ILLEAGLE_UTF8_CHAR_ERROR = 300619;
    // 信息设置流程相关
    public static final int ECODE_PGG_USER_PROFILE_NICK_EXISTED = 300614;  // 昵称已经存在
    public static final int ECODE_PGG_USER_PROFILE_NICK_TOO_LONG = 300627;  // 昵称太长
    public static final int ECODE_PGG_USER_PROFILE_CHECK_VERIFY_CODE_FAILED = 300621; // 校验短信验证码失败
    public static final int ECODE_PGG_USER_PROFILE_SEND_VERIFY_CODE_FAILED = 300620;  // 发送短信验证码失败
    public static final int ECODE_PGG_USER_PROFILE_UPDATE_NICK_TOO_SOON = 300626;// 更新昵称过快
    public static final int ECODE_PGG_USER_PROFILE_DO_NOT_NEED_BIND_MOBILE_AGAIN = 300623; // 不需要再绑定手机号
    public static final int ECODE_PGG_USER_PROFILE_MOBILE_HAS_BINDED = 300624;// 手机号已绑定
    public static final int ECODE_PGG_USER_PROFILE_MOBILE_FROMAT_ILLEGAL = 300625;// 手机号格式非法
    /**
     * Has the same value as ECODE_PGG_USER_PROFILE_UPDATE_NICK_TOO_SOON, so comparing a code
     * cannot tell the two apart, and a switch cannot list both as case labels.
     */
    public static final int ECODE_PGG_USER_PROFILE_CHECK_VERIFY_CODE_FAILED_UNBIND = 300626; // 校验短信验证码失败

    public static final int ERROR_PGG_SMS_DAILY_LIMIT_REACHED = 363901; //短信下发达到上限

    /**
     * Has the same value as ECODE_PGG_USER_PROFILE_NICK_TOO_LONG, so the same limits on telling
     * them apart apply.
     */
    public static final int ECODE_PGG_USER_PROFILE_VERIFY_CODE_OUT_OF_TIME_UNBIND = 300627;// 取消绑定失败 验证码过期

    public static final int ECODE_PGG_JALTALOR_SEND_LIVE_DANMAKU_BANNED = 301109;// 直播间弹幕发送被短期限制

    // 交友相关
    public static final int ECODE_PGG_NOT_OPEN_FRIEND_MATCH = 406104;// 未开启好友匹配功能

    // 时效验证相关
    public static final int ECODE_PGG_FEATURES_OUTDATE = 404701;

    public static final int ECODE_PGG_USER_PROFILE_VERIFY_CODE_OUT_OF_TIME = 300622; // 更新手机号超过校验时间

    // 游戏绑定，PGG的错误码 3841XX
    public static final int ECODE_PGG_ANCHOR_GAME_UIN_BIND_BEFORE = 384101;// 用户已经绑定
    public static final int ECODE_PGG_ANCHOR_GAME_CHECK_OPENID_FAILED = 384102;// 校验openid/uin信息失败
    public static final int ECODE_PGG_ANCHOR_GAME_GAME_ROLE_NOT_EXIST = 384103;// 游戏角色不存在
    public static final int ECODE_PGG_ANCHOR_GAME_BIND_COUNT_REACH_LIMIT = 384104;// 绑定数量达到上限
    public static final int ECODE_PGG_ANCHOR_GAME_DEL_ANCHOR_DEFAULT_BIND = 384106;// 不允许删除主播默认绑定的游戏

    public int getErrorCode(){
        return errorCode;
    }

    public String getErrorMsg(){
        return errMsg;
    }

    public String getServiceCmd(){
        return cmd;
    }

    /**
     * Leaves errorCode 0 and the message, command and result data null.
     */
    public WnsException() {
    }

    public WnsException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Example: (1003, "empty", "a.b", null) gives the message "WnsException
     * cmd=a.b,errCode=1003,errMsg=empty".
     */
    public WnsException(int errCode, String errMsg, String cmd, Object resultData) {
        super("WnsException cmd=" + cmd + ",errCode=" + errCode + ",errMsg=" + errMsg);
        this.errorCode = errCode;
        this.errMsg = errMsg;
        this.cmd = cmd;
        this.resultData = resultData;
    }

    /**
     * Returned as Object, so the caller must know the stored type and cast it.
     */
    public Object getResultData() {
        return this.resultData;
    }

    /**
     * Unlike getMessage, it omits the class prefix and resultData and uses comma-space separators,
     * for example "cmd=a.b, errorCode=1003, errorMsg=empty".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("cmd=");
        builder.append(cmd);
        builder.append(", ");
        builder.append("errorCode=");
        builder.append(errorCode);
        builder.append(", ");
        builder.append("errorMsg=");
        builder.append(errMsg);
        return builder.toString();
    }
}
