/*
 * Wraps a list of anchor entries as one optional JCE field under tag 0. A null list is left out on
 * write, and readFrom accepts a message in which the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAnchorData extends JceStruct
{

	static ArrayList<SAnchorDataItem> cache_anchor_list;
	public ArrayList<SAnchorDataItem> anchor_list = null;

	public SAnchorData()
	{
	}

	public SAnchorData(ArrayList<SAnchorDataItem> arraylist)
	{
		anchor_list = arraylist;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(anchor_list != null)
		{
			jceoutputstream.write(anchor_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		anchor_list = (ArrayList<SAnchorDataItem>)jceinputstream.read(cache_anchor_list, 0, false);
	}

	static 
	{
		// The template list holds one sample element because the stream reader takes a list's
		// element type from its first entry.
		cache_anchor_list = new ArrayList<SAnchorDataItem>();
		SAnchorDataItem sanchordataitem = new SAnchorDataItem();
		cache_anchor_list.add(sanchordataitem);
	}
}
