/*
 * A checked exception that carries an int code alongside its message. The code can be one of the
 * constants here, and both values are exposed as public fields.
 */
package com.tencent.jaltalor.helper.exception;

public class InstallException extends Exception {

    public static final int NULL_LOCAL_MD5_ERROR = 1001;
    public static final int NULL_SERVER_MD5_ERROR = 1002;
    public static final int DELETE_WRONG_FILE_ERROR = 1003;

    public int errCode=0;
    public String errMsg="";
    public InstallException(String detailMessage, int errCode) {
        super(detailMessage);
        this.errMsg = detailMessage;
        this.errCode = errCode;
    }
}
