/*
 * Paged request for an anchor's full album video list. It carries anchor id, offset, page size and
 * sort order, each written under JCE tags 0 to 3 and read back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAllAlbumVideoListReq extends JceStruct {

	static int cache_sort_type;

	public SGetAllAlbumVideoListReq() {
	}

	public SGetAllAlbumVideoListReq(long anchor_id, int offset, int num, int sort_type) {
		this.anchor_id = anchor_id;
		this.offset = offset;
		this.num = num;
		this.sort_type = sort_type;
	}

	/**
	 * 主播uin
	 */
	public long anchor_id = 0;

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
		_os.write(offset, 1);
		_os.write(num, 2);
		_os.write(sort_type, 3);
	}

	/**
	 * Absent tags keep the value passed in, so on a fresh instance a missing num stays at its
	 * initializer of 1.
	 */
	public void readFrom(JceInputStream _is) {
		this.anchor_id = _is.read(anchor_id, 0, false);
		this.offset = _is.read(offset, 1, false);
		this.num = _is.read(num, 2, false);
		this.sort_type = _is.read(sort_type, 3, false);
	}
}
