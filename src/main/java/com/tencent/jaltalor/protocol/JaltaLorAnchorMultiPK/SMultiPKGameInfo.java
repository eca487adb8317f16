/*
 * Serializes a game record to and from a tagged binary stream. The two ints at tags 0 and 3 are
 * always written, and the nested structs at tags 1 and 2 are written only when non-null. readFrom
 * decodes the same tags and uses the static prototype instances to tell the reader which struct
 * type to build for each.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKGameInfo extends JceStruct
{
	/**
	 * These prototype instances are filled in by the static block when the class loads, so they
	 * exist before any readFrom call; readFrom passes them only as type templates.
	 */
	static SMultiPKAnchorGameStatusInfo cache_major_status;
	static SMultiPKJLInfo cache_jl_info;

	public SMultiPKGameInfo()
	{
	}

	public SMultiPKGameInfo(int game_type, SMultiPKAnchorGameStatusInfo major_status, SMultiPKJLInfo jl_info, int count_down)
	{
		this.game_type = game_type;
		this.major_status = major_status;
		this.jl_info = jl_info;
		this.count_down = count_down;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.game_type, 0);
		if (null != this.major_status) {
			_os.write(this.major_status, 1);
		}
		if (null != this.jl_info) {
			_os.write(this.jl_info, 2);
		}
		_os.write(this.count_down, 3);
	}

	public void readFrom(JceInputStream _is)
	{
		this.game_type = _is.read(this.game_type, 0, false);
		this.major_status = ((SMultiPKAnchorGameStatusInfo)_is.read(cache_major_status, 1, false));
		this.jl_info = ((SMultiPKJLInfo)_is.read(cache_jl_info, 2, false));
		this.count_down = _is.read(this.count_down, 3, false);
	}

	static
	{
		cache_major_status = new SMultiPKAnchorGameStatusInfo();

		cache_jl_info = new SMultiPKJLInfo();
	}
	
	public int game_type = 0;
	public SMultiPKAnchorGameStatusInfo major_status = null;
	public SMultiPKJLInfo jl_info = null;
	public int count_down = 0;
}
