/*
 * Holds one news picture, with its URL, caption and size text, as string tags 0 to 2;
 * SCompeteQGCNewsDetail keeps a list of these at tag 7.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCNewsPicItem extends JceStruct {

	public String pic = "";  //URL
	public String text = "";  //说明
	public String size = "";  //图片尺寸

	public SCompeteQGCNewsPicItem () {
	}

	public SCompeteQGCNewsPicItem (String pic, String text, String size) {
		this.pic = pic;
		this.text = text;
		this.size = size;
	}

	/**
	 * Every field is a string, so each null one is dropped; an item with all three null writes
	 * nothing at all.
	 */
	public void writeTo (JceOutputStream _os) {
		if (null != this.pic) {
			_os.write(this.pic, 0);
		}
		if (null != this.text) {
			_os.write(this.text, 1);
		}
		if (null != this.size) {
			_os.write(this.size, 2);
		}
	}

	public void readFrom (JceInputStream _is) {
		this.pic = _is.readString(0, false);
		this.text = _is.readString(1, false);
		this.size = _is.readString(2, false);
	}
}
