/*
 * Encodes a moment list response: tag 0 holds a list of SVodWonderfulMoment entries, tag 1 a show
 * interval and tag 2 a begin timestamp. readFrom needs the static cache list to learn the element
 * type of tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SVodWonderfulMomentTimeAxisRsp extends JceStruct
{
	/**
	 * Shared across all instances, its one default element serves only as a type template for the
	 * reader, and the value returned by the read, not this list, is what gets assigned to the
	 * field.
	 */
	static ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment.SVodWonderfulMoment> cache_wonderful_moment_list = new ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment.SVodWonderfulMoment>();
	static {
		cache_wonderful_moment_list.add( new com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment.SVodWonderfulMoment());
	}
	
	public ArrayList<SVodWonderfulMoment> wonderful_moment_list = null;
	public long wonderful_moment_show_interval = 0;
	public long begin_ts = 0;

	public SVodWonderfulMomentTimeAxisRsp()
	{
	}
	
	public SVodWonderfulMomentTimeAxisRsp(ArrayList<SVodWonderfulMoment> wonderful_moment_list, long wonderful_moment_show_interval, long begin_ts)
	{
		this.wonderful_moment_list = wonderful_moment_list;
		this.wonderful_moment_show_interval = wonderful_moment_show_interval;
		this.begin_ts = begin_ts;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.wonderful_moment_list, 0);
		_os.write(this.wonderful_moment_show_interval, 1);
		_os.write(this.begin_ts, 2);
	}
	
	public void readFrom(JceInputStream _is) {
		// Tag 0 is read as required, while the interval and the timestamp are read as optional.
		this.wonderful_moment_list = (ArrayList<SVodWonderfulMoment>) _is.read(cache_wonderful_moment_list, 0, true);
		this.wonderful_moment_show_interval = _is.read(this.wonderful_moment_show_interval, 1, false);
		this.begin_ts = _is.read(this.begin_ts, 2, false);
	}

}
