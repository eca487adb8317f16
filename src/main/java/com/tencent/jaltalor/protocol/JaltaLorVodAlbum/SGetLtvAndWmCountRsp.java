/*
 * Response message holding a list of SLtvAndWmCountItem entries, a total count and an end flag.
 * writeTo emits them under JCE tags 0 to 2, and readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLtvAndWmCountRsp extends JceStruct {

	public ArrayList<SLtvAndWmCountItem> vod_list = null;
	public int total_num = 0;
	public boolean is_end = false;


	public SGetLtvAndWmCountRsp() {
	}

	public SGetLtvAndWmCountRsp(ArrayList<SLtvAndWmCountItem> vod_list, int total_num, boolean is_end) {
		this.vod_list = vod_list;
		this.total_num = total_num;
		this.is_end = is_end;
	}

	public void writeTo(JceOutputStream _os) {
		// A null list is left out of the stream entirely, so a reader sees tag 0 as absent.
		if (null != vod_list) {
			_os.write(vod_list, 0);
		}
		_os.write(total_num, 1);
		_os.write(is_end, 2);
	}

	static ArrayList<SLtvAndWmCountItem> cache_vod_list;

	static {
		// The single sample element lets the JCE reader know what type to build for each list
		// entry, since the generic type is erased at runtime.
		cache_vod_list = new ArrayList<SLtvAndWmCountItem>();
		SLtvAndWmCountItem item = new SLtvAndWmCountItem();
		cache_vod_list.add(item);
	}

	public void readFrom(JceInputStream _is) {
		vod_list = (ArrayList<SLtvAndWmCountItem>) _is.read(cache_vod_list, 0, false);
		total_num = _is.read(total_num, 1, false);
		is_end = _is.read(is_end, 2, false);
	}

}
