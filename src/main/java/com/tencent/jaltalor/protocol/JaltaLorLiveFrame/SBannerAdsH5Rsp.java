/*
 * Carries a list of ad response items under tag 0 and max_display_time under tag 1 over a JCE
 * stream. The list is written only when non-null. The integer is always written, and on read it
 * keeps its current value if tag 1 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsRspItem;

import java.util.ArrayList;

public final class SBannerAdsH5Rsp extends JceStruct
{

	static ArrayList<SAdsRspItem> cache_ads_rsp;
	public ArrayList<SAdsRspItem> ads_rsp = null;
	public int max_display_time = 0;

	public SBannerAdsH5Rsp()
	{
	}

	public SBannerAdsH5Rsp(ArrayList<SAdsRspItem> arraylist, int max_display_time)
	{
		ads_rsp = arraylist;
		this.max_display_time = max_display_time;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(ads_rsp != null)
		{
			jceoutputstream.write(ads_rsp, 0);
		}
		// The integer is written even when 0, so tag 1 is always present on the wire.
		jceoutputstream.write(max_display_time, 1);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		ads_rsp = (ArrayList<SAdsRspItem>)jceinputstream.read(cache_ads_rsp, 0, false);
		max_display_time = jceinputstream.read(max_display_time, 1, false);
	}

	static 
	{
		// One sample item gives the reader the list's element type.
		cache_ads_rsp = new ArrayList<SAdsRspItem>();
		SAdsRspItem sadsrspitem = new SAdsRspItem();
		cache_ads_rsp.add(sadsrspitem);
	}
}
