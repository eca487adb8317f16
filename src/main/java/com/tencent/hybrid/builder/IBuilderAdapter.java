/*
 * Hooks a builder calls back into around its init, layout and compose steps.
 */
package com.tencent.hybrid.builder;

public interface IBuilderAdapter {
    /**
     * 在init初始化被调用
     */
    public void beforeInitWebView();

    /**
     * 在init初始化被调用
     */
    public void afterInitWebView();

    /**
     * 构建view
     */
    public void doBuildLayout();

    public void doComposeView();
}
