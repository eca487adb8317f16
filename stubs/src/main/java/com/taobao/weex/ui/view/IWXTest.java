// Stand-in for Weex's IWXTest: a host view that carries a test id.
package com.taobao.weex.ui.view;

public interface IWXTest {
    String getTestId();

    void setTestId(String testId);
}
