/*
 * Describes one album as an id, title, type, size and a first SVodItem under JCE tags 0 to 4.
 * writeTo emits the tags in ascending order, and readFrom reads them in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodAlbumItem extends JceStruct {

	public long album_id = 0L;
	public String album_title = "";
	public int album_type = 0;
	public int album_size = 0;
	public SVodItem album_first_vod = null;


	public SVodAlbumItem() {
	}

	public SVodAlbumItem(long album_id, String album_title, int album_type, int album_size, SVodItem album_first_vod) {
		this.album_id = album_id;
		this.album_title = album_title;
		this.album_type = album_type;
		this.album_size = album_size;
		this.album_first_vod = album_first_vod;
	}

	/**
	 * Numeric fields are always emitted. album_title and album_first_vod are emitted only when
	 * non-null, so tags 1 and 4 can be absent.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(album_id, 0);
		if (null != album_title) {
			_os.write(album_title, 1);
		}
		_os.write(album_type, 2);
		_os.write(album_size, 3);
		if (null != album_first_vod) {
			_os.write(album_first_vod, 4);
		}
	}

	static int cache_album_type;

	static {
		cache_album_type = 0;
	}

	static SVodItem cache_album_first_vod;

	static {
		// Prototype instance that tells the reader to decode tag 4 as an SVodItem.
		cache_album_first_vod = new SVodItem();
	}

	public void readFrom(JceInputStream _is) {
		album_id = _is.read(album_id, 0, false);
		// readString gets no current value, so the "" default is not carried over when tag 1 is
		// missing.
		album_title = _is.readString(1, false);
		album_type = _is.read(album_type, 2, false);
		album_size = _is.read(album_size, 3, false);
		album_first_vod = (SVodItem) _is.read(cache_album_first_vod, 4, false);
	}

}
