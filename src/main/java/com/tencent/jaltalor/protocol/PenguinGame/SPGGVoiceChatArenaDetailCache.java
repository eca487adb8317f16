/*
 * Groups a list of SPGGVoiceChatArenaUserCache entries with an update_ts timestamp and a play_type
 * number as a JCE struct on tags 0 to 2. All three tags are optional when read. Each list entry in
 * turn bundles the per-user sub-structs defined in SPGGVoiceChatArenaUserCache.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGVoiceChatArenaDetailCache extends JceStruct
{
    public int play_type;
    public ArrayList<SPGGVoiceChatArenaUserCache> user_list;
    public long update_ts;
    /**
     * Template for tag 0. Its single default entry lets the decoder create
     * SPGGVoiceChatArenaUserCache elements, since generic types are erased.
     */
    static ArrayList<SPGGVoiceChatArenaUserCache> cache_user_list;

    static
    {
        cache_user_list = new ArrayList();
        SPGGVoiceChatArenaUserCache userCache = new SPGGVoiceChatArenaUserCache();
        cache_user_list.add(userCache);
    }

    public SPGGVoiceChatArenaDetailCache()
    {
        this.user_list = null;
        this.update_ts = 0L;
        this.play_type = 0;
    }

    public SPGGVoiceChatArenaDetailCache(ArrayList<SPGGVoiceChatArenaUserCache> user_list, long update_ts, int play_type)
    {
        this.user_list = user_list;
        this.update_ts = update_ts;
        this.play_type = play_type;
    }

    public void readFrom(JceInputStream stream)
    {
        this.user_list = ((ArrayList)stream.read(cache_user_list, 0, false));
        this.update_ts = stream.read(this.update_ts, 1, false);
        this.play_type = stream.read(this.play_type, 2, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // A null list omits tag 0, while the two numeric tags after it are always written.
        if (this.user_list != null)
            stream.write(this.user_list, 0);
        stream.write(this.update_ts, 1);
        stream.write(this.play_type, 2);
    }
}
