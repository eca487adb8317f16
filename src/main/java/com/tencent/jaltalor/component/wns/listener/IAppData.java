package com.tencent.jaltalor.component.wns.listener;

import java.util.Map;

/**
 * Wns 请求和返回包处理相关，请实现所有接口,否者可能会导致请求失败<br>
 */
public interface IAppData {

    /**
     * 获取用户和该次登录的唯一标识(用于QUA)<br>
     * 注意：该函数会在WnsClient线程进行调用，不要执行耗时操作<br>
     *
     * @param key 参数名
     * @return 参数值
     */
    Object getAppInfo(String key);

    /**
     * 获取WNS 头部信息<br>
     *
     * @return http post的参数
     */
    Map<String,String> getHeader();

    /**
     * 获取WNS 连接URL<br>
     *
     * @return http post的url
     */
    String getHttpUrl();

    /**
     * 调试环境下WNS 连接URL<br>
     *
     * @return http post的url
     */
    String getHttpUrlForDebugEnv();

    /**
     * 获取Uid信息<br>
     *
     * @return 用户uid, 必需为数字
     */
    Object getUidSession();

    /**
     * 根据本地命令字转换成适应特殊要求的WNS命令字<br>
     *
     * @param cmd  本地命令字
     * @return WNS命令字
     */
    String getWnsCmd(String cmd);
}
