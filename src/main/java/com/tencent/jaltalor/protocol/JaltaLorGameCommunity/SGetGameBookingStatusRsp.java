/*
 * Response that maps app id strings to Boolean flags, stored as a JCE map at tag 0. The map is
 * skipped on write when null and decoded from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameBookingStatusRsp extends JceStruct
{

	public java.util.Map<String, Boolean> booked_list = null;

	public SGetGameBookingStatusRsp()
	{
	}

	public SGetGameBookingStatusRsp(java.util.Map<String, Boolean> booked_list)
	{
		this.booked_list = booked_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != booked_list)
		{
			_os.write(booked_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The cache map's single String-to-Boolean entry gives the decoder both type parameters
		// for tag 0.
		this.booked_list = (java.util.Map<String, Boolean>)_is.read(cache_booked_list, 0, false);
	}


	/**
	 * Created once at class load with one placeholder entry (value false). readFrom uses it only
	 * as a type template.
	 */
	static java.util.Map<String, Boolean> cache_booked_list;

	static {
		cache_booked_list = new java.util.HashMap<String, Boolean>();
		String key = "";
		Boolean value = false;
		cache_booked_list.put(key, value);
	}
}
