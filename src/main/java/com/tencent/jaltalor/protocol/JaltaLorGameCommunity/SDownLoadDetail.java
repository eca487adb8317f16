/*
 * Download details for one game held as fourteen string fields, including several download URLs,
 * package data, sizes and a version code. writeTo emits each non-null field under its own tag,
 * numbered 0 to 13 in declaration order, and readFrom reads the same tags with readString. Every
 * tag is optional, so a null field is left out of the output.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDownLoadDetail extends JceStruct {

    public String appId = "";

    public String gameName = "";

    public String iosDownloadUrl = "";

    public String iPadDownoadUrl = "";

    public String pkgName = "";

    public String slogan = "";

    public String tickets = "";

    public String qqDownloadUrl = "";

    public String yybApkId = "";

    public String yybAppId = "";

    /**
     * Sizes are carried as strings, like every other field in this struct.
     */
    public String yybPkgSize = "";

    public String iosPkgSize = "";

    /**
     * The other fields start as the empty string, but this one starts as "0".
     */
    public String yybVersionCode = "0";

    public String pggEncrypt = "";

    public SDownLoadDetail() {
    }

    /**
     * Arguments map one to one onto the fields in declaration order. Passing null for any of them
     * drops that tag when the object is written.
     */
    public SDownLoadDetail(String appId, String gameName, String iosDownloadUrl, String iPadDownoadUrl, String pkgName, String slogan, String tickets, String qqDownloadUrl, String yybApkId, String yybAppId, String yybPkgSize, String iosPkgSize, String yybVersionCode, String pggEncrypt) {
        this.appId = appId;
        this.gameName = gameName;
        this.iosDownloadUrl = iosDownloadUrl;
        this.iPadDownoadUrl = iPadDownoadUrl;
        this.pkgName = pkgName;
        this.slogan = slogan;
        this.tickets = tickets;
        this.qqDownloadUrl = qqDownloadUrl;
        this.yybApkId = yybApkId;
        this.yybAppId = yybAppId;
        this.yybPkgSize = yybPkgSize;
        this.iosPkgSize = iosPkgSize;
        this.yybVersionCode = yybVersionCode;
        this.pggEncrypt = pggEncrypt;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each tag must stay paired with the same field in readFrom. The fourteen tags run from 0
        // to 13 without gaps.
        if (null != appId) {
            _os.write(appId, 0);
        }
        if (null != gameName) {
            _os.write(gameName, 1);
        }
        if (null != iosDownloadUrl) {
            _os.write(iosDownloadUrl, 2);
        }
        if (null != iPadDownoadUrl) {
            _os.write(iPadDownoadUrl, 3);
        }
        if (null != pkgName) {
            _os.write(pkgName, 4);
        }
        if (null != slogan) {
            _os.write(slogan, 5);
        }
        if (null != tickets) {
            _os.write(tickets, 6);
        }
        if (null != qqDownloadUrl) {
            _os.write(qqDownloadUrl, 7);
        }
        if (null != yybApkId) {
            _os.write(yybApkId, 8);
        }
        if (null != yybAppId) {
            _os.write(yybAppId, 9);
        }
        if (null != yybPkgSize) {
            _os.write(yybPkgSize, 10);
        }
        if (null != iosPkgSize) {
            _os.write(iosPkgSize, 11);
        }
        if (null != yybVersionCode) {
            _os.write(yybVersionCode, 12);
        }
        if (null != pggEncrypt) {
            _os.write(pggEncrypt, 13);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString takes only the tag, so each result does not depend on what the field held
        // before the read.
        appId = _is.readString(0, false);
        gameName = _is.readString(1, false);
        iosDownloadUrl = _is.readString(2, false);
        iPadDownoadUrl = _is.readString(3, false);
        pkgName = _is.readString(4, false);
        slogan = _is.readString(5, false);
        tickets = _is.readString(6, false);
        qqDownloadUrl = _is.readString(7, false);
        yybApkId = _is.readString(8, false);
        yybAppId = _is.readString(9, false);
        yybPkgSize = _is.readString(10, false);
        iosPkgSize = _is.readString(11, false);
        yybVersionCode = _is.readString(12, false);
        pggEncrypt = _is.readString(13, false);

    }


}
