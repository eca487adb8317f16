/*
 * Report request carrying an IDFA plus device and network strings, a timestamp, a source, a client
 * IP and an int, at JCE tags 0 to 9 in declaration order. writeTo skips each null string but
 * always writes the long at tag 6 and the int at tag 9. readFrom reads every string without a
 * fallback and the two numbers with their current values as fallback.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * IDFA上报服务
 */
public final class SReportIdfaInfoReq extends JceStruct {
    public String appid = ""; // 第三方的APPID

    /**
     * IDFA值
     */
    public String idfa = "";

    /**
     * 用户手机型号
     */
    public String model = "";

    /**
     * 版本信息
     */
    public String version = "";

    /**
     * 用户手机MAC地址
     */
    public String mac = "";

    /**
     * 用户网络信息，如3G/wifi
     */
    public String network = "";

    /**
     * 时间戳
     */
    public long timestamp = 0L;


    /**
     * 动作来源
     */
    public String from = "";


    public String clientIp = "";


    /**
     * Written last, at tag 9, and like timestamp it is always emitted, even when 0.
     */
    public int from_company = 0;

    public SReportIdfaInfoReq() {
    }

    /**
     * Parameters follow the tag order 0 to 9, so swapping two String arguments compiles but puts
     * each value under the wrong tag.
     */
    public SReportIdfaInfoReq(String appid, String idfa, String model, String version, String mac, String network,
                              long timestamp, String from, String clientIp, int from_company) {
        this.appid = appid;
        this.idfa = idfa;
        this.model = model;
        this.version = version;
        this.mac = mac;
        this.network = network;
        this.timestamp = timestamp;
        this.from = from;
        this.clientIp = clientIp;
        this.from_company = from_company;
    }

    public void writeTo(JceOutputStream os) {
        if (null != appid) {
            os.write(appid, 0);
        }
        if (null != idfa) {
            os.write(idfa, 1);
        }
        if (null != model) {
            os.write(model, 2);
        }
        if (null != version) {
            os.write(version, 3);
        }
        if (null != mac) {
            os.write(mac, 4);
        }
        if (null != network) {
            os.write(network, 5);
        }
        // The long at tag 6 sits between the string tags, so tags 0 to 5 and 7 to 8 are the
        // optional strings around it.
        os.write(timestamp, 6);
        if (null != from) {
            os.write(from, 7);
        }
        if (null != clientIp) {
            os.write(clientIp, 8);
        }
        os.write(from_company, 9);
    }

    public void readFrom(JceInputStream is) {
        this.appid = is.readString(0, false);
        this.idfa = is.readString(1, false);
        this.model = is.readString(2, false);
        this.version = is.readString(3, false);
        this.mac = is.readString(4, false);
        this.network = is.readString(5, false);
        this.timestamp = is.read(timestamp, 6, false);
        this.from = is.readString(7, false);
        this.clientIp = is.readString(8, false);
        this.from_company = is.read(from_company, 9, false);
    }
}
