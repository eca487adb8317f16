/*
 * Carries the server's answer to a stream control report: the model state, the chosen video format
 * index, a bitrate reduction level, whether to stop reporting, how many seconds until the next
 * report, and the client report index. The fields sit under tags 0 to 5. Only model_state can be
 * absent from the encoding, because every other field is primitive.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAiStreamControlRsp extends JceStruct {

	/**
	 * 模型控制信息
	 */
	public SAiModelState model_state = null;
	
	/**
	 * 视频格式ID
	 */
	public long video_arch_index = 0L;
	
	/**
	 * 码率降低的档次
	 */
	public int level_type = 0;
	
	/**
	 * 本次是否需要关闭上报。0：开启上报，1：关闭上报
	 */
	public int report_switch_off = 0;
	
	/**
	 * 本次多少秒后再次上报, 单位s
	 */
	public int report_frequency = 0;
	
	/**
	 * 上次客户端自主上报的序号
	 */
	public long client_report_index = 0L;

	public SAiStreamControlRsp () {
	}

	public SAiStreamControlRsp (SAiModelState model_state, long video_arch_index, int level_type, int report_switch_off, int report_frequency, long client_report_index) {
		this.model_state = model_state;
		this.video_arch_index = video_arch_index;
		this.level_type = level_type;
		this.report_switch_off = report_switch_off;
		this.report_frequency = report_frequency;
		this.client_report_index = client_report_index;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != model_state) {
			_os.write(model_state, 0);
		}
		_os.write(video_arch_index, 1);
		_os.write(level_type, 2);
		// report_switch_off uses the EAiStreamControlReportSwitchType codes: 0 keeps reporting and
		// 1 stops it. Any other int is written unchanged.
		_os.write(report_switch_off, 3);
		// report_frequency is in seconds, so 30 asks the client to report again after 30 seconds.
		_os.write(report_frequency, 4);
		_os.write(client_report_index, 5);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.model_state = (SAiModelState) _is.read(cache_model_state, 0, false);
		this.video_arch_index = _is.read(video_arch_index, 1, false);
		this.level_type = _is.read(level_type, 2, false);
		this.report_switch_off = _is.read(report_switch_off, 3, false);
		this.report_frequency = _is.read(report_frequency, 4, false);
		// Each missing tag leaves its field unchanged, so a reply without tag 4 decodes
		// report_frequency as 0 on a fresh object.
		this.client_report_index = _is.read(client_report_index, 5, false);
	}

	static SAiModelState cache_model_state = new SAiModelState();
}
