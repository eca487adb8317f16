/*
 * Response struct holding a list of SAnchorInfoItem under tag 0; writeTo omits the list when it is
 * null, so the output then carries no fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRelateRecommentRsp extends JceStruct {
	public ArrayList<SAnchorInfoItem> anchor_list;
	public SGetRelateRecommentRsp() {
		this.anchor_list = null;
	}
	public SGetRelateRecommentRsp(ArrayList<SAnchorInfoItem> anchor_list) {
		this.anchor_list = anchor_list;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.anchor_list) {
			_os.write(this.anchor_list, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.anchor_list = (ArrayList<SAnchorInfoItem>)_is.read(cache_anchor_list, 0, false);
	}

	/**
	 * The single element added in the static block is the type template the decoder uses for the
	 * tag 0 list entries.
	 */
	static ArrayList<SAnchorInfoItem> cache_anchor_list = new ArrayList<>();
	static {
		SAnchorInfoItem tmp0 = new SAnchorInfoItem();
		cache_anchor_list.add(tmp0);
	}
}
