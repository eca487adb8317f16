/*
 * Describes a video stream source: a provider number, a list of stream entries and two integer
 * type codes, encoded as JCE tags 0 to 3. readFrom relies on the static stream-list template,
 * built once when the class loads, to decode tag 1 as a list of SStreamInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SCompeteQGCVideoStreamInfo extends JceStruct {
    static ArrayList<SStreamInfo> cache_stream_infos;
    static int cache_level_type;

    public int provider = 0;
    public ArrayList<SStreamInfo> stream_infos = null;
    public int level_type = 0;
    public int player_type = 0;

    public SCompeteQGCVideoStreamInfo() {
    }

    public SCompeteQGCVideoStreamInfo(int provider, ArrayList<SStreamInfo> stream_infos, int level_type,  int player_type) {
        this.provider = provider;
        this.stream_infos = stream_infos;
        this.level_type = level_type ;
        this.player_type = player_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(provider, 0);
        // Only the list is guarded; the three ints are always written, so a zero still appears in
        // the output.
        if (stream_infos != null) {
            _os.write(stream_infos, 1);
        }
        _os.write(level_type, 2);
        _os.write(player_type, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        provider = _is.read(provider, 0, false);
        // All four reads are optional. For the ints, the current field value is passed as the
        // fallback used when a tag is absent.
        stream_infos = (ArrayList<SStreamInfo>)_is.read(cache_stream_infos, 1, false);
        level_type = _is.read(level_type, 2, false);
        player_type = _is.read(player_type, 3, false);
    }

    static {
        cache_stream_infos = new ArrayList<SStreamInfo>();
        SStreamInfo tmp = new SStreamInfo();
        cache_stream_infos.add(tmp);
        cache_level_type = 0;
    }
}
