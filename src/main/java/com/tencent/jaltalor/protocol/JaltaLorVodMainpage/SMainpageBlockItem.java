/*
 * Describes one JCE block entry. An int id sits at tag 0, then an int code, a nested detail
 * struct, raw bytes and a message sit at tags 10 to 13. Tags 1 to 9 are not used here, so the
 * writer and the reader must both keep this numbering. The ints are always written, while the
 * struct, bytes and string are skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

public final class SMainpageBlockItem extends JceStruct
{
	public int block_id = 0;

	public int code = 0;

	public SVodDetailItem vod_detail = null;

	public byte[] data = null;

	public String errmsg = "";

	public SMainpageBlockItem()
	{
	}
	public SMainpageBlockItem(int _block_id, int _code, SVodDetailItem _vod_detail, byte[] _data, String _errmsg)
	{
		this.block_id = _block_id;
		this.code = _code;
		this.vod_detail = _vod_detail;
		this.data = _data;
		this.errmsg = _errmsg;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.block_id, 0);
		// The code jumps from tag 0 straight to tag 10, and readFrom must use the same number.
		_os.write(this.code, 10);
		if(this.vod_detail != null)
		{
			_os.write(this.vod_detail, 11);
		}
		if(this.data != null)
		{
			_os.write(this.data, 12);
		}
		if(this.errmsg != null)
		{
			_os.write(this.errmsg, 13);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.block_id = _is.read(this.block_id, 0, false);
		this.code = _is.read(this.code, 10, false);
		this.vod_detail = (SVodDetailItem)_is.read(cacheVodDetail, 11, false);
		// The one-byte sample array tells the decoder to read tag 12 as a byte array.
		this.data = _is.read(cacheData, 12, false);
		this.errmsg = _is.readString(13, false);
	}

	static int cacheBlockId;
	static SVodDetailItem cacheVodDetail = new SVodDetailItem();
	static byte[] cacheData;
	static
	{
		cacheData = new byte[1];
		cacheData[0] = (byte)0;
	}
}
