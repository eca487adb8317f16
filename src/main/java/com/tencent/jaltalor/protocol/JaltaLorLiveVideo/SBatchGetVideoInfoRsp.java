/*
 * Returns a map from string keys to SGameVideoData entries under tag 0 as a JCE struct. The map is
 * written only when it is non-null and is read back without being required.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SBatchGetVideoInfoRsp extends JceStruct {

    public SBatchGetVideoInfoRsp() {

    }

    public SBatchGetVideoInfoRsp(Map<String, SGameVideoData> pid_infos) {
        this.pid_infos = pid_infos;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.pid_infos) {
            _os.write(this.pid_infos, 0);
        }

    }

    public Map<String, SGameVideoData> pid_infos = null;

    public void readFrom(JceInputStream _is) {

        this.pid_infos = (Map<String, SGameVideoData>) _is.read(cache_pid_infos, 0, false);

    }

    static Map<String, SGameVideoData> cache_pid_infos;

    static {
        // One placeholder entry, an empty key with a default SGameVideoData, gives the stream both
        // the key type and the value type for decoding the map.
        cache_pid_infos = new HashMap<String, SGameVideoData>();
        SGameVideoData data = new SGameVideoData();
        cache_pid_infos.put("", data);
    }

}
