/*
 * Holds a list of category icon items under tag 0 and show_type under tag 1 for JCE transport. The
 * list is written only when non-null, while show_type is always written. On read, both tags are
 * optional, and a missing show_type keeps its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCategoryIconData extends JceStruct
{

	static ArrayList<SCategoryIconItem> cache_data_list;
	public ArrayList<SCategoryIconItem> data_list = null;
	public int show_type = 0;

	public SCategoryIconData()
	{
	}

	public SCategoryIconData(ArrayList<SCategoryIconItem> arraylist, int show_type)
	{
		data_list = arraylist;
		this.show_type = show_type;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(data_list != null)
		{
			jceoutputstream.write(data_list, 0);
		}
		jceoutputstream.write(show_type, 1);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		data_list = (ArrayList<SCategoryIconItem>)jceinputstream.read(cache_data_list, 0, false);
		show_type = jceinputstream.read(show_type, 1, false);
	}

	static 
	{
		// The template list carries one placeholder item because the reader takes the element type
		// from the first entry.
		cache_data_list = new ArrayList<SCategoryIconItem>();
		SCategoryIconItem scategoryicon_item = new SCategoryIconItem();
		cache_data_list.add(scategoryicon_item);
	}
}
