/*
 * Request that sends a list of picture strings as its only JCE field, at tag 0, and omits the tag
 * when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 *@brief 主播更新技能资料页
 */
public final class SUpdatePersonShowInfoReq extends JceStruct {

	public ArrayList<String> pic_list = null;

	public SUpdatePersonShowInfoReq()
	{
	}

	public SUpdatePersonShowInfoReq(ArrayList<String> pic_list)
	{
		this.pic_list = pic_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != pic_list) {
			_os.write(pic_list, 0);
		}
	}

	/**
	 * Holds one empty string so the reader knows the list at tag 0 contains strings; it is static
	 * and shared by every instance.
	 */
	static ArrayList<String> cache_pic_list = new ArrayList<String>();

	static {
		// must init cache_pic_list
		cache_pic_list.add("");
	}

	public void readFrom(JceInputStream _is)
	{
		this.pic_list = (ArrayList<String>) _is.read(cache_pic_list, 0, false);
	}
}
