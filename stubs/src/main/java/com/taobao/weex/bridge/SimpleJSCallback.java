// Stand-in for Weex's SimpleJSCallback: a callback id of one page. The answer would go to the page's JavaScript
// through the engine; without an engine it is dropped.
package com.taobao.weex.bridge;

public class SimpleJSCallback implements JSCallback {
    final String instanceId;
    final String callbackId;

    public SimpleJSCallback(String instanceId, String callbackId) {
        this.instanceId = instanceId;
        this.callbackId = callbackId;
    }

    @Override
    public void invoke(Object data) {
    }

    @Override
    public void invokeAndKeepAlive(Object data) {
    }
}
