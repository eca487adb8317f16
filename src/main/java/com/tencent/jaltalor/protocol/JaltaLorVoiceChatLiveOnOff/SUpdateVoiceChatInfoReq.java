/*
 * Request that changes voice chat info: an id at tag 0, an int update_type at tag 1, then title,
 * brief and background resource id at tags 2 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//更新语聊房一些属性：标题，简介，背景

public final class SUpdateVoiceChatInfoReq extends JceStruct {

    public String voice_chat_id = "";

    public int update_type = 0;

    public String title = "";

    public String brief = "";

    public String bg_resource_id = "";

    public SUpdateVoiceChatInfoReq() {
    }

    public SUpdateVoiceChatInfoReq(String voice_chat_id, int update_type, String title, String brief, String bg_resource_id) {
        this.voice_chat_id = voice_chat_id;
        this.update_type = update_type;
        this.title = title;
        this.brief = brief;
        this.bg_resource_id = bg_resource_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != voice_chat_id) {
            os.write(voice_chat_id, 0);
        }
        // The int is always written, even when it is 0, while each string is dropped when null.
        os.write(update_type, 1);
        if (null != title) {
            os.write(title, 2);
        }
        if (null != brief) {
            os.write(brief, 3);
        }
        if (null != bg_resource_id) {
            os.write(bg_resource_id, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        voice_chat_id = is.readString(0, false);
        // The field is its own fallback, so a missing tag 1 keeps the current value, which is 0
        // for a new instance.
        update_type = is.read(update_type, 1, false);
        title = is.readString(2, false);
        brief = is.readString(3, false);
        // Every read passes false for required, so no single missing tag makes decoding fail.
        bg_resource_id = is.readString(4, false);
    }
}
