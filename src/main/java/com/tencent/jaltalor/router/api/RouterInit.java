/*
 * Static entry point that only calls RouterCollection.addAllActivity and holds no state.
 */
package com.tencent.jaltalor.router.api;

import com.tencent.jaltalor.router.RouterCollection;

public final class RouterInit {

    public static final void init() {
        RouterCollection.addAllActivity();
    }
}
