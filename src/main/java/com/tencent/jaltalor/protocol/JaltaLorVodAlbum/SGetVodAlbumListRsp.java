/*
 * Response message holding a list of SVodAlbumItem, a total count and an end flag, serialized
 * under JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVodAlbumListRsp extends JceStruct {

	public ArrayList<SVodAlbumItem> vod_album_list = null;
	public int total_num = 0;
	/**
	 * Defaults to true, the reverse of the other responses here. If tag 2 is absent, readFrom
	 * keeps true on a fresh object.
	 */
	public boolean is_end = true;


	public SGetVodAlbumListRsp() {
	}

	public SGetVodAlbumListRsp(ArrayList<SVodAlbumItem> vod_album_list, int total_num, boolean is_end) {
		this.vod_album_list = vod_album_list;
		this.total_num = total_num;
		this.is_end = is_end;
	}

	public void writeTo(JceOutputStream _os) {
		// The album list is written only when non-null, and nothing is emitted for tag 0
		// otherwise.
		if (null != vod_album_list) {
			_os.write(vod_album_list, 0);
		}
		_os.write(total_num, 1);
		_os.write(is_end, 2);
	}

	static ArrayList<SVodAlbumItem> cache_vod_album_list;

	static {
		cache_vod_album_list = new ArrayList<SVodAlbumItem>();
		SVodAlbumItem item = new SVodAlbumItem();
		cache_vod_album_list.add(item);
	}

	public void readFrom(JceInputStream _is) {
		// The cached list with one sample SVodAlbumItem tells the reader which element type to
		// decode.
		vod_album_list = (ArrayList<SVodAlbumItem>) _is.read(cache_vod_album_list, 0, false);
		total_num = _is.read(total_num, 1, false);
		is_end = _is.read(is_end, 2, false);
	}

}
