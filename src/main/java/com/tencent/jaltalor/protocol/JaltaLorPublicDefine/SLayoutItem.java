/*
 * Encodes one layout item as a JCE struct of fourteen fields. writeTo emits the strings, the byte
 * data and the extend list only when they are non-null, and always writes the four ints. readFrom
 * reads the same tags, all as optional. Tags run 0 to 3 and then 10 to 19, leaving 4 to 9 unused.
 * A new field therefore needs an unused tag, and it must be added to both methods with the same
 * number.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 楼层
 */
public final class SLayoutItem extends JceStruct {

    /**
     * This byte array is the type sample that makes the decoder read tag 11 as bytes.
     */
    static byte[]         cache_data;
	/**
	 * This list holds one SLayoutExtend so the decoder knows the element type for tag 13.
	 */
	static ArrayList<SLayoutExtend> cache_extend;
	public String         name      = "";
    public String         layout_id = "";
    public int            type      = 0;
    public int            style     = 0;
    public int            code      = 0;
    public byte[]         data      = null;
    public String         errmsg    = "";
	public ArrayList<SLayoutExtend> extend = null;
	public String         tag       = "";
	public String         data_h5   = "";
	public String         right_desc = "";
	public int            itag = 0;
	public String         strtag = "";
	public String         app_name = "";

	public SLayoutItem() {
    }

	public SLayoutItem(String name, String layout_id, int type, int style, int code, byte[] data, String errmsg, ArrayList<SLayoutExtend> extend, String tag, String data_h5, String right_desc, int itag, String strtag, String app_name) {
		this.name = name;
        this.layout_id = layout_id;
        this.type = type;
        this.style = style;
        this.code = code;
        this.data = data;
        this.errmsg = errmsg;
		this.extend = extend;
		this.tag = tag;
		this.data_h5 = data_h5;
		this.right_desc = right_desc;
		this.itag = itag;
		this.strtag = strtag;
		this.app_name = app_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != name) {
            _os.write(name, 0);
        }
        if (null != layout_id) {
            _os.write(layout_id, 1);
        }
        _os.write(type, 2);
        _os.write(style, 3);
        // code jumps from tag 3 to tag 10, and readFrom uses 10 as well, so both sides agree on
        // the gap.
        _os.write(code,10);
        if (null != data) {
            _os.write(data, 11);
        }
        if (null != errmsg) {
            _os.write(errmsg, 12);
        }
        if (null != extend) {
            _os.write(extend, 13);
        }
        if (null != tag) {
            _os.write(tag, 14);
        }
        if (null != data_h5) {
            _os.write(data_h5, 15);
        }
        if (null != right_desc) {
            _os.write(right_desc, 16);
        }
        // itag is written even when it is 0, unlike the object fields around it, which are omitted
        // when null.
        _os.write(itag,17);
        if (null != strtag) {
            _os.write(strtag, 18);
        }
        if (null != app_name) {
            _os.write(app_name, 19);
        }
    }

    static {
        cache_data = new byte[1];
        cache_data[0] = 0;
        cache_extend = new ArrayList<SLayoutExtend>();
        SLayoutExtend cache_extend_temp = new SLayoutExtend();
        cache_extend.add(cache_extend_temp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing string tag comes back as null and replaces the empty-string default. A later
        // writeTo then skips that tag.
        name = _is.readString(0, false);
        layout_id = _is.readString(1, false);
        type = _is.read(type, 2, false);
        style = _is.read(style, 3, false);
        // Each int read passes the field's current value as the default, so an absent tag 10 keeps
        // code as it was.
        code = _is.read(code, 10, false);
        data = _is.read(cache_data, 11, false);
        errmsg = _is.readString(12, false);
        extend = (ArrayList<SLayoutExtend>) _is.read(cache_extend, 13, false);
        tag = _is.readString(14, false);
        data_h5 = _is.readString(15, false);
        right_desc = _is.readString(16, false);
        itag = _is.read(itag, 17, false);
        strtag = _is.readString(18, false);
        app_name = _is.readString(19, false);
    }

}
