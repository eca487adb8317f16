/*
 * Plain holder for fans-guardian state; toString prints the two flags but leaves out openStatus.
 */
package com.tencent.jaltalor.component.danmaku.business.model.guardian;

public class FansGuardianStatus {
    public boolean anchorHasPrivilege = false;
    public boolean isOpen = false;
    public int openStatus;


    public String toString() {
        return "[anchorHasPrivilege: " + anchorHasPrivilege + " isOpen: " + isOpen + "]";
    }
}
