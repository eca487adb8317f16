/*
 * Callback for account changes, told CHANGE_TYPE_DEFAULT after saves and CHANGE_TYPE_DELETE after
 * deletes.
 */
package com.tencent.jaltalor.component.account.core;

public interface  AccountChangeListener {

    int CHANGE_TYPE_DEFAULT = 0;
    int CHANGE_TYPE_DELETE = 1;

    /**
     * 帐号发生变更
     */
    void onAcountChange(int type);
}
