// Stand-in for the TVK video download proxy's RecordSwitchRequest: records to move to another storage.
package com.tencent.httpproxy.api;

import java.util.ArrayList;
import java.util.List;

public class RecordSwitchRequest {
    private final List items = new ArrayList();

    public List getItems() {
        return items;
    }
}
