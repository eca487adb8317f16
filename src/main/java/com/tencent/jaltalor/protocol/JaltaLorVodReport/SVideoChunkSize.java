/*
 * Holds the sizes of one upcoming chunk across video formats as a float list under tag 0.
 * SAiStreamControlInfo sends a list of these, one per chunk.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SVideoChunkSize extends JceStruct {

	// 一个chunk的各个视频格式的chunk的大小
	public ArrayList<Float> next_chunks_size = null;

	public SVideoChunkSize() {
	}

	public SVideoChunkSize(ArrayList<Float> next_chunks_size) {
		this.next_chunks_size = next_chunks_size;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != next_chunks_size) {
			_os.write(next_chunks_size, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.next_chunks_size = (ArrayList<Float>) _is.read(cache_next_chunks_size, 0, false);
	}

	static ArrayList<Float> cache_next_chunks_size = new ArrayList<Float>();

	static {
		// The single zero element tells the decoder to expect Float elements for tag 0.
		cache_next_chunks_size.add((float) 0);
	}
}
