/*
 * Response that holds a list of SGameCategoryItem at JCE tag 0. writeTo omits a null list, and
 * readFrom decodes it using cache_list as the element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameCategoryRsp extends JceStruct
{

	public java.util.ArrayList<SGameCategoryItem> list = null;

	public SGetGameCategoryRsp()
	{
	}

	public SGetGameCategoryRsp(java.util.ArrayList<SGameCategoryItem> list)
	{
		this.list = list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != list)
		{
			_os.write(list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The cast matches cache_list's element type, so each decoded item is an
		// SGameCategoryItem.
		this.list = (java.util.ArrayList<SGameCategoryItem>)_is.read(cache_list, 0, false);
	}


	/**
	 * One default SGameCategoryItem is added at class load so the element type is known when
	 * decoding.
	 */
	static java.util.ArrayList<SGameCategoryItem> cache_list;

	static {
		cache_list = new java.util.ArrayList<SGameCategoryItem>();
		SGameCategoryItem item = new SGameCategoryItem();
		cache_list.add(item);
	}
}
