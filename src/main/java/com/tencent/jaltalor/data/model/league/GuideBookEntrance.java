/*
 * Serializable guide-book entry with a display name, icon address and target address; toString
 * joins all three for logs.
 */
package com.tencent.jaltalor.data.model.league;

import java.io.Serializable;

public class GuideBookEntrance implements Serializable {

    public String name;
    public String iconUrl;
    public String url;

    public String toString() {

        return "name" + name + ",iconUrl=" + iconUrl + ",url=" + url;
    }
}
