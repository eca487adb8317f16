package com.tencent.jaltalor.data.model.fansmatch;

/**
 * What a fans match needs to start its game, from SGetRoomGameDataRsp.
 */
public class FansMatchGameInfo {
    public String openId;
    public String shortGameData;
    public String pkgName;
    public String appId;

    @Override
    public String toString() {
        return "FansMatchGameInfo{appId=" + appId + ", pkgName=" + pkgName + '}';
    }
}
