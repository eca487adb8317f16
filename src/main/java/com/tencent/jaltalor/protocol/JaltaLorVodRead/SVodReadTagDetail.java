/*
 * Serializes five fields on tags 0 through 4 of a JCE struct, written and read in ascending tag
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodReadTagDetail extends JceStruct {
	/**
	 * tag id
	 */
	public int id = 0;

	/**
	 * tag 名字
	 */
	public String name = "";

	/**
	 * 观看次数
	 */
	public long watch_num = 0;

	/**
	 * 总视频个数
	 */
	public int total = 0;

	/**
	 * 封面图
	 */
	public String pic = "";

	public SVodReadTagDetail() {
		
	}
	
	public SVodReadTagDetail(int id, String name, long watch_num, int total, String pic) {
		this.id = id;
		this.name = name;
		this.watch_num = watch_num;
		this.total = total;
		this.pic = pic;
	}

	/**
	 * id, watch_num and total are always written, while name and pic are written only when
	 * non-null. So new SVodReadTagDetail(3, null, 0, 0, null) writes just tags 0, 2 and 3.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(id, 0);
		if (null != name) {
			_os.write(name, 1);
		}
		_os.write(watch_num, 2);
		_os.write(total, 3);
		if (null != pic) {
			_os.write(pic, 4);
		}
	}

	/**
	 * The numeric reads pass the current field value as the fallback, so a missing numeric tag
	 * keeps its prior value.
	 */
	public void readFrom(JceInputStream _is) {
		this.id = _is.read(id, 0, false);
		this.name = _is.readString(1, false);
		this.watch_num = _is.read(watch_num, 2, false);
		this.total = _is.read(total, 3, false);
		this.pic = _is.readString(4, false);
	}
}
