/*
 * Pairs a sport result status with play-against info as nested JCE structs at tags 0 and 1. Both
 * are optional on read and omitted on write when null, so a response may carry either one, both or
 * neither.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportResultRsp
		extends JceStruct {
	/**
	 * Empty instances are created once in the static block; readFrom passes them only to tell the
	 * stream which struct type sits under each tag.
	 */
	static SPlayAgainstInfo cache_against_info;
	static SSportStatusInfo cache_sport_result;
	public SPlayAgainstInfo against_info = null;
	public SSportStatusInfo sport_result = null;

	public SSportResultRsp() {
	}

	public SSportResultRsp(SSportStatusInfo sport_result, SPlayAgainstInfo against_info) {
		this.sport_result = sport_result;
		this.against_info = against_info;
	}

	public void readFrom(JceInputStream inputStream) {
		this.sport_result = ((SSportStatusInfo) inputStream.read(cache_sport_result, 0, false));
		this.against_info = ((SPlayAgainstInfo) inputStream.read(cache_against_info, 1, false));
	}

	public void writeTo(JceOutputStream outputStream) {
		if (this.sport_result != null) {
			outputStream.write(this.sport_result, 0);
		}
		if (this.against_info != null) {
			outputStream.write(this.against_info, 1);
		}
	}

	static {
		cache_sport_result = new SSportStatusInfo();
		cache_against_info = new SPlayAgainstInfo();
	}
}
