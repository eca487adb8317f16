/*
 * A flat report record encoded as a JCE struct with 44 fields at tags 0 to 43. It holds
 * identifiers and strings, resource and network readings, bitrate, frame-rate and resolution
 * figures, a nested SPushFlowReportExt, and two JSON strings. writeTo emits the tags in ascending
 * order, skipping null strings and a null ext. readFrom reads the same tags back in the same
 * order, using the current values as fallbacks for numbers. The nested struct decodes through the
 * static sample cache_ext.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushFlowReportItem extends JceStruct
{
    public String ui = "";
    public int domain = 0;
    public String av = "";
    public String md = "";
    public String cn = "";
    public String pid = "";
    public String sid = "";
    public String push_url = "";
    public String sr = "";
    public String egame_id = "";
    public int livetype = 0;
    public int adjust_strategy = 0;
    public int app_cpu = 0;
    public int sys_cpu = 0;
    public int pss = 0;
    /**
     * The only long field, at tag 15; every other numeric field is an int.
     */
    public long memory = 0;
    public int temperature = 0;
    public int speed = 0;
    public int current_bitrate = 0;
    public int video_rate = 0;
    public int audio_rate = 0;
    public int fps = 0;
    public int que = 0;
    public int jit = 0;
    public int drp = 0;
    public String server_ip = "";
    public int ibr = 0;
    public int maxbr = 0;
    public int minbr = 0;
    public int init_resolution = 0;
    public int current_resolution = 0;
    public int init_fps = 0;
    public int sdk = 0;
    /**
     * Null by default, so tag 33 is written only after a SPushFlowReportExt is assigned.
     */
    public SPushFlowReportExt ext = null;
    public int skip_frame_diff = 0;
    public int skip_frame_percent = 0;
    public int streamSource = 0;
    public int encodeType = 0;
    public int rtmp_channel_type = 0;
    public String appid = "";
    public int sys_gpu_load = 0;
    public int sys_gpu_memuse = 0;
    /**
     * The two JSON fields are held as raw strings, and this class never parses them.
     */
    public String rich_json = "";
    public String image_json = "";

    /**
     * Keeps all defaults: empty strings, zero numbers and a null ext.
     */
    public SPushFlowReportItem() {}

    /**
     * Takes all 44 values in tag order and stores them as given; null strings and a null ext pass
     * through and are then skipped by writeTo.
     */
    public SPushFlowReportItem(String ui, int domain, String av, String md, String cn, String pid, String sid, String push_url, String sr, String egame_id, int livetype, int adjust_strategy, int app_cpu, int sys_cpu, int pss, long memory, int temperature, int speed, int current_bitrate, int video_rate, int audio_rate, int fps, int que, int jit, int drp, String server_ip, int ibr, int maxbr, int minbr, int init_resolution, int current_resolution, int init_fps, int sdk, SPushFlowReportExt ext, int skip_frame_diff, int skip_frame_percent, int streamSource, int encodeType, int rtmp_channel_type, String appid, int sys_gpu_load, int sys_gpu_memuse, String rich_json, String image_json) {
        this.ui = ui;
        this.domain = domain;
        this.av = av;
        this.md = md;
        this.cn = cn;
        this.pid = pid;
        this.sid = sid;
        this.push_url = push_url;
        this.sr = sr;
        this.egame_id = egame_id;
        this.livetype = livetype;
        this.adjust_strategy = adjust_strategy;
        this.app_cpu = app_cpu;
        this.sys_cpu = sys_cpu;
        this.pss = pss;
        this.memory = memory;
        this.temperature = temperature;
        this.speed = speed;
        this.current_bitrate = current_bitrate;
        this.video_rate = video_rate;
        this.audio_rate = audio_rate;
        this.fps = fps;
        this.que = que;
        this.jit = jit;
        this.drp = drp;
        this.server_ip = server_ip;
        this.ibr = ibr;
        this.maxbr = maxbr;
        this.minbr = minbr;
        this.init_resolution = init_resolution;
        this.current_resolution = current_resolution;
        this.init_fps = init_fps;
        this.sdk = sdk;
        this.ext = ext;
        this.skip_frame_diff = skip_frame_diff;
        this.skip_frame_percent = skip_frame_percent;
        this.streamSource = streamSource;
        this.encodeType = encodeType;
        this.rtmp_channel_type = rtmp_channel_type;
        this.appid = appid;
        this.sys_gpu_load = sys_gpu_load;
        this.sys_gpu_memuse = sys_gpu_memuse;
        this.rich_json = rich_json;
        this.image_json = image_json;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Strings go out only when non-null, and an empty string is still written.
        if (null != ui) {
            _os.write(ui, 0);
        }
        // The 30 numeric fields have no null state and are always written. A default instance
        // therefore writes 43 tags, every one except 33.
        _os.write(domain, 1);
        if (null != av) {
            _os.write(av, 2);
        }
        if (null != md) {
            _os.write(md, 3);
        }
        if (null != cn) {
            _os.write(cn, 4);
        }
        if (null != pid) {
            _os.write(pid, 5);
        }
        if (null != sid) {
            _os.write(sid, 6);
        }
        if (null != push_url) {
            _os.write(push_url, 7);
        }
        if (null != sr) {
            _os.write(sr, 8);
        }
        if (null != egame_id) {
            _os.write(egame_id, 9);
        }
        _os.write(livetype, 10);
        _os.write(adjust_strategy, 11);
        _os.write(app_cpu, 12);
        _os.write(sys_cpu, 13);
        _os.write(pss, 14);
        // memory goes through the long overload of write, unlike the int fields around it.
        _os.write(memory, 15);
        _os.write(temperature, 16);
        _os.write(speed, 17);
        _os.write(current_bitrate, 18);
        _os.write(video_rate, 19);
        _os.write(audio_rate, 20);
        _os.write(fps, 21);
        _os.write(que, 22);
        _os.write(jit, 23);
        _os.write(drp, 24);
        if (null != server_ip) {
            _os.write(server_ip, 25);
        }
        _os.write(ibr, 26);
        _os.write(maxbr, 27);
        _os.write(minbr, 28);
        _os.write(init_resolution, 29);
        _os.write(current_resolution, 30);
        _os.write(init_fps, 31);
        _os.write(sdk, 32);
        // Written as a nested struct at tag 33 only when present.
        if (null != ext) {
            _os.write(ext, 33);
        }
        _os.write(skip_frame_diff, 34);
        _os.write(skip_frame_percent, 35);
        _os.write(streamSource, 36);
        _os.write(encodeType, 37);
        _os.write(rtmp_channel_type, 38);
        if (null != appid) {
            _os.write(appid, 39);
        }
        _os.write(sys_gpu_load, 40);
        _os.write(sys_gpu_memuse, 41);
        // The JSON strings hold the last tags, 42 and 43. Another field would need tag 44 in both
        // writeTo and readFrom.
        if (null != rich_json) {
            _os.write(rich_json, 42);
        }
        if (null != image_json) {
            _os.write(image_json, 43);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow the ascending tag order of writeTo. String fields take readString's result
        // directly, with no default passed.
        this.ui = _is.readString(0, false);
        // The current value is the fallback, so an absent numeric tag leaves the field as it was.
        this.domain = _is.read(domain, 1, false);
        this.av = _is.readString(2, false);
        this.md = _is.readString(3, false);
        this.cn = _is.readString(4, false);
        this.pid = _is.readString(5, false);
        this.sid = _is.readString(6, false);
        this.push_url = _is.readString(7, false);
        this.sr = _is.readString(8, false);
        this.egame_id = _is.readString(9, false);
        this.livetype = _is.read(livetype, 10, false);
        this.adjust_strategy = _is.read(adjust_strategy, 11, false);
        this.app_cpu = _is.read(app_cpu, 12, false);
        this.sys_cpu = _is.read(sys_cpu, 13, false);
        this.pss = _is.read(pss, 14, false);
        this.memory = _is.read(memory, 15, false);
        this.temperature = _is.read(temperature, 16, false);
        this.speed = _is.read(speed, 17, false);
        this.current_bitrate = _is.read(current_bitrate, 18, false);
        this.video_rate = _is.read(video_rate, 19, false);
        this.audio_rate = _is.read(audio_rate, 20, false);
        this.fps = _is.read(fps, 21, false);
        this.que = _is.read(que, 22, false);
        this.jit = _is.read(jit, 23, false);
        this.drp = _is.read(drp, 24, false);
        this.server_ip = _is.readString(25, false);
        this.ibr = _is.read(ibr, 26, false);
        this.maxbr = _is.read(maxbr, 27, false);
        this.minbr = _is.read(minbr, 28, false);
        this.init_resolution = _is.read(init_resolution, 29, false);
        this.current_resolution = _is.read(current_resolution, 30, false);
        this.init_fps = _is.read(init_fps, 31, false);
        this.sdk = _is.read(sdk, 32, false);
        // cache_ext is the type sample that makes tag 33 decode as a SPushFlowReportExt, and the
        // cast depends on it.
        this.ext = (SPushFlowReportExt) _is.read(cache_ext, 33, false);
        this.skip_frame_diff = _is.read(skip_frame_diff, 34, false);
        this.skip_frame_percent = _is.read(skip_frame_percent, 35, false);
        this.streamSource = _is.read(streamSource, 36, false);
        this.encodeType = _is.read(encodeType, 37, false);
        this.rtmp_channel_type = _is.read(rtmp_channel_type, 38, false);
        this.appid = _is.readString(39, false);
        this.sys_gpu_load = _is.read(sys_gpu_load, 40, false);
        this.sys_gpu_memuse = _is.read(sys_gpu_memuse, 41, false);
        this.rich_json = _is.readString(42, false);
        // The last read mirrors the last write, which keeps both methods in step across all 44
        // tags.
        this.image_json = _is.readString(43, false);
    }

    /**
     * Static and shared by all instances; it is created once at class load and only passed to the
     * stream by readFrom.
     */
    static SPushFlowReportExt cache_ext;
    static {
        cache_ext = new SPushFlowReportExt();
    }
}
