/*
 * Response holding a status code and waitSec.
 */
package com.tencent.jaltalor.data.model.account;

public class BindMobileCodeRsp {
    public int status;
    public int waitSec;
}
