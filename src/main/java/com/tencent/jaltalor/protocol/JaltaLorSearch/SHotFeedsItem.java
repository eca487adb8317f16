/*
 * Hot feed entry with content text, a jump destination string, an int jump type and a nested
 * SAlgoReportInfo, tagged 0 to 3. jmp_type is always written, while the other three are skipped
 * when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotFeedsItem extends JceStruct {
	public String content;
	public String jmp_dst;
	public int jmp_type;
	public SAlgoReportInfo algo_info;
	public SHotFeedsItem() {
		this.content = "";
		this.jmp_dst = "";
		this.jmp_type = 0;
		this.algo_info = null;
	}
	public SHotFeedsItem(String content, String jmp_dst, int jmp_type, SAlgoReportInfo algo_info) {
		this.content = content;
		this.jmp_dst = jmp_dst;
		this.jmp_type = jmp_type;
		this.algo_info = algo_info;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.content) {
			_os.write(this.content, 0);
		}
		if (null != this.jmp_dst) {
			_os.write(this.jmp_dst, 1);
		}
		_os.write(this.jmp_type, 2);
		if (null != this.algo_info) {
			_os.write(this.algo_info, 3);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.content = _is.readString(0, false);
		this.jmp_dst = _is.readString(1, false);
		// A missing tag 2 leaves jmp_type at its current value, while algo_info is built from the
		// static prototype for tag 3.
		this.jmp_type = _is.read(this.jmp_type, 2, false);
		this.algo_info = (SAlgoReportInfo)_is.read(cache_algo_info, 3, false);
	}

	static int cache_jmp_type;
	static SAlgoReportInfo cache_algo_info = new SAlgoReportInfo();
}
