/*
 * Four lists of SServerItem named qq_ios, qq_android, weixin_ios and weixin_android, encoded under
 * JCE tags 0 to 3 in that order. writeTo skips any null list, and readFrom decodes each tag using
 * a matching static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SMobileServerInfo extends JceStruct {
    /**
     * Each template holds one default SServerItem so the decoder knows the element type; all four
     * are static and shared.
     */
    static ArrayList<SServerItem> cache_qq_android = new ArrayList();
    static ArrayList<SServerItem> cache_qq_ios = new ArrayList();
    static ArrayList<SServerItem> cache_weixin_android = new ArrayList();
    static ArrayList<SServerItem> cache_weixin_ios = new ArrayList();
    /**
     * Lists default to null, so an instance built with the no-argument constructor writes nothing
     * until a list is assigned.
     */
    public ArrayList<SServerItem> qq_android = null;
    public ArrayList<SServerItem> qq_ios = null;
    public ArrayList<SServerItem> weixin_android = null;
    public ArrayList<SServerItem> weixin_ios = null;

    static {
        cache_qq_ios.add(new SServerItem());
        cache_qq_android.add(new SServerItem());
        cache_weixin_ios.add(new SServerItem());
        cache_weixin_android.add(new SServerItem());
    }

    public SMobileServerInfo() {
    }

    /**
     * Parameters follow tag order, which differs from the field declaration order above.
     */
    public SMobileServerInfo(ArrayList<SServerItem> qq_ios, ArrayList<SServerItem> qq_android, ArrayList<SServerItem> weixin_ios, ArrayList<SServerItem> weixin_android) {
        this.qq_ios = qq_ios;
        this.qq_android = qq_android;
        this.weixin_ios = weixin_ios;
        this.weixin_android = weixin_android;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.qq_ios != null) {
            stream.write(this.qq_ios, 0);
        }
        if (this.qq_android != null) {
            stream.write(this.qq_android, 1);
        }
        if (this.weixin_ios != null) {
            stream.write(this.weixin_ios, 2);
        }
        if (this.weixin_android != null) {
            stream.write(this.weixin_android, 3);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Tags read here must match the numbers in writeTo; swapping them would put lists into the
        // wrong fields on the other side.
        this.qq_ios = (ArrayList) stream.read(cache_qq_ios, 0, false);
        this.qq_android = (ArrayList) stream.read(cache_qq_android, 1, false);
        this.weixin_ios = (ArrayList) stream.read(cache_weixin_ios, 2, false);
        this.weixin_android = (ArrayList) stream.read(cache_weixin_android, 3, false);
    }
}
