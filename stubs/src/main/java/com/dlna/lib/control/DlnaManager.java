// Stand-in for the DLNA library's DlnaManager: starts and stops the control point (no network service here).
package com.dlna.lib.control;

import com.dlna.lib.control.exception.DlnaException;

public class DlnaManager {
    private static final DlnaManager INSTANCE = new DlnaManager();

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public void start() throws DlnaException {
    }

    public void stop() {
    }
}
