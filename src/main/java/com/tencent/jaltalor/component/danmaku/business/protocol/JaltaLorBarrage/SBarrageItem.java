/*
 * Holds one barrage message and moves it to and from JCE binary form. writeTo emits each field
 * under a fixed numeric tag from 0 to 8, and readFrom pulls the same tags back into the fields, so
 * both methods must keep the same tag for each field. Every read is marked not required, and the
 * static cache_ext map is handed to the decoder to describe the shape of the ext map.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SBarrageItem extends JceStruct
{
    public SBarrageItem() {
		/*Empty Block*/
    }
    public SBarrageItem(long uid, String msgid, String nick, String content, long tm, int type, long scenes_flag, Map<String, String> ext, long send_scenes/* 弹幕发出场景 */) {
		this.uid = uid;
		this.msgid = msgid;
		this.nick = nick;
		this.content = content;
		this.tm = tm;
		this.type = type;
		this.scenes_flag = scenes_flag;
		this.ext = ext;
		this.send_scenes = send_scenes;
    }

    public long uid = 0L;
    public String msgid = "";
    public String nick = "";
    public String content = "";
    public long tm = 0L;
    public int type = 0;
    public long scenes_flag = 0L;
    /**
     * One-entry String-to-String template shared by all instances. readFrom passes it to the
     * stream for tag 7 so that the decoded map's key and value types are known.
     */
    static Map<String, String> cache_ext;
    static 
    {
        cache_ext = new HashMap<String, String>();
        String _elem0 = "";
        String _elem1 = "";
        cache_ext.put(_elem0, _elem1);
    }
    public Map<String, String> ext = null;
    public long send_scenes = 0L;/* 弹幕发出场景 */

    /**
     * Primitive fields are always written, while null references are skipped. For example, a new
     * SBarrageItem() emits tags 0 to 6 and tag 8 but not tag 7, because ext starts as null while
     * the strings start empty.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
        if (null != msgid) {
            _os.write(msgid, 1);
        }
        if (null != nick) {
            _os.write(nick, 2);
        }
        if (null != content) {
            _os.write(content, 3);
        }
        _os.write(tm, 4);
        _os.write(type, 5);
        _os.write(scenes_flag, 6);
        if (null != ext) {
            _os.write(ext, 7);
        }
        _os.write(send_scenes, 8);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, false);
        this.msgid = _is.readString(1, false);
        this.nick = _is.readString(2, false);
        this.content = _is.readString(3, false);
        this.tm = _is.read(tm, 4, false);
        this.type = _is.read(type, 5, false);
        this.scenes_flag = _is.read(scenes_flag, 6, false);
        this.ext = (Map<String, String>)_is.read(cache_ext, 7, false);
        this.send_scenes = _is.read(send_scenes, 8, false);
    }

    @Override
    public String toString() {
        return "SBarrageItem{" +
                "uid=" + uid +
                ", msgid='" + msgid + '\'' +
                ", nick='" + nick + '\'' +
                ", content='" + content + '\'' +
                ", tm=" + tm +
                ", type=" + type +
                ", scenes_flag=" + scenes_flag +
                ", ext=" + ext +
                ", send_scenes=" + send_scenes +
                '}';
    }
}
