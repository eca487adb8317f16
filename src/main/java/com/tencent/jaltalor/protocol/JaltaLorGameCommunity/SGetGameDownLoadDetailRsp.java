/*
 * Response that carries a list of SDownLoadDetail under JCE tag 0. A null list is not written, and
 * readFrom decodes the tag using cache_items as the template.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameDownLoadDetailRsp extends JceStruct
{

	public java.util.ArrayList<SDownLoadDetail> items = null;

	public SGetGameDownLoadDetailRsp()
	{
	}

	public SGetGameDownLoadDetailRsp(java.util.ArrayList<SDownLoadDetail> items)
	{
		this.items = items;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != items)
		{
			_os.write(items, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// cache_items fixes the element type, which justifies the cast to
		// ArrayList<SDownLoadDetail>.
		this.items = (java.util.ArrayList<SDownLoadDetail>)_is.read(cache_items, 0, false);
	}


	/**
	 * Seeded with one default SDownLoadDetail at class load, only to describe the element type to
	 * the decoder.
	 */
	static java.util.ArrayList<SDownLoadDetail> cache_items;

	static {
		cache_items = new java.util.ArrayList<SDownLoadDetail>();
		SDownLoadDetail detail = new SDownLoadDetail();
		cache_items.add(detail);
	}
}
