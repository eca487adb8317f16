/*
 * Assembles one heartbeat request from the page info, the handshake info and a map of extra string
 * parameters.
 */
package com.tencent.jaltalor.data.model.heartbeat;

import java.util.HashMap;

public class GlobalHeartBeatReqData {

    public GlobalHeartBeatPageInfo globalHeartBeatPageInfo;
    public GlobalBeatHandShakeInfo globalBeatHandShakeInfo;
    public HashMap<String, String> globalBeatParams = new HashMap<>();

    @Override
    public String toString() {
        // Each part is appended only when it is non-null, so the text can open with a comma. For
        // example, with only the default empty map set, the output is "GlobalHeartBeatReqData{,
        // globalBeatParams={}}".
        StringBuilder sb = new StringBuilder();
        sb.append("GlobalHeartBeatReqData{");
        if (globalHeartBeatPageInfo != null) {
            sb.append("globalHeartBeatPageInfo=")
                    .append(globalHeartBeatPageInfo);
        }
        if (globalBeatHandShakeInfo != null) {
            sb.append(", globalBeatHandShakeInfo=")
                    .append(globalBeatHandShakeInfo);
        }
        if (globalBeatParams != null) {
            sb.append(", globalBeatParams=")
                    .append(globalBeatParams.toString());
        }
        sb.append('}');
        return sb.toString();
    }
}
