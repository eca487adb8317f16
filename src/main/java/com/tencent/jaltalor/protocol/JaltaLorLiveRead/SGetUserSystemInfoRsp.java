/*
 * User info response with a live count, a list of face URL strings and two int flags. Tags run
 * from 1 to 4 in both writeTo and readFrom, and tag 0 is never used. A change to the tag numbers
 * must therefore be made in both methods together.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 回复用户信息
 */

public final class SGetUserSystemInfoRsp extends JceStruct {

    public int live_num = 0;

    public ArrayList<String> face_url_list = null;

    public int is_login = 0;
    public int is_sign_in = 0;

    public SGetUserSystemInfoRsp() {
    }

    public SGetUserSystemInfoRsp(int live_num, ArrayList<String> face_url_list, int is_login, int is_sign_in) {
        this.live_num = live_num;
        this.face_url_list = face_url_list;
        this.is_login = is_login;
        this.is_sign_in = is_sign_in;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(live_num, 1);
        if (null != face_url_list) {
            _os.write(face_url_list, 2);
        }

        _os.write(is_login, 3);
        _os.write(is_sign_in, 4);
    }

    /**
     * Template list with one empty-string placeholder, telling the stream to decode tag 2 as a
     * list of strings.
     */
    static ArrayList<String> cache_face_url_list = new ArrayList<>();
    static {
        String tmp = "";
        cache_face_url_list.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The ints read from tags 1, 3 and 4 fall back to their current values when those tags are
        // missing.
        live_num = _is.read(live_num,1,false);
        face_url_list = (ArrayList<String>) _is.read(cache_face_url_list,2,false);
        is_login = _is.read(is_login,3,false);
        is_sign_in = _is.read(is_sign_in,4,false);
    }
}
