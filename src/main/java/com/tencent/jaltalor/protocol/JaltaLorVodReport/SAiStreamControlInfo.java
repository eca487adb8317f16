/*
 * Holds one client playback report for AI-driven stream control: the model state last received,
 * throughput and download time of the previous chunk, buffer occupancy, per-format sizes and
 * durations of upcoming chunks, bitrates and rebuffering time. writeTo encodes each field under a
 * fixed tag from 0 to 24, and readFrom decodes the same tags, so both sides must agree on the
 * numbering. SAiStreamControlReq carries it as its tag 2. The static cache_ fields give readFrom
 * type templates for the nested struct and the lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAiStreamControlInfo extends JceStruct {

	/**
	 * 本次的模型控制ID
	 */
	public SAiModelState model_state = null;
	
	/**
	 * 是否是video的最后一部分chunk
	 */
	public boolean terminal = true;
	
	/**
	 * 上一次chunk数据块传输的吞吐量
	 */
	public float throughput = (float)0;
	
	/**
	 * 上一次chunk数据块的下载时间
	 */
	public float downloadtime = (float)0;
	
	/**
	 * 视频下一部分的每个视频格式的chunk的大小
	 */
	public ArrayList<Float> next_chunksize = null;
	
	/**
	 * 下一部分视频chunk的视频格式
	 */
	public long video_arch_mask = 0L;
	
	/**
	 * 当前的播放buffersize大小
	 */
	public float buffer_size = (float)0;
	
	/**
	 * 当前chunk播放后剩余的chunk的个数
	 */
	public float remain_chunks = (float)0;
	
	/**
	 * 当前chunk的视频的画质
	 */
	public long cur_videoarch_index = 0L;
	
	/**
	 * 客户端主动触发上报的序号
	 */
	public long client_report_index = 0L;
	
	/**
	 * 下一部分chunk的播放时长
	 */
	public long nextchunk_duration = 0L;
	
	/**
	 * 整个video的一共多少个chunks
	 */
	public long video_total_chunknums = 0L;
	
	/**
	 * 视频接下来各个chunk的每个视频格式的chunk的大小
	 */
	public ArrayList<SVideoChunkSize> msg_videos_nextchunks_size = null;
	
	/**
	 * 接下来各个chunk的播放时长
	 */
	public ArrayList<Float> next_chunks_duration = null;
	
	/**
	 * 播放buffer最多可含有的chunk的个数
	 */
	public float playbuffer_maxchunknums = (float)0;
	
	/**
	 * 当前播放buffer收纳的chunk的个数
	 */
	public float playbuffer_curchunknums = (float)0;
	
	/**
	 * 总计播放时长
	 */
	public long total_playtime = 0L;
	
	/**
	 * 当前chunk的播放时长
	 */
	public long cur_playtime = 0L;
	
	/**
	 * 当前chunk的视频的比特率
	 */
	public long cur_chunk_bitrate = 0L;
	
	/**
	 * 上一个chunk的视频的比特率
	 */
	public long last_chunk_bitrate = 0L;
	
	/**
	 * 当前累计的卡顿时长
	 */
	public long rebuffer_time = 0L;
	
	/**
	 * 客户端所处模式
	 */
	public long client_mode_type = 0L;
	
	/**
	 * 客户端即将触发的事件类型
	 */
	public long client_event_type = 0L;
	
	/**
	 * 本视频的所有支持的视频码率数组
	 */
	public ArrayList<Float> videobitrate_table = null;
	
	/**
	 *当前的chunk的数据块序号
	 */
	public long chunk_sequence = 0l;

	/**
	 * Keeps the field defaults: terminal is true, the numbers are zero, and the struct and list
	 * fields are null, so writeTo leaves out tags 0, 4, 12, 13 and 23 until they are set.
	 */
	public SAiStreamControlInfo () {
	}

	/**
	 * Assigns all 25 fields in tag order. The lists and model_state are stored by reference, so
	 * later changes the caller makes to them show up in what writeTo encodes.
	 */
	public SAiStreamControlInfo (SAiModelState model_state, boolean terminal, float throughput, float downloadtime, ArrayList<Float> next_chunksize, long video_arch_mask, float buffer_size, float remain_chunks, long cur_videoarch_index, long client_report_index, long nextchunk_duration, long video_total_chunknums, ArrayList<SVideoChunkSize> msg_videos_nextchunks_size, ArrayList<Float> next_chunks_duration, float playbuffer_maxchunknums, float playbuffer_curchunknums, long total_playtime, long cur_playtime, long cur_chunk_bitrate, long last_chunk_bitrate, long rebuffer_time, long client_mode_type, long client_event_type, ArrayList<Float> videobitrate_table, long chunk_sequence) {
		this.model_state = model_state;
		this.terminal = terminal;
		this.throughput = throughput;
		this.downloadtime = downloadtime;
		this.next_chunksize = next_chunksize;
		this.video_arch_mask = video_arch_mask;
		this.buffer_size = buffer_size;
		this.remain_chunks = remain_chunks;
		this.cur_videoarch_index = cur_videoarch_index;
		this.client_report_index = client_report_index;
		this.nextchunk_duration = nextchunk_duration;
		this.video_total_chunknums = video_total_chunknums;
		this.msg_videos_nextchunks_size = msg_videos_nextchunks_size;
		this.next_chunks_duration = next_chunks_duration;
		this.playbuffer_maxchunknums = playbuffer_maxchunknums;
		this.playbuffer_curchunknums = playbuffer_curchunknums;
		this.total_playtime = total_playtime;
		this.cur_playtime = cur_playtime;
		this.cur_chunk_bitrate = cur_chunk_bitrate;
		this.last_chunk_bitrate = last_chunk_bitrate;
		this.rebuffer_time = rebuffer_time;
		this.client_mode_type = client_mode_type;
		this.client_event_type = client_event_type;
		this.videobitrate_table = videobitrate_table;
		this.chunk_sequence = chunk_sequence;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null struct or list field is skipped, so its tag is simply absent. The primitive
		// fields are written unconditionally, even when they are zero.
		if (null != model_state) {
			_os.write(model_state, 0);
		}
		_os.write(terminal, 1);
		_os.write(throughput, 2);
		_os.write(downloadtime, 3);
		if (null != next_chunksize) {
			_os.write(next_chunksize, 4);
		}
		_os.write(video_arch_mask, 5);
		_os.write(buffer_size, 6);
		_os.write(remain_chunks, 7);
		_os.write(cur_videoarch_index, 8);
		_os.write(client_report_index, 9);
		_os.write(nextchunk_duration, 10);
		_os.write(video_total_chunknums, 11);
		if (null != msg_videos_nextchunks_size) {
			_os.write(msg_videos_nextchunks_size, 12);
		}
		if (null != next_chunks_duration) {
			_os.write(next_chunks_duration, 13);
		}
		// The chunk counts for the play buffer are floats rather than integers, so a fractional
		// value such as 2.5 keeps its fraction on the wire.
		_os.write(playbuffer_maxchunknums, 14);
		_os.write(playbuffer_curchunknums, 15);
		_os.write(total_playtime, 16);
		_os.write(cur_playtime, 17);
		_os.write(cur_chunk_bitrate, 18);
		_os.write(last_chunk_bitrate, 19);
		_os.write(rebuffer_time, 20);
		_os.write(client_mode_type, 21);
		_os.write(client_event_type, 22);
		if (null != videobitrate_table) {
			_os.write(videobitrate_table, 23);
		}
		// chunk_sequence holds the highest tag, 24. A new field needs an unused tag added in both
		// writeTo and readFrom, or the two will disagree.
		_os.write(chunk_sequence, 24);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every read is optional. A missing primitive tag keeps the field's current value. The
		// struct and list reads pass the static cache_ objects so the decoder knows which type to
		// build.
		this.model_state = (SAiModelState) _is.read(cache_model_state, 0, false);
		this.terminal = _is.read(terminal, 1, false);
		this.throughput = _is.read(throughput, 2, false);
		this.downloadtime = _is.read(downloadtime, 3, false);
		// The unchecked cast relies on the template list's Float element matching what tag 4
		// carries.
		this.next_chunksize = (ArrayList<Float>) _is.read(cache_next_chunksize, 4, false);
		this.video_arch_mask = _is.read(video_arch_mask, 5, false);
		this.buffer_size = _is.read(buffer_size, 6, false);
		this.remain_chunks = _is.read(remain_chunks, 7, false);
		this.cur_videoarch_index = _is.read(cur_videoarch_index, 8, false);
		this.client_report_index = _is.read(client_report_index, 9, false);
		this.nextchunk_duration = _is.read(nextchunk_duration, 10, false);
		this.video_total_chunknums = _is.read(video_total_chunknums, 11, false);
		// Tag 12 is a list of SVideoChunkSize structs, and each of those is itself a list of
		// per-format sizes. Upcoming chunk sizes therefore form a two-level table, for example 3
		// chunks by 4 formats.
		this.msg_videos_nextchunks_size = (ArrayList<SVideoChunkSize>) _is.read(cache_msg_videos_nextchunks_size, 12, false);
		this.next_chunks_duration = (ArrayList<Float>) _is.read(cache_next_chunks_duration, 13, false);
		this.playbuffer_maxchunknums = _is.read(playbuffer_maxchunknums, 14, false);
		this.playbuffer_curchunknums = _is.read(playbuffer_curchunknums, 15, false);
		this.total_playtime = _is.read(total_playtime, 16, false);
		this.cur_playtime = _is.read(cur_playtime, 17, false);
		this.cur_chunk_bitrate = _is.read(cur_chunk_bitrate, 18, false);
		this.last_chunk_bitrate = _is.read(last_chunk_bitrate, 19, false);
		this.rebuffer_time = _is.read(rebuffer_time, 20, false);
		this.client_mode_type = _is.read(client_mode_type, 21, false);
		this.client_event_type = _is.read(client_event_type, 22, false);
		this.videobitrate_table = (ArrayList<Float>) _is.read(cache_videobitrate_table, 23, false);
		this.chunk_sequence = _is.read(chunk_sequence, 24, false);
	}

	/**
	 * These are shared static templates, built once when the class loads; readFrom hands them to
	 * the decoder rather than assigning them to fields.
	 */
	static SAiModelState cache_model_state = new SAiModelState();
	static ArrayList<Float> cache_next_chunksize = new ArrayList<Float>();
	static {
		// One zero element gives the template a Float element type to match against tag 4.
		cache_next_chunksize.add((float)0);
	}

	static ArrayList<SVideoChunkSize> cache_msg_videos_nextchunks_size = new ArrayList<SVideoChunkSize>();
	static {
		// A default SVideoChunkSize is the element template for the nested list under tag 12.
		cache_msg_videos_nextchunks_size.add(new SVideoChunkSize());
	}

	static ArrayList<Float> cache_next_chunks_duration = new ArrayList<Float>();
	static {
		// One zero element marks tag 13 as a list of Float durations.
		cache_next_chunks_duration.add((float)0);
	}

	static ArrayList<Float> cache_videobitrate_table = new ArrayList<Float>();
	static {
		// One zero element marks tag 23, the bitrate table, as a list of Float values.
		cache_videobitrate_table.add((float)0);
	}

}
