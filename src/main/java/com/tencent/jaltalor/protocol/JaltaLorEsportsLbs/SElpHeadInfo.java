/*
 * Groups a list of header entries at tag 0 with an int cycle value at tag 1. The list is skipped
 * when null, while the int is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpHeadInfo extends JceStruct
{
    public ArrayList<SElpHeadInfoItem> head_infos = null;
    public int play_cycle = 0;

    public SElpHeadInfo()
    {
    }

    public SElpHeadInfo(ArrayList<SElpHeadInfoItem> head_infos, int play_cycle)
    {
        this.head_infos = head_infos;
        this.play_cycle = play_cycle;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != head_infos) {
            _os.write(head_infos, 0);
        }
        _os.write(play_cycle, 1);
    }

    /**
     * Static sample list shared by all instances. Its one element tells read to decode each item
     * as a header entry.
     */
    static ArrayList<SElpHeadInfoItem> cache_head_infos = new ArrayList<>();

    static {
        cache_head_infos.add(new SElpHeadInfoItem());
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        head_infos = (ArrayList)_is.read(cache_head_infos, 0, false);
        play_cycle = _is.read(play_cycle, 1, false);
    }
}
