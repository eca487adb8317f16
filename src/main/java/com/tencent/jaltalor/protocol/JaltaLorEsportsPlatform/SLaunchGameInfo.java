/*
 * Carries a map from long keys to SUserGameInfo plus four strings, and converts it to and from the
 * JCE tagged binary format. writeTo gives each field a fixed tag from 0 to 4, and readFrom reads
 * the same tags back in the same order. The shared static prototype map supplies the key and value
 * types that the decoder needs for tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SLaunchGameInfo extends JceStruct
{
    /**
     * Type template for decoding tag 0, filled once in the static block. readFrom never returns
     * it; the decoder only copies the key and value types from its sample entry.
     */
    static Map<Long, SUserGameInfo> cache_user_game_info;
    public Map<Long, SUserGameInfo> user_game_info;
    public String room_id;
    public String game_data;
    public String esport_id;
    public String secret_key;
    
    public SLaunchGameInfo() {
        this.user_game_info = null;
        this.room_id = "";
        this.game_data = "";
        this.esport_id = "";
        this.secret_key = "";
    }
    
    /**
     * Fields are first reset to the no-argument defaults and then overwritten. So a null argument
     * stays null, and writeTo later leaves that tag out.
     */
    public SLaunchGameInfo(final Map<Long, SUserGameInfo> user_game_info, final String room_id, final String game_data, final String esport_id, final String secret_key) {
        this.user_game_info = null;
        this.room_id = "";
        this.game_data = "";
        this.esport_id = "";
        this.secret_key = "";
        this.user_game_info = user_game_info;
        this.room_id = room_id;
        this.game_data = game_data;
        this.esport_id = esport_id;
        this.secret_key = secret_key;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null reference field writes no tag at all, while an empty string is still written. The
        // receiver therefore cannot tell a null field from one that was never sent.
        if (this.user_game_info != null) {
            jceOutputStream.write(this.user_game_info, 0);
        }
        if (this.room_id != null) {
            jceOutputStream.write(this.room_id, 1);
        }
        if (this.game_data != null) {
            jceOutputStream.write(this.game_data, 2);
        }
        if (this.esport_id != null) {
            jceOutputStream.write(this.esport_id, 3);
        }
        if (this.secret_key != null) {
            jceOutputStream.write(this.secret_key, 4);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Every read passes false as the required flag, so a tag missing from the input raises no
        // error. The tag numbers here must match writeTo exactly.
        this.user_game_info = (Map<Long, SUserGameInfo>)jceInputStream.read(SLaunchGameInfo.cache_user_game_info, 0, false);
        this.room_id = jceInputStream.readString(1, false);
        this.game_data = jceInputStream.readString(2, false);
        this.esport_id = jceInputStream.readString(3, false);
        this.secret_key = jceInputStream.readString(4, false);
    }
    
    static {
        // Runs once at class load, before any readFrom. The map must keep a sample entry (here 0L
        // mapped to a new SUserGameInfo) because that entry is what the decoder takes the types
        // from.
        SLaunchGameInfo.cache_user_game_info = new HashMap<Long, SUserGameInfo>();
        final Long value = 0L;
        final SUserGameInfo value2 = new SUserGameInfo();
        SLaunchGameInfo.cache_user_game_info.put(value, value2);
    }
}
