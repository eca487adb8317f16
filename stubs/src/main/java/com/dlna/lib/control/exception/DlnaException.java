// Stand-in for the DLNA library's DlnaException: the control point could not start or stop.
package com.dlna.lib.control.exception;

public class DlnaException extends Exception {
    public DlnaException(String message) {
        super(message);
    }
}
