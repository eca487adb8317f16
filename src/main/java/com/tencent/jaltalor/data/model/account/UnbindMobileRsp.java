/*
 * Response holding an int result and a message in retMsg.
 */
package com.tencent.jaltalor.data.model.account;

public class UnbindMobileRsp {
    public int result;
    public String retMsg;
}
