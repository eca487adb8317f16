/*
 * Response carrying a map from string keys to lists of STeamGroupInfo on JCE tag 0; when the map
 * is null, the tag is left out.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetAllTeamGroupRsp extends JceStruct {
    static Map<String, ArrayList<STeamGroupInfo>> cache_list;

    public Map<String, ArrayList<STeamGroupInfo>> list = null;

    public SGetAllTeamGroupRsp() {
    }

    public SGetAllTeamGroupRsp(Map<String, ArrayList<STeamGroupInfo>> list) {
        this.list = list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (list != null) {
            _os.write(list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        list = (Map<String, ArrayList<STeamGroupInfo>>) _is.read(cache_list, 0, false);
    }

    static {
        // The template map holds one entry whose value is a one-element list. That gives readFrom
        // the key type, the list type and the element type it needs to decode the nested data.
        cache_list = new HashMap<String, ArrayList<STeamGroupInfo>>();
        ArrayList<STeamGroupInfo> list = new ArrayList<STeamGroupInfo>();
        STeamGroupInfo team = new STeamGroupInfo();
        list.add(team);
        cache_list.put("", list);
    }
}
