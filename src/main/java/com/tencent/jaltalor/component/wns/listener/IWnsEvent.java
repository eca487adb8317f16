package com.tencent.jaltalor.component.wns.listener;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsReportParams;

/**
 * Wns主要事件回调<br>
 */
public interface IWnsEvent {
    /**
     * 当请求前,调用返回事件<br>
     *
     * @param req 请求包
     */
    void onRequestStart(ToServiceMsg req);

    /**
     * 当请求打断,调用返回事件<br>
     *
     * @param params 回报相关参数
     * @return true,Wns内部可继续重试,false,需要停止重试
     */
    boolean onInterruptError(WnsReportParams params);

    /**
     * 当请求请求结束 或 打断重试最大时，调用返回事件<br>
     *
     * @param params 回报相关参数
     */
    void onRequestEnd(WnsReportParams params);

    /**
     * 当解析返回包后调用<br>
     *
     * @param time 回包时间,单位 毫秒
     */
    void onDecodeResponse(long time);
}
