package com.tencent.wnsnetsdk.common.sche;

/**
 * One address of a scheduling unit: the IP, its type and the IDC it is in.
 */
public class ScheIP {
    public String ip = "";
    public int type;
    public String idc = "";

    @Override
    public String toString() {
        return ip + "(" + type + "," + idc + ")";
    }
}
