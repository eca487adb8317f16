/*
 * Holds a room's flag set, an online count and a room type code, serialized as JCE tags 0 to 5;
 * every field is written unconditionally because all are primitives. Tags follow the constructor's
 * parameter order (quiz, private, online, type, VR, vertical), not declaration order, and writeTo
 * and readFrom must keep the same numbering.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveRoomAttribute extends JceStruct {
    public boolean is_private_room;
    public boolean is_quiz_room;
    public boolean is_vertical_room;
    public boolean is_vr_room;
    public long online;
    public int room_type;
    public SLiveRoomAttribute() {
        this.is_quiz_room = false;
        this.is_private_room = false;
        this.online = 0;
        this.room_type = 0;
        this.is_vr_room = false;
        this.is_vertical_room = false;
    }
    public SLiveRoomAttribute(boolean is_quiz_room, boolean is_private_room, long online, int room_type, boolean is_vr_room, boolean is_vertical_room) {
        this.is_quiz_room = is_quiz_room;
        this.is_private_room = is_private_room;
        this.online = online;
        this.room_type = room_type;
        this.is_vr_room = is_vr_room;
        this.is_vertical_room = is_vertical_room;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(is_quiz_room, 0);
        _os.write(is_private_room, 1);
        _os.write(online, 2);
        _os.write(room_type, 3);
        _os.write(is_vr_room, 4);
        _os.write(is_vertical_room, 5);
    }
    public void readFrom(JceInputStream _is) {
        // Each optional read takes the field's present value as its default, so on a
        // default-constructed object a missing tag leaves false or zero.
        this.is_quiz_room = _is.read(this.is_quiz_room, 0, false);
        this.is_private_room = _is.read(this.is_private_room, 1, false);
        this.online = _is.read(this.online, 2, false);
        this.room_type = _is.read(this.room_type, 3, false);
        this.is_vr_room = _is.read(this.is_vr_room, 4, false);
        this.is_vertical_room = _is.read(this.is_vertical_room, 5, false);
    }
}
