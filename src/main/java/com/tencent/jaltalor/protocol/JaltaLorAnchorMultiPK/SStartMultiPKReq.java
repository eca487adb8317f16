/*
 * Encodes a start request as an optional list of longs at tag 0 and two optional dimension structs
 * at tags 1 and 2, each skipped by writeTo when null. readFrom decodes the same tags using static
 * prototypes created at class load.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SStartMultiPKReq extends JceStruct
{
	static ArrayList<Long> cache_anchor_id_list;
	static SReqMultiPKStreamInfo cache_stream_info;
	static SReqMultiPKCanvasInfo cache_canvas_info;

	public SStartMultiPKReq()
	{
	}

	public SStartMultiPKReq(ArrayList<Long> anchor_id_list, SReqMultiPKStreamInfo stream_info, SReqMultiPKCanvasInfo canvas_info)
	{
		this.anchor_id_list = anchor_id_list;
		this.stream_info = stream_info;
		this.canvas_info = canvas_info;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.anchor_id_list) {
			_os.write(this.anchor_id_list, 0);
		}
		if (null != this.stream_info) {
			_os.write(this.stream_info, 1);
		}
		if (null != this.canvas_info) {
			_os.write(this.canvas_info, 2);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.anchor_id_list = ((ArrayList<Long>)_is.read(cache_anchor_id_list, 0, false));
		this.stream_info = ((SReqMultiPKStreamInfo)_is.read(cache_stream_info, 1, false));
		this.canvas_info = ((SReqMultiPKCanvasInfo)_is.read(cache_canvas_info, 2, false));
	}

	static
	{
		cache_anchor_id_list = new ArrayList();
		// The prototype list holds one boxed long so the reader knows each list entry decodes as a
		// long; the list serves only as a type template.
		Long defaultAnchorId = Long.valueOf(0L);
		cache_anchor_id_list.add(defaultAnchorId);

		cache_stream_info = new SReqMultiPKStreamInfo();

		cache_canvas_info = new SReqMultiPKCanvasInfo();
	}
	
	public ArrayList<Long> anchor_id_list = null;
	public SReqMultiPKStreamInfo stream_info = null;
	public SReqMultiPKCanvasInfo canvas_info = null;
}
