/*
 * Emoji lookup reply whose only field maps an integer key to a list of SEmojiItem, sent under tag
 * 0. When emojis is null, writeTo emits nothing at all.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetEmojiRsp extends JceStruct
{
    public SGetEmojiRsp() {
		/*Empty Block*/
    }
    public SGetEmojiRsp(Map<Integer, ArrayList<SEmojiItem>> emojis /* map <emojis type, emojis list> */) {
		this.emojis = emojis;
    }

    /**
     * Template map with a single key 0 and a one-item list of SEmojiItem. It is given to read so
     * that the decoder knows both the key type and the nested element type.
     */
    static Map<Integer, ArrayList<SEmojiItem>> cache_emojis;
    static 
    {
        cache_emojis = new HashMap<Integer, ArrayList<SEmojiItem>>();
        int _elem0 = 0;
        ArrayList<SEmojiItem> _elem1 = new ArrayList<SEmojiItem>();
            SEmojiItem _tmp_elem0 = new SEmojiItem();
        _elem1.add(_tmp_elem0);
        cache_emojis.put(_elem0, _elem1);
    }
    public Map<Integer, ArrayList<SEmojiItem>> emojis = null;/* map <emojis type, emojis list> */

    public void writeTo(JceOutputStream _os) {
        if (null != emojis) {
            _os.write(emojis, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.emojis = (Map<Integer, ArrayList<SEmojiItem>>)_is.read(cache_emojis, 0, false);
    }
}
