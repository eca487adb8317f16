/*
 * Wraps a single optional list of anchor items under JCE tag 0. writeTo omits the tag when the
 * list is null, and readFrom decodes it through the static one-element sample list.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRecommAnchorBlockItem extends JceStruct
{
	public ArrayList<SRecommAnchorItem> anchor_list = null;

	public SRecommAnchorBlockItem()
	{
	}
	public SRecommAnchorBlockItem(ArrayList<SRecommAnchorItem> _anchor_list)
	{
		this.anchor_list = _anchor_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.anchor_list != null)
		{
			_os.write(this.anchor_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The static list holds one default SRecommAnchorItem, so the decoder knows which element
		// type to build.
		this.anchor_list = (ArrayList<SRecommAnchorItem>)_is.read(cacheAnchorList, 0, false);
	}

	static ArrayList<SRecommAnchorItem> cacheAnchorList = new ArrayList<SRecommAnchorItem>();
	static
	{
		SRecommAnchorItem temp = new SRecommAnchorItem();
		cacheAnchorList.add(temp);
	}
}
