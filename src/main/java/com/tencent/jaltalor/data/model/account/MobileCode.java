/*
 * Pair of mobile number and code, both set to empty strings when built with no arguments.
 */
package com.tencent.jaltalor.data.model.account;

public class MobileCode {
    public String mobile = "";
    public String code = "";

    public MobileCode() {};

    public MobileCode(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
