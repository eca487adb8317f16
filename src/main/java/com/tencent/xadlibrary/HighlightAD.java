package com.tencent.xadlibrary;

/**
 * A highlight ad placement (its path and position id); XVADMgr.load shows it with its own handler.
 */
public class HighlightAD extends AD {
    public HighlightAD(String path, String posId) {
        super(path, posId);
        type = "highlight";
    }
}
