/*
 * One emoji entry encoded with JCE. writeTo puts type, name, url and emoji_id under tags 0 to 3,
 * and readFrom reads them back under the same tags, each as optional.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEmojiItem extends JceStruct
{
    public SEmojiItem() {
		/*Empty Block*/
    }
    public SEmojiItem(int type/* enum type, 1 守护 2普通*/, String name, String url, String emoji_id) {
		this.type = type;
		this.name = name;
		this.url = url;
		this.emoji_id = emoji_id;
    }

    public int type = 0;/* enum type, 1 守护 2普通*/
    public String name = "";
    public String url = "";
    public String emoji_id = "";

    /**
     * type is always written. A null name, url or emoji_id is skipped, so its tag is absent from
     * the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(type, 0);
        if (null != name) {
            _os.write(name, 1);
        }
        if (null != url) {
            _os.write(url, 2);
        }
        if (null != emoji_id) {
            _os.write(emoji_id, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.type = _is.read(type, 0, false);
        this.name = _is.readString(1, false);
        this.url = _is.readString(2, false);
        this.emoji_id = _is.readString(3, false);
    }
}
