/*
 * Checked exception carrying an error code and message; the one-argument constructor leaves the
 * code 0 and getErrorMsg null, with the text available only through getMessage.
 */
package com.tencent.jaltalor.component.wns.exception;

/**
 * @brief wns和http返回的结果错误抛出异常
 */
public class CommonException extends Exception {
	private int mErrorCode;
	private String mErrMsg;
	
	public CommonException(String detailMessage) {
        super(detailMessage);
    }
	
	public CommonException(int errorCode, String errorMsg) {
        super(errorMsg);
        mErrorCode = errorCode;
        mErrMsg = errorMsg;
    }
	
	public int getErrorCode() {
		return mErrorCode;
	}
	
	public String getErrorMsg() {
		return mErrMsg;
	}
	
	/**
	 * Starts with a separator and omits the class name; for example, code 5 and message x give ",
	 * errorCode=5, errorMsg=x".
	 */
	@Override
    public String toString() {
    	StringBuilder builder = new StringBuilder();
    	builder.append(", errorCode=").append(mErrorCode);
    	builder.append(", errorMsg=").append(mErrMsg);
    	return builder.toString();
    }
}
