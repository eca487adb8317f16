/*
 * Pairs a media URL with a numeric type in a Serializable holder that does not extend Entity.
 */
package com.tencent.jaltalor.data.entity;

import java.io.Serializable;

public class MediaInfo implements Serializable {

    private static final long serialVersionUID = 4707371399402652710L;
    public String url;
    public int type;

    public MediaInfo(String url, int type) {
        this.url = url;
        this.type = type;
    }
}
