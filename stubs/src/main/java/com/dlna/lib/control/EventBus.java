// Stand-in for the DLNA library's EventBus: starts and stops the receiver of device events (none arrive here).
package com.dlna.lib.control;

import com.dlna.lib.control.exception.DlnaException;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void start() throws DlnaException {
    }

    public void stop() throws DlnaException {
    }
}
