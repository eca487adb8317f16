/*
 * Response listing ShareAnchorDoc entries plus an invite code, a shared-today flag and a channel
 * string, encoded as JCE tags 0 to 3. writeTo and readFrom must use matching tags. A null
 * reference field is left out of the stream, and readFrom treats every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetShareInfoRsp extends JceStruct {
    /**
     * Template list holding one element; the JCE reader uses that element to learn which struct
     * type each decoded list entry should be.
     */
    static ArrayList<ShareAnchorDoc> cache_share_content;

    static {
        cache_share_content = new ArrayList<ShareAnchorDoc>();
        ShareAnchorDoc doc = new ShareAnchorDoc();
        cache_share_content.add(doc);
    }

    /**
     * @see ShareAnchorDoc
     */
    public ArrayList<ShareAnchorDoc> share_content = null;
    public String invite_code = "";
    /**
     * Defaults to true, and readFrom passes the current value as the fallback, so a response
     * without tag 2 leaves it true on a fresh object.
     */
    public boolean is_shared_today = true;
    public String channel = "";

    public SGetShareInfoRsp() {
    }

    public SGetShareInfoRsp(
            ArrayList<ShareAnchorDoc> share_content,
            String invite_code,
            boolean is_shared_today,
            String channel) {
        this.share_content = share_content;
        this.invite_code = invite_code;
        this.is_shared_today = is_shared_today;
        this.channel = channel;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.share_content) {
            _os.write(this.share_content, 0);
        }
        if (null != this.invite_code) {
            _os.write(this.invite_code, 1);
        }
        _os.write(this.is_shared_today, 2);
        if (null != this.channel) {
            _os.write(this.channel, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.share_content = (ArrayList<ShareAnchorDoc>) _is.read(cache_share_content, 0, false);
        this.invite_code = _is.readString(1, false);
        this.is_shared_today = _is.read(this.is_shared_today, 2, false);
        this.channel = _is.readString(3, false);
    }
}
