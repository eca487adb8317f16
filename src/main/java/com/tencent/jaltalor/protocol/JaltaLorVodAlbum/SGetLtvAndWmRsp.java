/*
 * Response message holding SLtvAndWmItem entries, a total count and an end flag under JCE tags 0,
 * 1 and 2. It pairs with the ltv-and-wm request and mirrors the count response apart from the
 * element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLtvAndWmRsp extends JceStruct {

	public ArrayList<SLtvAndWmItem> vod_list = null;
	public int total_num = 0;
	public boolean is_end = false;


	public SGetLtvAndWmRsp() {
	}

	public SGetLtvAndWmRsp(ArrayList<SLtvAndWmItem> vod_list, int total_num, boolean is_end) {
		this.vod_list = vod_list;
		this.total_num = total_num;
		this.is_end = is_end;
	}

	public void writeTo(JceOutputStream _os) {
		// Skipping a null list keeps writeTo from failing on it, and the tag is simply absent on
		// the wire.
		if (null != vod_list) {
			_os.write(vod_list, 0);
		}
		_os.write(total_num, 1);
		_os.write(is_end, 2);
	}

	static ArrayList<SLtvAndWmItem> cache_vod_list;

	static {
		// The list holds one prototype SLtvAndWmItem so the reader can create entries of that
		// type.
		cache_vod_list = new ArrayList<SLtvAndWmItem>();
		SLtvAndWmItem item = new SLtvAndWmItem();
		cache_vod_list.add(item);
	}

	public void readFrom(JceInputStream _is) {
		vod_list = (ArrayList<SLtvAndWmItem>) _is.read(cache_vod_list, 0, false);
		total_num = _is.read(total_num, 1, false);
		is_end = _is.read(is_end, 2, false);
	}

}
