/*
 * Unchecked exception whose message goes to RuntimeException.
 */
package com.e.a.a.error;

/**
 * 运行时异常，不需要try catch
 */
public class DownloadRuntimeException extends RuntimeException {
    public DownloadRuntimeException(String msg) {
        super(msg);
    }
}
