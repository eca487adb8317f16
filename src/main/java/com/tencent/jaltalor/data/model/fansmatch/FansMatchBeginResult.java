package com.tencent.jaltalor.data.model.fansmatch;

/**
 * Whether the room shows its fans match game, from SAppCheckShowAbgGameRsp.
 */
public class FansMatchBeginResult {
    public boolean needShow;
}
