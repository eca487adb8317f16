/*
 * Wire struct for one bottom tab icon, encoded as JCE tags 1 to 5: an int kind, a name, two image
 * URLs and an optional background image. writeTo and readFrom use the same tag for each field. If
 * a field's tag changes in one of them and not the other, old data decodes into the wrong field.
 */
package com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;

public final class SBottomTabIconItem extends JceStruct {

    public SBackgroundImage background_img;
    public int icon_type;
    public String name;
    public String press_url;
    public String unpress_url;
    static int cache_icon_type;
    /**
     * Shared empty instance, created once in the static block. readFrom passes it to the stream as
     * the type template for tag 5, not as a value to keep.
     */
    static SBackgroundImage cache_background_img;

    public SBottomTabIconItem() {
        icon_type = 1;
        name = "";
        press_url = "";
        unpress_url = "";
        background_img = null;
    }

    public SBottomTabIconItem(int iconType, String iconName, String pressUrl, String unpressUrl,
            SBackgroundImage backgroundImage) {
        icon_type = 1;
        name = "";
        press_url = "";
        unpress_url = "";
        background_img = null;
        icon_type = iconType;
        name = iconName;
        press_url = pressUrl;
        unpress_url = unpressUrl;
        background_img = backgroundImage;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(icon_type, 1);
        // Null strings and a null background are left out of the stream entirely, while icon_type
        // is always written. A reader then sees the skipped tags as absent.
        if (name != null) {
            outputStream.write(name, 2);
        }
        if (press_url != null) {
            outputStream.write(press_url, 3);
        }
        if (unpress_url != null) {
            outputStream.write(unpress_url, 4);
        }
        if (background_img != null) {
            outputStream.write(background_img, 5);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        icon_type = inputStream.read(icon_type, 1, false);
        name = inputStream.readString(2, false);
        press_url = inputStream.readString(3, false);
        unpress_url = inputStream.readString(4, false);
        background_img = (SBackgroundImage)inputStream.read(cache_background_img, 5, false);
    }

    static {
        cache_background_img = new SBackgroundImage();
    }
}
