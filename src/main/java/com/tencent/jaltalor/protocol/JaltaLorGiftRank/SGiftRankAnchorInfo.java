/*
 * Describes one anchor in a rank, combining a nested user-info struct, the main game name and
 * appid, and int flags for followed and living, under JCE tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankAnchorInfo extends JceStruct {

    /**
     * 主播用户信息
     */
    public SGiftRankUserInfo user_info = null;
    /**
     * 主播主玩游戏
     */
    public String main_game = "";
    /**
     * 是否已关注
     */
    public int is_followed = 0;
    /**
     * 是否正在直播
     */
    public int is_living = 0;
    /**
     * 主播主玩游戏appid
     */
    public String main_game_appid = "";

    public SGiftRankAnchorInfo() {

    }

    public SGiftRankAnchorInfo(SGiftRankUserInfo user_info, String main_game, int is_followed, int is_living, String main_game_appid) {
        this.user_info = user_info;
        this.main_game = main_game;
        this.is_followed = is_followed;
        this.is_living = is_living;
        this.main_game_appid = main_game_appid;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.user_info) {
            _os.write(this.user_info, 0);
        }

        if (null != this.main_game) {
            _os.write(this.main_game, 1);
        }

        // The two flags are ints, not booleans, and are always written, including the default 0.
        _os.write(this.is_followed, 2);

        _os.write(this.is_living, 3);

        if (null != this.main_game_appid) {
            _os.write(this.main_game_appid, 4);
        }

    }

    /**
     * Static prototype passed to the reader for tag 0 so it decodes an SGiftRankUserInfo; every
     * instance of this class shares it.
     */
    static SGiftRankUserInfo cache_user_info = new SGiftRankUserInfo();

    public void readFrom(JceInputStream _is) {

        this.user_info = (SGiftRankUserInfo) _is.read(cache_user_info, 0, false);

        this.main_game = _is.readString(1, false);

        this.is_followed = _is.read(this.is_followed, 2, false);

        this.is_living = _is.read(this.is_living, 3, false);

        // main_game_appid sits at tag 4 after the flags even though it belongs with main_game at
        // tag 1; the tag, not the field order, must match the peer.
        this.main_game_appid = _is.readString(4, false);

    }


}
