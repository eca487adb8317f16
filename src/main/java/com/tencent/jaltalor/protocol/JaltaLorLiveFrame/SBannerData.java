/*
 * Holds banner entries under tag 0 and unlogin_highest_level under tag 1 for JCE transport. A null
 * list is omitted on write, and both tags are optional on read. A message with neither tag, read
 * into a fresh instance, leaves the list null and the level at 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBannerData extends JceStruct
{

	static ArrayList<SBannerDataItem> cache_banner_list;
	public ArrayList<SBannerDataItem> banner_list = null;
	public int unlogin_highest_level = 0;

	public SBannerData()
	{
	}

	public SBannerData(ArrayList<SBannerDataItem> arraylist, int unlogin_highest_level)
	{
		banner_list = arraylist;
		this.unlogin_highest_level = unlogin_highest_level;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(banner_list != null)
		{
			jceoutputstream.write(banner_list, 0);
		}
		// Always written, even when 0, unlike the list, which may be absent.
		jceoutputstream.write(unlogin_highest_level, 1);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		banner_list = (ArrayList<SBannerDataItem>)jceinputstream.read(cache_banner_list, 0, false);
		unlogin_highest_level = jceinputstream.read(unlogin_highest_level, 1, false);
	}

	static 
	{
		// A single placeholder element lets the reader learn the list's element type.
		cache_banner_list = new ArrayList<SBannerDataItem>();
		SBannerDataItem sbannerdataitem = new SBannerDataItem();
		cache_banner_list.add(sbannerdataitem);
	}
}
