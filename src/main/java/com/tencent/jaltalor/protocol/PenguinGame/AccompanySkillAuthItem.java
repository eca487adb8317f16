/*
 * Holds one auth entry (type code, example text, a String-to-String content map, group id and
 * audit status) and serializes it with JCE under tags 0 to 4. The content map is decoded using a
 * static one-entry HashMap template.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class AccompanySkillAuthItem extends JceStruct{


    /**
    认证内容类型
    **/
    public int type = 0;


    /**
    认证示例文案
    **/
    public String tips = "";


    /**
    认证内容
    **/
    public Map<String, String> content = null;


    /**
    人审分组id
    **/
    public String opt_group_id = "";


    /**
    审核状态
    **/
    public int audit_status = 0;

    public AccompanySkillAuthItem() {

    }

    public AccompanySkillAuthItem(int type, String tips, Map<String, String> content, String opt_group_id, int audit_status) {
        this.type = type;
        this.tips = tips;
        this.content = content;
        this.opt_group_id = opt_group_id;
        this.audit_status = audit_status;
    }

    /**
     * type and audit_status are always written; tips, content and opt_group_id are skipped when
     * null, so a null content map leaves tag 2 absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if (null != this.tips) {
            _os.write(this.tips, 1);
        }
        if (null != this.content) {
            _os.write(this.content, 2);
        }
        if (null != this.opt_group_id) {
            _os.write(this.opt_group_id, 3);
        }
        _os.write(this.audit_status, 4);
    }

    /**
     * Template map with one empty-key, empty-value pair so the stream can tell tag 2 maps String
     * to String; it is shared by every instance.
     */
    static Map<String, String> cache_content;
    static {
        cache_content = new HashMap<String, String>();
        cache_content.put("", "");
    }
    /**
     * Reads by tag in step with writeTo; the content result is cast unchecked to Map of String to
     * String.
     */
    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.tips = _is.readString(1, false);
        this.content = (Map<String, String>)_is.read(cache_content, 2, false);
        this.opt_group_id = _is.readString(3, false);
        this.audit_status = _is.read(this.audit_status, 4, false);
    }
}
