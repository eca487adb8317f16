/*
 * Carries one labelled category of the sport list page as JCE tags 0 to 3: an image, a name, an
 * appid and a list of SElpSportConf entries. writeTo omits the tag of any null field, and readFrom
 * reads all four tags back as optional, in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 赛事列表标签分类
 */
public final class SElpSportPageList extends JceStruct {

    /**
     * 分类图
     */
    public String img = "";

    /**
     * 赛事列表分类名称
     */
    public String name = "";

    /**
     * 赛事列表分类appid
     */
    public String appid = "";

    /**
     * 列表赛事类型配置
     */
    public ArrayList<SElpSportConf> sport_conf = null;

    public SElpSportPageList() {
    }

    public SElpSportPageList(String img, String name, String appid, ArrayList<SElpSportConf> sport_conf) {
        this.img = img;
        this.name = name;
        this.appid = appid;
        this.sport_conf = sport_conf;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.img) {
            _os.write(this.img, 0);
        }
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.appid) {
            _os.write(this.appid, 2);
        }
        if (null != this.sport_conf) {
            _os.write(this.sport_conf, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.img = _is.readString(0, false);
        this.name = _is.readString(1, false);
        this.appid = _is.readString(2, false);
        // The one-element cache_sport_conf list tells the stream to decode tag 3 as a list of
        // SElpSportConf. An empty template would carry no element type.
        this.sport_conf = (ArrayList<SElpSportConf>) _is.read(cache_sport_conf, 3, false);
    }

    static ArrayList<SElpSportConf> cache_sport_conf = new ArrayList<SElpSportConf>();

    static {
        SElpSportConf conf = new SElpSportConf();
        cache_sport_conf.add(conf);
    }

}
