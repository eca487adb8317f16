/*
 * Holds eight strings for sharing: a title, subtitle, icon, jump URL and four image fields, under
 * JCE tags 0 to 7. Every field starts empty and is written only when non-null, so setting one to
 * null drops its tag from the output. readFrom reads all eight tags as optional, in the same
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzQuizShareInfo extends JceStruct {

	public String title = "";
	public String sub_title = "";
	public String icon = "";
	public String jump_url = "";
	public String share_head_img = "";
	public String share_bg_img = "";
	public String mainpage_head_img = "";
	public String mainpage_bg_img = "";

	public SLqzQuizShareInfo() {
	}

	public SLqzQuizShareInfo(String title, String sub_title, String icon, String jump_url, String share_head_img,
			String share_bg_img, String mainpage_head_img, String mainpage_bg_img) {
		this.title = title;
		this.sub_title = sub_title;
		this.icon = icon;
		this.jump_url = jump_url;
		this.share_head_img = share_head_img;
		this.share_bg_img = share_bg_img;
		this.mainpage_head_img = mainpage_head_img;
		this.mainpage_bg_img = mainpage_bg_img;
	}

	/**
	 * Tag numbers follow declaration order. Inserting a field in the middle and renumbering would
	 * shift the tags, so peers using the old numbering would decode fields into the wrong slots.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != title) {
			_os.write(title, 0);
		}
		if (null != sub_title) {
			_os.write(sub_title, 1);
		}
		if (null != icon) {
			_os.write(icon, 2);
		}
		if (null != jump_url) {
			_os.write(jump_url, 3);
		}
		if (null != share_head_img) {
			_os.write(share_head_img, 4);
		}
		if (null != share_bg_img) {
			_os.write(share_bg_img, 5);
		}
		if (null != mainpage_head_img) {
			_os.write(mainpage_head_img, 6);
		}
		if (null != mainpage_bg_img) {
			_os.write(mainpage_bg_img, 7);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		title = _is.readString(0, false);
		sub_title = _is.readString(1, false);
		icon = _is.readString(2, false);
		jump_url = _is.readString(3, false);
		share_head_img = _is.readString(4, false);
		share_bg_img = _is.readString(5, false);
		mainpage_head_img = _is.readString(6, false);
		mainpage_bg_img = _is.readString(7, false);

	}

}
