/*
 * Carries a list of background resource items at tag 0, encoded and decoded through JCE.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

//获取语聊房背景

public final class SGetVoiceChatRoomBgResouceRsp extends JceStruct {

    /**
     * The static list holds one blank item so the JCE reader knows which element type to build for
     * each entry; it serves only as a decoding template.
     */
    static ArrayList<SVoiceChatRoomBgResouceItem> cache_resource_list = new ArrayList<SVoiceChatRoomBgResouceItem>();

    static {
        cache_resource_list.add(new SVoiceChatRoomBgResouceItem());
    }

    public ArrayList<SVoiceChatRoomBgResouceItem> resource_list = null;

    public SGetVoiceChatRoomBgResouceRsp() {
    }

    public SGetVoiceChatRoomBgResouceRsp(ArrayList<SVoiceChatRoomBgResouceItem> resource_list) {
        this.resource_list = resource_list;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null list writes nothing at all, so the receiver sees tag 0 as absent.
        if (null != resource_list) {
            os.write(resource_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        resource_list = (ArrayList<SVoiceChatRoomBgResouceItem>) is.read(cache_resource_list, 0, false);
    }
}
