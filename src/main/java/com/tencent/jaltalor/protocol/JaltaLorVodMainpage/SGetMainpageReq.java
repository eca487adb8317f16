/*
 * Describes a JCE request under tags 0 to 4: two ints, a list of event items, an Integer-to-String
 * map and a nested ads struct. writeTo always emits the two ints and skips any reference field
 * that is null. readFrom reads each tag as optional. It uses the static sample collections and the
 * sample struct, which the static blocks fill at class load, as type templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SVideoEventItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetMainpageReq extends JceStruct
{
	public int pull_direction = 0;

	public int num = 0;

	public ArrayList<SVideoEventItem> video_events = null;

	public Map<Integer, String> trans_buff = null;

	public SAdsReqInfo spa_req = null;

	public SGetMainpageReq()
	{
	}
	public SGetMainpageReq(int _pull_direction, int _num, ArrayList<SVideoEventItem> _video_events, Map<Integer, String> _trans_buff, SAdsReqInfo _spa_req)
	{
		this.pull_direction = _pull_direction;
		this.num = _num;
		this.video_events = _video_events;
		this.trans_buff = _trans_buff;
		this.spa_req = _spa_req;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Both ints are written even at their default of 0, so tags 0 and 1 are always present in
		// the output.
		_os.write(this.pull_direction, 0);
		_os.write(this.num, 1);
		if(this.video_events != null)
		{
			_os.write(this.video_events, 2);
		}
		if(this.trans_buff != null)
		{
			_os.write(this.trans_buff, 3);
		}
		if(this.spa_req != null)
		{
			_os.write(this.spa_req, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.pull_direction = _is.read(this.pull_direction, 0, false);
		this.num = _is.read(this.num, 1, false);
		this.video_events = (ArrayList<SVideoEventItem>)_is.read(cacheVideoEvents, 2, false);
		// Map decoding takes its key and value types from the one sample entry, which maps key 0
		// to an empty string.
		this.trans_buff = (Map<Integer, String>)_is.read(cacheTransBuff, 3, false);
		this.spa_req = (SAdsReqInfo)_is.read(cacheSpaReq, 4, false);
	}

	static int cachePullDirection;
	static ArrayList<SVideoEventItem> cacheVideoEvents = new ArrayList<SVideoEventItem>();
	static Map<Integer, String> cacheTransBuff;
	static SAdsReqInfo cacheSpaReq;
	/**
	 * Each sample collection gets one element, so the decoder has an instance to take the element
	 * type from.
	 */
	static
	{
		SVideoEventItem temp = new SVideoEventItem();
		cacheVideoEvents.add(temp);
	}
	static
	{
		cacheTransBuff = new HashMap<Integer, String>();
		Integer __key = 0; 
		String __value = "";
		cacheTransBuff.put(__key, __value);
	}
	static
	{
		cacheSpaReq = new SAdsReqInfo();
	}
}
