/*
 * Enumerates network operator kinds, each with a numeric identificationCode and a short
 * description, with UNKNOWN coded -1.
 */
package com.tencent.jaltalor.component.utils.netinfo;

public enum NetOperatorType {

    /**未知*/
    UNKNOWN(-1, "未知"),
    /**中国移动*/
    MOBILE(1, "移动"),

    /**中国联通*/
    UNICOM(2, "联通"),

    /**中国电信*/
    TELECOM(3, "电信");


    public int identificationCode;

    public String des;

    NetOperatorType(int identificationCode, String des) {
        this.identificationCode = identificationCode;
        this.des = des;
    }

}
