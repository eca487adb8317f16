/*
 * Response body carrying eighteen fields under JCE tags 0 to 17, including three nested structs:
 * SToBoardUserInfo, SAudienceWatchTogetherInfo and SLuckChessInfo. writeTo emits primitives
 * unconditionally and skips any null string or struct, so those tags may be absent on the wire.
 * readFrom decodes each tag as optional and uses static prototype instances to tell the stream
 * which struct class to build for tags 11, 15 and 17. Tag numbers, not field order, define the
 * encoding, so they must stay identical in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceHeart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceHeartRsp extends JceStruct {
    public long cur_time = 0;
    public long anchor_id = 0;
    public String voice_chat_room_id = "";
    public long audience_list_time = 0;
    public long to_board_time = 0;
    public long on_board_time = 0;
    public int status = 0;
    public int user_status = 0;
    public int update_gap = 0;
    public String voice_chat_id = "";
    public int to_board_num = 0;
    /**
     * Nested struct at tag 11; it is null by default, and writeTo then omits tag 11.
     */
    public SToBoardUserInfo last_to_board_user = null;
    public long room_time = 0;
    public long vice_update_time = 0;
    public boolean is_vice = false;
    /**
     * Nested struct at tag 15; it is null by default, and writeTo omits the tag while it stays
     * null.
     */
    public SAudienceWatchTogetherInfo watch_together_info = null;
    public String game_id = "";
    public SLuckChessInfo luck_chess_info = null;

    public SPGGAudienceHeartRsp() {
    }

    /**
     * Assigns all eighteen fields directly; nested structs are stored by reference, not copied.
     */
    public SPGGAudienceHeartRsp(long cur_time, long anchor_id, String voice_chat_room_id, long audience_list_time, long to_board_time, long on_board_time, int status, int user_status, int update_gap, String voice_chat_id, int to_board_num, SToBoardUserInfo last_to_board_user, long room_time, long vice_update_time, boolean is_vice, SAudienceWatchTogetherInfo watch_together_info, String game_id, SLuckChessInfo luck_chess_info) {
        this.cur_time = cur_time;
        this.anchor_id = anchor_id;
        this.voice_chat_room_id = voice_chat_room_id;
        this.audience_list_time = audience_list_time;
        this.to_board_time = to_board_time;
        this.on_board_time = on_board_time;
        this.status = status;
        this.user_status = user_status;
        this.update_gap = update_gap;
        this.voice_chat_id = voice_chat_id;
        this.to_board_num = to_board_num;
        this.last_to_board_user = last_to_board_user;
        this.room_time = room_time;
        this.vice_update_time = vice_update_time;
        this.is_vice = is_vice;
        this.watch_together_info = watch_together_info;
        this.game_id = game_id;
        this.luck_chess_info = luck_chess_info;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.cur_time, 0);
        paramJceOutputStream.write(this.anchor_id, 1);
        if (this.voice_chat_room_id != null) {
            paramJceOutputStream.write(this.voice_chat_room_id, 2);
        }
        paramJceOutputStream.write(this.audience_list_time, 3);
        paramJceOutputStream.write(this.to_board_time, 4);
        paramJceOutputStream.write(this.on_board_time, 5);
        paramJceOutputStream.write(this.status, 6);
        paramJceOutputStream.write(this.user_status, 7);
        paramJceOutputStream.write(this.update_gap, 8);
        if (this.voice_chat_id != null) {
            paramJceOutputStream.write(this.voice_chat_id, 9);
        }
        paramJceOutputStream.write(this.to_board_num, 10);
        // Nested structs are written only when present, so a null reference just drops its tag
        // from the encoding.
        if (this.last_to_board_user != null) {
            paramJceOutputStream.write(this.last_to_board_user, 11);
        }
        paramJceOutputStream.write(this.room_time, 12);
        paramJceOutputStream.write(this.vice_update_time, 13);
        // is_vice is written as a JCE boolean at tag 14 and read back under the same tag in
        // readFrom.
        paramJceOutputStream.write(this.is_vice, 14);
        if (this.watch_together_info != null) {
            paramJceOutputStream.write(this.watch_together_info, 15);
        }
        if (this.game_id != null) {
            paramJceOutputStream.write(this.game_id, 16);
        }
        if (this.luck_chess_info != null) {
            paramJceOutputStream.write(this.luck_chess_info, 17);
        }
    }

    /**
     * Shared static prototypes that readFrom hands to the stream, so it knows which struct class
     * to decode at tags 11 and 15.
     */
    static SToBoardUserInfo cache_last_to_board_user = new SToBoardUserInfo();
    static SAudienceWatchTogetherInfo cache_watch_together_info = new SAudienceWatchTogetherInfo();

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.cur_time = paramJceInputStream.read(this.cur_time, 0, false);
        this.anchor_id = paramJceInputStream.read(this.anchor_id, 1, false);
        this.voice_chat_room_id = paramJceInputStream.readString(2, false);
        this.audience_list_time = paramJceInputStream.read(this.audience_list_time, 3, false);
        this.to_board_time = paramJceInputStream.read(this.to_board_time, 4, false);
        this.on_board_time = paramJceInputStream.read(this.on_board_time, 5, false);
        this.status = paramJceInputStream.read(this.status, 6, false);
        this.user_status = paramJceInputStream.read(this.user_status, 7, false);
        this.update_gap = paramJceInputStream.read(this.update_gap, 8, false);
        this.voice_chat_id = paramJceInputStream.readString(9, false);
        this.to_board_num = paramJceInputStream.read(this.to_board_num, 10, false);
        // The cast must match the prototype's class; passing a prototype of another type here
        // would make the cast fail at runtime.
        this.last_to_board_user = (SToBoardUserInfo) paramJceInputStream.read(cache_last_to_board_user, 11, false);
        this.room_time = paramJceInputStream.read(this.room_time, 12, false);
        this.vice_update_time = paramJceInputStream.read(this.vice_update_time, 13, false);
        this.is_vice = paramJceInputStream.read(this.is_vice, 14, false);
        this.watch_together_info = (SAudienceWatchTogetherInfo) paramJceInputStream.read(cache_watch_together_info, 15, false);
        this.game_id = paramJceInputStream.readString(16, false);
        // cache_luck_chess_info is declared below this method, which works because static fields
        // are initialized when the class loads, before any instance can call readFrom.
        this.luck_chess_info = (SLuckChessInfo) paramJceInputStream.read(cache_luck_chess_info, 17, false);
    }

    /**
     * Prototype for tag 17, used the same way as the two caches declared above readFrom.
     */
    static SLuckChessInfo cache_luck_chess_info = new SLuckChessInfo();
}
