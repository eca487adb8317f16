package com.tencent.jaltalor.data.model.battle;

/**
 * A section header of the user's battle list, with the mark state of the battle it stands for.
 */
public class SectionHeader {
    public int sectionType;
    public int type;
    public String battleId;
    public int state;
    public boolean marked;
    public int markCount;

    public SectionHeader(int sectionType) {
        this.sectionType = sectionType;
    }
}
