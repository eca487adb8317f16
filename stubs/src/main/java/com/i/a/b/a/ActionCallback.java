// Stand-in for the cast SDK's action callback: the outcome of one command sent to a device.
package com.i.a.b.a;

import com.i.a.b.b.ActionResponse;

public interface ActionCallback {
    void success(ActionResponse response);

    void fail(ActionResponse response);
}
