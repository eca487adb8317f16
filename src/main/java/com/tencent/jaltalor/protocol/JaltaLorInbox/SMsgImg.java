/*
 * Image message payload over JCE: the image URL at tag 0, the width at tag 1 and the height at tag
 * 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMsgImg extends JceStruct {

	public SMsgImg() {
	}

	public SMsgImg(String img_url, int img_w, int img_h) {
		this.img_url = img_url;
		this.img_w = img_w;
		this.img_h = img_h;
	}

	/**
	 * 图片URL
	 */
	public String img_url = "";


	/**
	 * 图片宽
	 */
	public int img_w = 0;


	/**
	 * 图片高
	 */
	public int img_h = 0;


	public void writeTo(JceOutputStream jos) {
		// Only the URL can be null and skipped; the width and height tags are written even when
		// both are zero.
		if (img_url != null) {
			jos.write(img_url, 0);
		}
		jos.write(img_w, 1);
		jos.write(img_h, 2);
	}

	public void readFrom(JceInputStream jis) {
		this.img_url = jis.readString(0, false);
		this.img_w = jis.read(img_w, 1, false);
		this.img_h = jis.read(img_h, 2, false);
	}
}
