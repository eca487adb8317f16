// Stand-in for Tinker's PatchResult: the outcome of applying a patch, sent to the result service.
package com.tencent.tinker.lib.service;

import java.io.Serializable;

public class PatchResult implements Serializable {
    public boolean isSuccess;
    public String patchVersion;
    public long costTime;

    @Override
    public String toString() {
        return "PatchResult{isSuccess=" + isSuccess + ", patchVersion=" + patchVersion + ", costTime=" + costTime + "}";
    }
}
