package com.tencent.hybrid.ui;

/**
 * The default title bar: the view that holds it, by id.
 */
public class HybridBaseTitleBar implements IHybridTitleBar {
    private final int titleBarHolder;

    public HybridBaseTitleBar(int titleBarHolder) {
        this.titleBarHolder = titleBarHolder;
    }
}
