/*
 * Requests opening an H5 page at the given url, tagged with the anchor id it belongs to.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class OpenH5Event implements RxEvent {

    public long anchorId;
    public String url;

    public OpenH5Event(long anchorId, String url) {
        this.anchorId = anchorId;
        this.url = url;
    }
}
