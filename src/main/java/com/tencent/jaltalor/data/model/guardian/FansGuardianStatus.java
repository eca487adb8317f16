/*
 * Carries the fan-guardian state of the anchor and the current user. openStatus holds one of the
 * three int constants below, and toString prints only the two boolean flags.
 */
package com.tencent.jaltalor.data.model.guardian;

public class FansGuardianStatus {

    public static final int NOT_OPEN = 0;
    public static final int OPEN_ACTIVE = 1;
    public static final int OPEN_EXPIRE = 2;

    public boolean anchorHasPrivilege;  //主播是否开通了粉丝守护权限
    public boolean isOpen; //当前用户是否开通的粉丝守护
    public int openStatus; //NOT_OPEN,OPEN_ACTIVE,OPEN_EXPIRE

    @Override
    public String toString() {
        return "[anchorHasPrivilege: " + anchorHasPrivilege + " isOpen: " + isOpen + "]";
    }
}
