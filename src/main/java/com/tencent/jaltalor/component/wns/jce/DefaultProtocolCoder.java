/*
 * Encodes an outgoing ToServiceMsg into a JcePacket and decodes a response buffer back into a
 * typed result, for commands that have no other coder registered. encodeReqMsg copies the module
 * name, method name and request object into the packet under "req_data". decodeRespMsg decodes the
 * buffer, passes any positive server time to WnsManager and its event listener, then reads
 * "rsp_data" into a fresh instance of the result class.
 */
package com.tencent.jaltalor.component.wns.jce;

import android.text.TextUtils;

import com.qq.taf.jce.JcePacket;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsManager;

import java.util.Map;

/**
 * {@link IProtocolCoder} 实现,用于编解码请求返回包,如果没有注册具体实现,则默认使用该实现来编解码请求和返回包<br>
 */
public class DefaultProtocolCoder<T> extends IProtocolCoder<T> {

    final public static String TAG = "DefaultProtocolCoder";

    /**
     * Shared single-element array; every call to getCmdHeaderPrefix returns this same instance.
     */
    private static String[] cmdPrefix = new String[]{"*"};

    @Override
    public boolean encodeReqMsg(ToServiceMsg request, JcePacket out) {
        String pushCmd = request.getServiceCmd();
        // An empty service command fails the precondition check instead of returning false; the
        // command is reused in the null-packet log below.
        Preconditions.checkArgument(!TextUtils.isEmpty(pushCmd), "request packet pushCmd is null");
        String reqModule = request.getModuleName();
        String reqFunc = request.getMethodName();
        if (TextUtils.isEmpty(reqModule) || TextUtils.isEmpty(reqFunc)) {
            GLog.e(TAG, "request packet cmd error,moduleName=" + reqModule + ",methodName=" + reqFunc);
            return false;
        }
        out.setServantName(reqModule);
        out.setFuncName(reqFunc);
        // Servant and function names are already written to out at this point, so a false return
        // here leaves them set on the packet.
        Object data = request.getRequestPacket();
        if (data != null) {
            out.put("req_data", data);
            return true;
        } else {
            GLog.e(TAG, "request packet is null,pushCmd=" + pushCmd);
            return false;
        }
    }

    @SuppressWarnings("uncheck")
    @Override
    public T decodeRespMsg(FromServiceMsg<T> response, JcePacket in, Class<T> retClazz) {
        T result = null;
        try {
            in.setServerEncoding("utf-8");
            in.decode(response.getResponseBuffer());
            // The body value may be null or the 0L default, and then the header is tried.
            Long serverTime = in.get("svr_time", 0L);
            // 回包未携带 svr_time 时从头部读取
            if (serverTime == null || serverTime == 0L) {
                Map<String, String> header = in.getHeader();
                String key = "svr_time";
                if (header != null && header.containsKey(key)) {
                    String str = header.get(key);
                    // Only all-digit strings are parsed, so a value like "-5" or "12a" leaves
                    // serverTime unchanged; a digit string beyond the long range makes parseLong
                    // throw, and the whole decode then returns null.
                    if (!TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str))
                        serverTime = Long.parseLong(str);
                }
            }
            if (serverTime != null && serverTime > 0) {
                WnsManager.getInstance().decodeRespMsgTime(serverTime);
                if (WnsManager.getInstance().wnsEventListener != null) {
                    WnsManager.getInstance().wnsEventListener.onDecodeResponse(serverTime);
                }
            }
            // retClazz needs an accessible no-argument constructor; the new instance serves as the
            // prototype for reading "rsp_data", and any exception here or above yields null.
            result = in.get("rsp_data", retClazz.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "decodeRespMsg exception and msg=" + e.getMessage());
        }
        return result;
    }

    @Override
    public String[] getCmdHeaderPrefix() {
        return cmdPrefix;
    }
}
