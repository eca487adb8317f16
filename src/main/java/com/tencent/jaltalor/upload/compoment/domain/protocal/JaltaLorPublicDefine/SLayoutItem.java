/*
 * A Jce struct for one layout component: its identity, type and style, a result code with error
 * text, a binary or text payload, and a list of SLayoutExtend entries. writeTo writes tags 0 to 3
 * and then 10 to 15, skipping null references, and readFrom reads the same tags as optional. Tags
 * 4 to 9 are used by neither.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLayoutItem extends JceStruct
{

	// 池子
	public String name = "";					

	// 组件ID
	public String layout_id = "";			

	// 组件类型
	public int type = 0;					

	// 组件展示样式
	public int style = 0;					

	// 组件数据返回码
	public int code = 0;					

	// 业务数据信息，TODO，二进制数据
	public byte[] data = null;

	// 组件错误信息
	public String errmsg = "";				

	// 扩展信息，不同方式扩展
	public ArrayList<SLayoutExtend> extend = null;	

	public String tag = "";

	// 组件数据[H5返回]信息，没有兼容
	public String data_h5 = ""; 

	public SLayoutItem()
	{
	}

	/**
	 * The array and the list are kept by reference, not copied.
	 */
	public SLayoutItem(String name, String layout_id, int type, int style, int code, byte[] data, String errmsg, ArrayList<SLayoutExtend> extend, String tag, String data_h5)
	{
		this.name = name;
		this.layout_id = layout_id;
		this.type = type;
		this.style = style;
		this.code = code;
		this.data = data;
		this.errmsg = errmsg;
		this.extend = extend;
		this.tag = tag;
		this.data_h5 = data_h5;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.name) {
			_os.write(this.name, 0);
		}
		if (null != this.layout_id) {
			_os.write(this.layout_id, 1);
		}
		_os.write(this.type, 2);
		_os.write(this.style, 3);
		// The code field sits at tag 10, leaving tags 4 to 9 free. readFrom must use the same
		// number, or the value is lost on the round trip.
		_os.write(this.code, 10);
		if (null != this.data) {
			_os.write(this.data, 11);
		}
		if (null != this.errmsg) {
			_os.write(this.errmsg, 12);
		}
		// A null list is skipped, so the reader sees tag 13 as absent.
		if (null != this.extend) {
			_os.write(this.extend, 13);
		}
		if (null != this.tag) {
			_os.write(this.tag, 14);
		}
		if (null != this.data_h5) {
			_os.write(this.data_h5, 15);
		}
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.name = _is.readString(0, false);
		this.layout_id = _is.readString(1, false);
		this.type = _is.read(this.type, 2, false);
		this.style = _is.read(this.style, 3, false);
		this.code = _is.read(this.code, 10, false);
		// The shared cache_data is passed instead of the field, so the field's old value plays no
		// part in this read.
		this.data = _is.read(cache_data, 11, false);
		this.errmsg = _is.readString(12, false);
		// cache_extend, a list holding one empty SLayoutExtend, shows the reader the element type.
		// The unchecked cast then restores the generic list type.
		this.extend = (ArrayList<SLayoutExtend>) _is.read(cache_extend, 13, false);
		this.tag = _is.readString(14, false);
		this.data_h5 = _is.readString(15, false);
	}

	static byte[] cache_data;
	static ArrayList<SLayoutExtend> cache_extend;
	static {
		cache_data = new byte[1];
		cache_data[0] = 0;
		// Built once at class load and shared by every readFrom call. Its one empty SLayoutExtend
		// gives the element type for tag 13.
		cache_extend = new ArrayList<SLayoutExtend>();
		SLayoutExtend extend = new SLayoutExtend();
		cache_extend.add(extend);
	}
}
