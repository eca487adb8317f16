// Stand-in for the cast SDK's action callback: the outcome of one command sent to a device.
package com.i.a.b.a;

import com.i.a.b.b.h_2;

public interface ActionCallback {
    void success(h_2 response);

    void fail(h_2 response);
}
