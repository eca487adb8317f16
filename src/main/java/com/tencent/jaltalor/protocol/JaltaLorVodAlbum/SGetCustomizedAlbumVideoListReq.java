/*
 * Paged request for one custom album's videos: anchor id, album id, offset, page size and sort
 * order at JCE tags 0 to 4. The album id takes tag 1, so offset, num and sort_type sit one tag
 * higher than in the other list requests.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCustomizedAlbumVideoListReq extends JceStruct {

	static int cache_sort_type;

	public SGetCustomizedAlbumVideoListReq() {
	}

	public SGetCustomizedAlbumVideoListReq(long anchor_id, long album_id, int offset, int num, int sort_type) {
		this.anchor_id = anchor_id;
		this.album_id = album_id;
		this.offset = offset;
		this.num = num;
		this.sort_type = sort_type;
	}

	/**
	 * 主播uin
	 */
	public long anchor_id = 0;

	/**
	 * 积累id
	 */
	public long album_id = 0;

	/**
	 * 偏移
	 */
	public int offset = 0;

	/**
	 * 数量
	 */
	public int num = 1;

	/**
	 * 排序方式
	 */
	public int sort_type = 0;

	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		_os.write(album_id, 1);
		_os.write(offset, 2);
		_os.write(num, 3);
		_os.write(sort_type, 4);
	}

	/**
	 * Reads mirror writeTo's tags exactly. A fresh instance missing tag 3 keeps num at 1.
	 */
	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(anchor_id, 0, false);
		this.album_id = _is.read(album_id, 1, false);
		this.offset = _is.read(offset, 2, false);
		this.num = _is.read(num, 3, false);
		this.sort_type = _is.read(sort_type, 4, false);
	}
}
