/*
 * Collects one report's fields before sending. Setters whose value has its own ReportConfig column
 * write straight into the builder. All other setters only append their value to an ordered extras
 * list. Nothing is sent until report(), which copies the extras into ext columns by their position
 * and then sends the builder, so the order of the extra-style calls decides the column each value
 * lands in.
 */
package com.tencent.jaltalor.helper.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chained form of the operation report ({@link ReportConfig}) used by the rooms and pages. Values
 * with a column of their own go there; the others (room type, title, state ...) and the explicit
 * extras fill the free ext columns (ext2 to ext5, then ext18 and ext22) in the order they are set.
 */
public class ReportHelper {

    /**
     * Receives the column values as soon as they are set; only report() sends it.
     */
    private final ReportConfig.Builder config;

    /**
     * Values without a column of their own, kept in call order; each value's index picks its ext
     * column in report().
     */
    private final List<String> extras = new ArrayList<>();

    private ReportHelper(String operId) {
        config = ReportConfig.newBuilder(operId);
    }

    /**
     * create, newReport and newBuilder do the same thing: each gives a fresh helper with its own
     * builder and an empty extras list.
     */
    public static ReportHelper create(String operId) {
        return new ReportHelper(operId);
    }

    public static ReportHelper newReport(String operId) {
        return new ReportHelper(operId);
    }

    public static ReportHelper newBuilder(String operId) {
        return new ReportHelper(operId);
    }

    public ReportHelper setOperType(String operType) {
        config.setOpertype(operType);
        return this;
    }

    public ReportHelper setGameId(String gameId) {
        config.setGameId(gameId);
        return this;
    }

    /**
     * Numeric ids are passed on as their decimal text, e.g. 1024 becomes "1024".
     */
    public ReportHelper setGameId(long gameId) {
        return setGameId(String.valueOf(gameId));
    }

    public ReportHelper setMatchId(String matchId) {
        config.setMatchId(matchId);
        return this;
    }

    public ReportHelper setRoomId(String roomId) {
        config.setVideoRoomId(roomId);
        return this;
    }

    public ReportHelper setAnchorId(long anchorId) {
        config.setAnchorId(anchorId);
        return this;
    }

    public ReportHelper setAnchorId(String anchorId) {
        config.setAnchorId(anchorId);
        return this;
    }

    /**
     * Writes the same anchor column as setAnchorId.
     */
    public ReportHelper setAnchorUid(long anchorUid) {
        return setAnchorId(anchorUid);
    }

    /**
     * The owner id also goes into the anchor column.
     */
    public ReportHelper setOwnerId(String ownerId) {
        return setAnchorId(ownerId);
    }

    public ReportHelper setContent(String content) {
        config.setContent(content);
        return this;
    }

    /**
     * The content id shares the content column with setContent.
     */
    public ReportHelper setContentId(String contentId) {
        return setContent(contentId);
    }

    public ReportHelper setPosition(String position) {
        config.setPosition(position);
        return this;
    }

    public ReportHelper setVideoId(String videoId) {
        config.setVideoId(videoId);
        return this;
    }

    public ReportHelper setLeagueId(String leagueId) {
        config.setLeagueId(leagueId);
        return this;
    }

    public ReportHelper setLeagueId(long leagueId) {
        return setLeagueId(String.valueOf(leagueId));
    }

    /**
     * A dual id is written to the match column, the same one setMatchId writes.
     */
    public ReportHelper setDualId(String dualId) {
        config.setMatchId(dualId);
        return this;
    }

    public ReportHelper setGiftId(String giftId) {
        config.setGiftId(giftId);
        return this;
    }

    /** Several team ids go into the team column joined with "_". */
    public ReportHelper setTeamIds(String... teamIds) {
        // A null array gives an empty team value; e.g. "12" and "34" become "12_34".
        config.setTeamId(teamIds == null ? "" : TextUtils.join("_", teamIds));
        return this;
    }

    /**
     * Appends every value in order, null elements included; a null array adds nothing. Each call
     * takes the next free slots.
     */
    public ReportHelper setExtras(String... values) {
        if (values != null) {
            extras.addAll(Arrays.asList(values));
        }
        return this;
    }

    /**
     * The key is dropped; only the value becomes an extra.
     */
    public ReportHelper addParam(String key, String value) {
        return setExtras(value);
    }

    /**
     * This setter and the setters after it only append to extras; their names do not pick a
     * column, only their order does.
     */
    public ReportHelper setState(String... states) {
        return setExtras(states);
    }

    public ReportHelper setMatchState(String... states) {
        return setExtras(states);
    }

    public ReportHelper setSeasonId(String seasonId) {
        return setExtras(seasonId);
    }

    public ReportHelper setSystemId(String systemId) {
        return setExtras(systemId);
    }

    public ReportHelper setBossId(String bossId) {
        return setExtras(bossId);
    }

    public ReportHelper setBossId(long bossId) {
        return setExtras(String.valueOf(bossId));
    }

    public ReportHelper setStatus(String status) {
        return setExtras(status);
    }

    public ReportHelper setStatus(int status) {
        return setExtras(String.valueOf(status));
    }

    public ReportHelper setRoomType(String roomType) {
        return setExtras(roomType);
    }

    public ReportHelper setTitle(String title) {
        return setExtras(title);
    }

    public ReportHelper setName(String name) {
        return setExtras(name);
    }

    public ReportHelper setId(String id) {
        return setExtras(id);
    }

    public ReportHelper setItemId(String itemId) {
        return setExtras(itemId);
    }

    public ReportHelper setId(long id) {
        return setExtras(String.valueOf(id));
    }

    public ReportHelper setPrice(String price) {
        return setExtras(price);
    }

    public ReportHelper setCount(String count) {
        return setExtras(count);
    }

    public ReportHelper setPageType(String pageType) {
        return setExtras(pageType);
    }

    public ReportHelper setSubType(String subType) {
        return setExtras(subType);
    }

    public ReportHelper setOperId(String operId) {
        return setExtras(operId);
    }

    /**
     * The first four extras go to setExtras, the fifth to ext18 and the sixth to ext22; any
     * further ones are not used. E.g. with seven extras, indexes 0 to 3 fill setExtras, index 4
     * goes to ext18, index 5 to ext22 and index 6 is left out.
     */
    public void report() {
        int n = extras.size();
        // Math.min keeps subList within the list, so fewer extras give a shorter array, e.g. two
        // extras give a two-element array.
        config.setExtras(extras.subList(0, Math.min(n, 4)).toArray(new String[0]));
        if (n > 4) {
            config.setExt18(extras.get(4));
        }
        if (n > 5) {
            config.setExt22(extras.get(5));
        }
        config.report();
    }
}
