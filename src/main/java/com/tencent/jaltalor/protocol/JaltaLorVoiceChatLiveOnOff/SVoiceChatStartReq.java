/*
 * Request that starts a voice chat, with seven tagged fields: two ids at tags 0 and 1, title and
 * brief at 2 and 3, cert_info at 4, play_type at 5 and a background resource id at 6. Each string
 * is dropped when null, and play_type is always sent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//语聊房间 开播申请

public final class SVoiceChatStartReq extends JceStruct {

    static int cache_play_type;

    public String voice_chat_id = "";

    public String voice_chat_room_id = "";

    public String title = "";

    public String brief = "";

    public String cert_info = "";

    /**
     * Defaults to 1, and readFrom keeps this value when tag 5 is missing, so a fresh instance
     * decodes an absent play_type as 1.
     */
    public int play_type = 1;

    public String bg_resource_id = "";

    public SVoiceChatStartReq() {
    }

    public SVoiceChatStartReq(String voice_chat_id, String voice_chat_room_id, String title, String brief, String cert_info, int play_type, String bg_resource_id) {
        this.voice_chat_id = voice_chat_id;
        this.voice_chat_room_id = voice_chat_room_id;
        this.title = title;
        this.brief = brief;
        this.cert_info = cert_info;
        this.play_type = play_type;
        this.bg_resource_id = bg_resource_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != voice_chat_id) {
            os.write(voice_chat_id, 0);
        }
        if (null != voice_chat_room_id) {
            os.write(voice_chat_room_id, 1);
        }
        if (null != title) {
            os.write(title, 2);
        }
        if (null != brief) {
            os.write(brief, 3);
        }
        if (null != cert_info) {
            os.write(cert_info, 4);
        }
        // The int is written between tags 4 and 6 so the write order follows the order in which
        // readFrom reads the tags.
        os.write(play_type, 5);
        if (null != bg_resource_id) {
            os.write(bg_resource_id, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // All seven reads pass false for required, so no single missing tag makes decoding fail.
        voice_chat_id = is.readString(0, false);
        voice_chat_room_id = is.readString(1, false);
        title = is.readString(2, false);
        brief = is.readString(3, false);
        cert_info = is.readString(4, false);
        play_type = is.read(play_type, 5, false);
        bg_resource_id = is.readString(6, false);
    }
}
