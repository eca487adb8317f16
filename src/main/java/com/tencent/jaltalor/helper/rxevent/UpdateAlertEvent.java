/*
 * Asks for an update alert of one of three type strings, carrying the version details.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.update.UpdateVersion;

import java.util.concurrent.ConcurrentHashMap;

public class UpdateAlertEvent implements RxEvent {
    public static final String TAG = "UpdateAlertEvent";
    /**
     * Shared by all threads and instances. Its keys are Long, so an int key such as
     * OFFICAL_UID_KEY must be widened to long before lookup, because Integer 0 never equals Long
     * 0.
     */
    public static volatile ConcurrentHashMap<Long, Boolean> eventEnableMap = new ConcurrentHashMap<>();
    public static int OFFICAL_UID_KEY = 0;

    public static String EVENT_TYPE_GRAY_ALERT = "gray_alert";
    public static String EVENT_TYPE_FORCE_GRAY_ALERT = "must_gray_alert";
    public static String EVENT_TYPE_UNKNOWN = "gray_alert_unknown";

    private String mEventType;
    public UpdateVersion updateVersion;

    public UpdateAlertEvent(String eventType, UpdateVersion updateVersion) {
        mEventType = eventType;
        this.updateVersion = updateVersion;
    }

    public String getEventType() {
        return mEventType;
    }
}
