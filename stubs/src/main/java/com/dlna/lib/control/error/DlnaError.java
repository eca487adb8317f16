// Stand-in for the DLNA library's DlnaError: the error code of a device command.
package com.dlna.lib.control.error;

public class DlnaError {
    public final int code;

    public DlnaError(int code) {
        this.code = code;
    }
}
