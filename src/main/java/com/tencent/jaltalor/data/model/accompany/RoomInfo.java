package com.tencent.jaltalor.data.model.accompany;

/**
 * The state of an accompany anchor: roomStatus 1 when the anchor can take an order, else busy.
 */
public class RoomInfo {
    public int roomStatus;

    public int getRoomStatus() {
        return roomStatus;
    }
}
