package com.tencent.jaltalor.data.model.qgc;

import java.util.HashMap;

/**
 * A competition with its games by app id; times in seconds.
 */
public class CompeteInfo {
    public long startTime;
    public long endTime;
    public HashMap<String, ProgramInfo> programInfos = new HashMap<>();
}
