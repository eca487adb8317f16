package com.tencent.wnsnetsdk.common.sche;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scheduling answer: the units by name, the TCP domains and the unit each reaches, and the
 * client's IP as the server saw it.
 */
public class ScheInfo {
    public final Map<String, ScheUnit> scheUnits = new HashMap<>();
    public final List<String> domainList = new ArrayList<>();
    public final Map<String, ScheUnit> tcpScheUnits = new HashMap<>();
    public String clientIP = "";
    public String clientDesc = "";
}
