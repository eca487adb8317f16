package com.tencent.xadlibrary;

/**
 * A window ad placement (its path and position id); XVADMgr.load shows it with its own handler.
 */
public class WindowAD extends AD {
    public WindowAD(String path, String posId) {
        super(path, posId);
        type = "window";
    }
}
