/*
 * Response message carrying SVodItem entries, a total count and an end flag. writeTo emits them
 * under tags 0 to 2 and readFrom reads them back.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetWmAlbumVideoListRsp extends JceStruct {

	public ArrayList<SVodItem> vod_list = null;
	public int total_num = 0;
	public boolean is_end = false;


	public SGetWmAlbumVideoListRsp() {
	}

	public SGetWmAlbumVideoListRsp(ArrayList<SVodItem> vod_list, int total_num, boolean is_end) {
		this.vod_list = vod_list;
		this.total_num = total_num;
		this.is_end = is_end;
	}

	public void writeTo(JceOutputStream _os) {
		// Omitting a null vod_list means tag 0 is simply not written.
		if (null != vod_list) {
			_os.write(vod_list, 0);
		}
		_os.write(total_num, 1);
		_os.write(is_end, 2);
	}

	static ArrayList<SVodItem> cache_vod_list;

	static {
		// The one-element prototype list gives the reader SVodItem as the type for each entry.
		cache_vod_list = new ArrayList<SVodItem>();
		SVodItem item = new SVodItem();
		cache_vod_list.add(item);
	}

	public void readFrom(JceInputStream _is) {
		vod_list = (ArrayList<SVodItem>) _is.read(cache_vod_list, 0, false);
		total_num = _is.read(total_num, 1, false);
		is_end = _is.read(is_end, 2, false);
	}

}
