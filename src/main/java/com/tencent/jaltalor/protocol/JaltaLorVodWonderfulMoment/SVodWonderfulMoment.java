/*
 * Encodes one moment entry as JCE tags 0 to 3 in field order: three longs followed by a title
 * string, with writeTo and readFrom using matching tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodWonderfulMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodWonderfulMoment extends JceStruct
{
	public long id = 0;
	public long begin_ts = 0;
	public long time_offset = 0;
	public String title = "";

	public SVodWonderfulMoment()
	{
	}
	
	public SVodWonderfulMoment(long id, long begin_ts, long time_offset, String title)
	{
		this.id = id;
		this.begin_ts = begin_ts;
		this.time_offset = time_offset;
		this.title = title;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.id, 0);
		_os.write(this.begin_ts, 1);
		_os.write(this.time_offset, 2);
		// A null title is skipped on write, and readFrom reads tag 3 as optional while tags 0 to 2
		// are read as required.
		if (null != this.title) {
			_os.write(this.title, 3);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.id = _is.read(this.id, 0, true);
		this.begin_ts = _is.read(this.begin_ts, 1, true);
		this.time_offset = _is.read(this.time_offset, 2, true);
		this.title = _is.readString(3, false);
	}

}
