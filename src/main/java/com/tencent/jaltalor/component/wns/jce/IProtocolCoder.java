/*
 * Defines what a per-command coder supplies: encodeReqMsg fills a JcePacket from a request and
 * reports success as a boolean, decodeRespMsg turns a response packet into a T, and
 * getCmdHeaderPrefix names the commands the coder serves.
 */
package com.tencent.jaltalor.component.wns.jce;

import com.qq.taf.jce.JcePacket;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;

/**
 * 请求包编码和返回包解码器<br>
 * 用于配置不同命令字的协议编解码,用于区别不同的容器,业务方注册具体编解码实现后,将不在使用{@link DefaultProtocolCoder}
 */
public abstract class IProtocolCoder<T> {
    public abstract boolean encodeReqMsg(ToServiceMsg request, JcePacket out);

    public abstract T decodeRespMsg(FromServiceMsg<T> response, JcePacket in, Class<T> retClazz);

    /**
     * 返回命令字的最长字符串,如 aaa.bbb.ccc类型的
     *
     * @return 如果返回null,或空或长度为0,则命令字将使用{@link DefaultProtocolCoder}
     */
    public abstract String[] getCmdHeaderPrefix();
}
