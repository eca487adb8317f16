/*
 * A Jce struct for one extension entry of a layout item: a command name, a code, a message, a
 * style, and a payload in binary or text form. writeTo writes tags 0 to 5 in order, skipping each
 * null reference field, and readFrom reads the same tags as optional. SLayoutItem holds a list of
 * these under its tag 13.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLayoutExtend extends JceStruct
{

	//扩展字段命名
	public String ext_cmd = "";                

	//扩展码, 0-成功
	public int ext_code = 0;                     

	//扩展错误信息
	public String ext_emsg = "";                 

	//扩展字段样式， 策略定义
	public long ext_style = 0;                    

	//扩展数据，以二进制形式的数据传输，如果H5业务可以不处理优化
	public byte[] ext_data = null; 

	//扩展数据，以H5方式存储，根据游戏接入方
	public String ext_data_h5 = ""; 


	public SLayoutExtend()
	{
	}

	/**
	 * The byte array is kept by reference, so later changes by the caller show up in the struct.
	 */
	public SLayoutExtend(String ext_cmd, int ext_code, String ext_emsg, long ext_style, byte[] ext_data, String ext_data_h5)
	{
		this.ext_cmd = ext_cmd;
		this.ext_code = ext_code;
		this.ext_emsg = ext_emsg;
		this.ext_style = ext_style;
		this.ext_data = ext_data;
		this.ext_data_h5 = ext_data_h5;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Each reference field is written only when it is non-null, while the int and long fields
		// at tags 1 and 3 are always written.
		if (null != this.ext_cmd) {
			_os.write(this.ext_cmd, 0);
		}
		_os.write(this.ext_code, 1);
		if (null != this.ext_emsg) {
			_os.write(this.ext_emsg, 2);
		}
		_os.write(this.ext_style, 3);
		if (null != this.ext_data) {
			_os.write(this.ext_data, 4);
		}
		if (null != this.ext_data_h5) {
			_os.write(this.ext_data_h5, 5);
		}
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.ext_cmd = _is.readString(0, false);
		this.ext_code = _is.read(this.ext_code, 1, false);
		this.ext_emsg = _is.readString(2, false);
		this.ext_style = _is.read(this.ext_style, 3, false);
		// The static cache_ext_data is passed in place of the field, so the field's own value
		// plays no part in this read.
		this.ext_data = _is.read(cache_ext_data, 4, false);
		this.ext_data_h5 = _is.readString(5, false);
	}

	/**
	 * A single shared byte array, built once at class load, that readFrom hands to the stream as
	 * the byte-array argument for tag 4.
	 */
	static byte[] cache_ext_data;
	static {
		cache_ext_data = new byte[1];
		cache_ext_data[0] = 0;
	}
}
