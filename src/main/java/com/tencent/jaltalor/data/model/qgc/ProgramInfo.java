package com.tencent.jaltalor.data.model.qgc;

/**
 * A game (program) of a competition: its logo, name, level, place, description and numbers.
 */
public class ProgramInfo {
    public String name;
    public String logoUrl;
    public String level;
    public String address;
    public String description;
    public long count;
    public long hotCount;
}
