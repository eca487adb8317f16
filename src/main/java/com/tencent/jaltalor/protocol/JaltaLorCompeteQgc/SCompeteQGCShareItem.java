/*
 * Holds the four strings of a share card, title, summary, URL and picture, as JCE tags 0 to 3,
 * written and read in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCShareItem extends JceStruct {

	public String title = "";  //分享标题
	public String summary = "";  //分享摘要
	public String url = "";  //分享URL
	public String pic = "";  //分享图片

	public SCompeteQGCShareItem () {
	}

	public SCompeteQGCShareItem (String title, String summary, String url, String pic) {
		this.title = title;
		this.summary = summary;
		this.url = url;
		this.pic = pic;
	}

	/**
	 * Each null string is left out, so with all four null writeTo emits nothing and readFrom finds
	 * none of the tags.
	 */
	public void writeTo (JceOutputStream _os) {
		if (null != this.title) {
			_os.write(this.title, 0);
		}
		if (null != this.summary) {
			_os.write(this.summary, 1);
		}
		if (null != this.url) {
			_os.write(this.url, 2);
		}
		if (null != this.pic) {
			_os.write(this.pic, 3);
		}
	}

	public void readFrom (JceInputStream _is) {
		this.title = _is.readString(0, false);
		this.summary = _is.readString(1, false);
		this.url = _is.readString(2, false);
		this.pic = _is.readString(3, false);
	}
}
