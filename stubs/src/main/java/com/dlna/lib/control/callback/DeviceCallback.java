// Stand-in for the DLNA library's DeviceCallback: the outcome of a device command.
package com.dlna.lib.control.callback;

import com.dlna.lib.control.error.DlnaError;

public interface DeviceCallback {
    void success(DlnaError result);

    void fail(DlnaError error);
}
