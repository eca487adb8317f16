/*
 * Response with two SSportInfo lists, launch_sports at tag 0 and sign_up_sports at tag 1, plus an
 * int is_end at tag 2. Static template lists, each seeded with one SSportInfo, let readFrom decode
 * both lists. The lists are written only when non-null, while is_end is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMySportsRsp extends JceStruct {
    /**
     * Two separate static templates, one per list tag, shared by every instance.
     */
    static ArrayList<SSportInfo> cache_launch_sports = null;
    static ArrayList<SSportInfo> cache_sign_up_sports = null;
    public int is_end = 0;
    public ArrayList<SSportInfo> launch_sports = null;
    public ArrayList<SSportInfo> sign_up_sports = null;

    static {
        // Each sample SSportInfo lets the reader decode its list's elements as that struct.
        cache_launch_sports = new ArrayList<>();
        cache_launch_sports.add(new SSportInfo());
        cache_sign_up_sports = new ArrayList<>();
        cache_sign_up_sports.add(new SSportInfo());
    }

    public SGetMySportsRsp() {
    }

    public SGetMySportsRsp(ArrayList<SSportInfo> launch_sports, ArrayList<SSportInfo> sign_up_sports, int is_end) {
        this.launch_sports = launch_sports;
        this.sign_up_sports = sign_up_sports;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list omits its tag, so a default instance writes only is_end.
        if (null != this.launch_sports) {
            _os.write(this.launch_sports, 0);
        }
        if (null != this.sign_up_sports) {
            _os.write(this.sign_up_sports, 1);
        }
        // is_end is a primitive and is written even when it is 0.
        _os.write(this.is_end, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Raw ArrayList casts are unchecked, and is_end keeps its current value as the fallback
        // when tag 2 is missing.
        this.launch_sports = (ArrayList) _is.read(cache_launch_sports, 0, false);
        this.sign_up_sports = (ArrayList) _is.read(cache_sign_up_sports, 1, false);
        this.is_end = _is.read(this.is_end, 2, false);
    }
}
