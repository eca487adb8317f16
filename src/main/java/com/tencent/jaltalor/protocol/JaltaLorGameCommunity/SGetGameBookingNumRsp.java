/*
 * Response that maps app id strings to Integer counts, carried as a JCE map at tag 0. The map is
 * omitted on write when null and decoded from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameBookingNumRsp extends JceStruct
{

	public java.util.Map<String, Integer> booking_num = null;

	public SGetGameBookingNumRsp()
	{
	}

	public SGetGameBookingNumRsp(java.util.Map<String, Integer> booking_num)
	{
		this.booking_num = booking_num;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != booking_num)
		{
			_os.write(booking_num, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The single entry in the cache map tells the reader the key and value types for tag 0.
		this.booking_num = (java.util.Map<String, Integer>)_is.read(cache_booking_num, 0, false);
	}


	/**
	 * Seeded at class load with one String-to-Integer placeholder entry so readFrom can infer the
	 * map types. writeTo never sends it.
	 */
	static java.util.Map<String, Integer> cache_booking_num;

	static {
		cache_booking_num = new java.util.HashMap<String, Integer>();
		String key = "";
		Integer value = 0;
		cache_booking_num.put(key, value);
	}
}
