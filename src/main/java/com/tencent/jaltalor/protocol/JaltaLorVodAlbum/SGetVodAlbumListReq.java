/*
 * Request message holding an anchor id, scene, filter word, page and num under JCE tags 0 to 4. It
 * is written by writeTo and restored by readFrom in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodAlbumListReq extends JceStruct {

	public long anchor_id = 0L;
	public int scene = 0;
	public String filter_word = "";
	public int page = 0;
	/**
	 * The default here is 10, unlike the 1 used by the other requests in this package.
	 */
	public int num = 10;


	public SGetVodAlbumListReq() {
	}

	public SGetVodAlbumListReq(long anchor_id, int scene, String filter_word, int page, int num) {
		this.anchor_id = anchor_id;
		this.scene = scene;
		this.filter_word = filter_word;
		this.page = page;
		this.num = num;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		_os.write(scene, 1);
		// A null filter_word is omitted, so tag 2 is missing from the stream.
		if (null != filter_word) {
			_os.write(filter_word, 2);
		}
		_os.write(page, 3);
		_os.write(num, 4);
	}

	static int cache_scene;

	static {
		cache_scene = 0;
	}

	public void readFrom(JceInputStream _is) {
		anchor_id = _is.read(anchor_id, 0, false);
		scene = _is.read(scene, 1, false);
		// No current value is passed to readString, so the "" initializer is not used as a
		// fallback when tag 2 is absent.
		filter_word = _is.readString(2, false);
		page = _is.read(page, 3, false);
		num = _is.read(num, 4, false);
	}

}
