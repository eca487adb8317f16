/*
 * Holds a JCE response made of a list of block items at tag 0 and an Integer-to-String map at tag
 * 1. writeTo skips either field when it is null. readFrom decodes both as optional tags, using the
 * static samples below, which are built once at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetMainpageRsp extends JceStruct
{
	public ArrayList<SMainpageBlockItem> block_list = null;

	public Map<Integer, String> trans_buff = null;

	public SGetMainpageRsp()
	{
	}
	public SGetMainpageRsp(ArrayList<SMainpageBlockItem> _block_list, Map<Integer, String> _trans_buff)
	{
		this.block_list = _block_list;
		this.trans_buff = _trans_buff;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.block_list != null)
		{
			_os.write(this.block_list, 0);
		}
		if(this.trans_buff != null)
		{
			_os.write(this.trans_buff, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The one-element sample list supplies the element type for decoding tag 0, and the
		// one-entry sample map does the same for tag 1.
		this.block_list = (ArrayList<SMainpageBlockItem>)_is.read(cacheBlockList, 0, false);
		this.trans_buff = (Map<Integer, String>)_is.read(cacheTransBuff, 1, false);
	}

	static ArrayList<SMainpageBlockItem> cacheBlockList = new ArrayList<SMainpageBlockItem>();
	static Map<Integer, String> cacheTransBuff;
	static
	{
		SMainpageBlockItem temp = new SMainpageBlockItem();
		cacheBlockList.add(temp);
	}
	static
	{
		cacheTransBuff = new HashMap<Integer, String>();
		Integer __key = 0; 
		String __value = "";
		cacheTransBuff.put(__key, __value);
	}
}
