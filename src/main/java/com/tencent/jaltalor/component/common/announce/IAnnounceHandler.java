/*
 * Contract for announcement consumers: a filter check, handling whose true result ends dispatch,
 * and a reload on uid change.
 */
package com.tencent.jaltalor.component.common.announce;

import com.tencent.jaltalor.component.common.data.Entity.Announce;

public interface IAnnounceHandler {
    boolean handleAnnounce(Announce announce);

    boolean canHandleAnnounce(Announce announce);

    void onUidChange(long uid);

}
