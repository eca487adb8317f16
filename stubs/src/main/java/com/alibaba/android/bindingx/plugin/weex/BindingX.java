// Stand-in for the BindingX Weex plugin: register() adds the "binding" module to Weex (see WXSDKEngine).
package com.alibaba.android.bindingx.plugin.weex;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

public class BindingX {
    public static void register() throws WXException {
        WXSDKEngine.registerModule("binding", WXBindingXModule.class);
    }

    /** The module pages call for bindings; its expressions run in the engine, which this build lacks. */
    public static class WXBindingXModule extends WXModule {
    }
}
