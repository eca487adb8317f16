/*
 * Data for changing a bound mobile: old and new numbers, an update type and a bind code, all
 * supplied through the constructor.
 */
package com.tencent.jaltalor.data.model.account;

public class UnbindMobileInfo {
    public String oldMobile;
    public String newMobile;
    public int updateType;
    public String bindCode;

    public UnbindMobileInfo(String oldMobile, String newMobile, int updateType, String bindCode) {
        this.oldMobile = oldMobile;
        this.newMobile = newMobile;
        this.updateType = updateType;
        this.bindCode = bindCode;
    }
}
