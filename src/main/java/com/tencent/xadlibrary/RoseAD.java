package com.tencent.xadlibrary;

/**
 * A rose ad placement (its path and position id); XVADMgr.load shows it with its own handler.
 */
public class RoseAD extends AD {
    public RoseAD(String path, String posId) {
        super(path, posId);
        type = "rose";
    }
}
