/*
 * Holds a title string at tag 0 and a list of tag items at tag 1. writeTo emits each only when it
 * is non-null. readFrom reads both as optional tags, using a static one-element list built at
 * class load as the element-type template for tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;

import java.util.ArrayList;

public final class STopicSquare extends JceStruct
{
	public String topic_squre_title = "";

	public ArrayList<SVodReadTagItem> tag_item_list = null;

	public STopicSquare()
	{
	}
	public STopicSquare(String _topic_squre_title, ArrayList<SVodReadTagItem> _tag_item_list)
	{
		this.topic_squre_title = _topic_squre_title;
		this.tag_item_list = _tag_item_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Only tag numbers go on the wire, so renaming a field leaves the format unchanged, while
		// changing tag 0 or 1 breaks agreement with existing peers.
		if(this.topic_squre_title != null)
		{
			_os.write(this.topic_squre_title, 0);
		}
		if(this.tag_item_list != null)
		{
			_os.write(this.tag_item_list, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.topic_squre_title = _is.readString(0, false);
		this.tag_item_list = (ArrayList<SVodReadTagItem>)_is.read(cacheTagItemList, 1, false);
	}

	static ArrayList<SVodReadTagItem> cacheTagItemList = new ArrayList<SVodReadTagItem>();
	static
	{
		SVodReadTagItem temp = new SVodReadTagItem();
		cacheTagItemList.add(temp);
	}
}
