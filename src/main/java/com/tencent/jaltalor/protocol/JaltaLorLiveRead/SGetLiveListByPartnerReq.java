/*
 * Paged request for a partner's live list, carrying an app id, a report stamp, and partner key and
 * ticket strings. The ints under tags 0, 1 and 3 are always written, while the three strings under
 * tags 2, 4 and 5 are left out when null. readFrom reads the same six tags as optional, so writer
 * and reader must keep the tag numbers in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取第三方合作的直播列表
 */
public final class SGetLiveListByPartnerReq extends JceStruct {
    /**
     * 页码
     */
    public int page_num = 0;
    /**
     * 要获取的直播个数
     */
    public int page_size = 0;
    /**
     * 应用id
     */
    public String appid = "";
    /**
     * Stored as a 32-bit int and written under tag 3, between the appid and partner_key strings.
     */
    public int report_stamp = 0;
    /**
     * 第三方合作的key
     */
    public String partner_key = "";
    /**
     * Sent as given; this struct neither builds nor checks the ticket.
     */
    public String partner_ticket = "";

    public SGetLiveListByPartnerReq() {
    }

    public SGetLiveListByPartnerReq(int page_num, int page_size, String appid, int report_stamp, String partner_key, String partner_ticket) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.appid = appid;
        this.report_stamp = report_stamp;
        this.partner_key = partner_key;
        this.partner_ticket = partner_ticket;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(page_num, 0);
        jceOutputStream.write(page_size, 1);
        if (null != appid) {
            jceOutputStream.write(appid, 2);
        }
        jceOutputStream.write(report_stamp, 3);
        if (null != partner_key) {
            jceOutputStream.write(partner_key, 4);
        }
        if (null != partner_ticket) {
            jceOutputStream.write(partner_ticket, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
        this.appid = jceInputStream.readString(2, false);
        this.report_stamp = jceInputStream.read(this.report_stamp, 3, false);
        this.partner_key = jceInputStream.readString(4, false);
        this.partner_ticket = jceInputStream.readString(5, false);
    }
}
