/*
 * Wraps a list of SInnerGetZanItem entries as one optional field at JCE tag 0. writeTo omits the
 * field when the list is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

// 点赞数结构
public final class SInnerGetZanReq extends com.qq.taf.jce.JceStruct
{

	/**
	 * This is a template given to the decoder. Its single default element shows the element type
	 * to read and is not returned as data.
	 */
	static java.util.ArrayList<SInnerGetZanItem> cache_inner_feeds_list;

	public java.util.ArrayList<SInnerGetZanItem> inner_feeds_list;

	public SInnerGetZanReq()
	{
		inner_feeds_list = null;
	}

	public SInnerGetZanReq(java.util.ArrayList<SInnerGetZanItem> inner_feeds_list)
	{
		this.inner_feeds_list = null;
		this.inner_feeds_list = inner_feeds_list;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		if(inner_feeds_list != null)
		{
			_os.write(inner_feeds_list, 0);
		}
	}

	/**
	 * Filled once when the class loads, so every readFrom call reuses the same template.
	 */
	static 
	{
		cache_inner_feeds_list = new java.util.ArrayList<SInnerGetZanItem>();
		SInnerGetZanItem _tmp_cache_inner_feeds_list_element_0 = new SInnerGetZanItem();
		cache_inner_feeds_list.add(_tmp_cache_inner_feeds_list_element_0);
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		inner_feeds_list = (java.util.ArrayList<SInnerGetZanItem>)_is.read(cache_inner_feeds_list, 0, false);
	}
}
