package com.tencent.xadlibrary;

/**
 * An idle ad placement (its path and position id); XVADMgr.load shows it with its own handler.
 */
public class IdleAD extends AD {
    public IdleAD(String path, String posId) {
        super(path, posId);
        type = "idle";
    }
}
