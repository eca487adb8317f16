package com.tencent.wnsnetsdk.common.sche;

import java.util.ArrayList;
import java.util.List;

/**
 * A scheduling unit: its name and version, when it was made, its access and BGP addresses and
 * its TCP ports.
 */
public class ScheUnit {
    public String scheUnitName = "";
    public String schUnitCode = "";
    public String schCreateTime = "";
    public final List<ScheIP> accIPList = new ArrayList<>();
    public final List<ScheIP> bgpIPList = new ArrayList<>();
    public final List<Integer> tcpPort = new ArrayList<>();
}
