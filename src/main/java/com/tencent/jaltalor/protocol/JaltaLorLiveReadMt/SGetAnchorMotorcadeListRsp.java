/*
 * Response struct holding a list of SAnchorMotorcadeItem at tag 0. It writes the list only when it
 * is non-null and decodes it as optional through a static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 拉取主播车队列表
 * </pre>
 */
public final class SGetAnchorMotorcadeListRsp extends JceStruct {

	/**
	 * <pre>
	 * 车队元素列表
	 * </pre>
	 */
	public ArrayList<SAnchorMotorcadeItem> motorcade_list = null;

	public SGetAnchorMotorcadeListRsp() {
	}

	public SGetAnchorMotorcadeListRsp(
			ArrayList<SAnchorMotorcadeItem> motorcade_list) {
		this.motorcade_list = motorcade_list;
	}

	public void writeTo(JceOutputStream _os) {
		// Leaving out a null list means tag 0 may be missing, and readFrom allows for that.
		if (null != motorcade_list) {
			_os.write(motorcade_list, 0);
		}
	}

	/**
	 * The one default item in this template tells the JCE reader what type each list element is.
	 * It is static and shared by every instance.
	 */
	static ArrayList<SAnchorMotorcadeItem> cache_motorcade_list;
	static {
		cache_motorcade_list = new ArrayList<SAnchorMotorcadeItem>();
		SAnchorMotorcadeItem var_motorcade_list0 = new SAnchorMotorcadeItem();
		cache_motorcade_list.add(var_motorcade_list0);
	}

	/**
	 * Tag 0 is read as optional, which is consistent with writeTo skipping a null list.
	 */
	public void readFrom(JceInputStream _is) {
		this.motorcade_list = (ArrayList<SAnchorMotorcadeItem>) _is.read(
				cache_motorcade_list, 0, false);
	}
}
