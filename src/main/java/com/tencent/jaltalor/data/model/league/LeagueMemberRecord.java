/*
 * One player's line in a match record: name, hero name, face image, level, battle and info text,
 * and equipment image addresses. toString prints all of them for logging.
 */
package com.tencent.jaltalor.data.model.league;

import java.util.ArrayList;

public class LeagueMemberRecord {
    public String name;
    public String heroName;
    public String heroFaceUrl;
    public int heroLevel;
    public String battleInfo;
    public String info;
    public ArrayList<String> equipPics = new ArrayList<>();

    public String toString() {

        return "name=" + name + ",heroTitle=" + heroName + ",heroFaceUrl=" + heroFaceUrl + ",heroLevel=" + heroLevel + ",battleInfo=" + battleInfo +
                ",info=" + info + ",equipPics=" + equipPics;
    }
}
