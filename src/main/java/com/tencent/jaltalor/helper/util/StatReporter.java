/*
 * Reports one operation through ReportConfig, with each entry point handing out a fresh Builder
 * for an operation id. Setters that have a column forward straight to the wrapped
 * ReportConfig.Builder; all the others append to one ordered list. Call order therefore decides
 * which ext column a value lands in. Nothing is sent until report (or commit) spreads that list
 * over the columns and calls ReportConfig's report.
 */
package com.tencent.jaltalor.helper.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Short form of the operation report ({@link ReportConfig}): every entry point starts a report for
 * one operation id. Values that have a column of their own go there; the others (type, step, uid
 * ...) fill the free ext columns (ext2 to ext5, then ext18 and ext22) in the order they are set.
 */
public class StatReporter {

    /**
     * The five static factories (create, newBuilder, newEvent, newReport, report) do the same
     * thing: each returns a new Builder, so no state is shared between reports.
     */
    public static Builder create(String operId) {
        return new Builder(operId);
    }

    public static Builder newBuilder(String operId) {
        return new Builder(operId);
    }

    public static Builder newEvent(String operId) {
        return new Builder(operId);
    }

    public static Builder newReport(String operId) {
        return new Builder(operId);
    }

    public static Builder report(String operId) {
        return new Builder(operId);
    }

    public static class Builder {

        private final ReportConfig.Builder config;

        /**
         * Values in call order; the list takes any number, but report reads only the first six.
         */
        private final List<String> extras = new ArrayList<>();

        Builder(String operId) {
            config = ReportConfig.newBuilder(operId);
        }

        public Builder setMatchId(String matchId) {
            config.setMatchId(matchId);
            return this;
        }

        /**
         * Same column as setMatchId, so a sport id and a match id cannot both be set on one
         * report.
         */
        public Builder setSportId(String sportId) {
            return setMatchId(sportId);
        }

        public Builder setGameId(String gameId) {
            config.setGameId(gameId);
            return this;
        }

        public Builder setFlag(String flag) {
            config.setFlagInfo(flag);
            return this;
        }

        public Builder setRoomId(String roomId) {
            config.setVideoRoomId(roomId);
            return this;
        }

        public Builder setCategory(String category) {
            config.setCategoryId(category);
            return this;
        }

        public Builder setContentId(String contentId) {
            config.setContent(contentId);
            return this;
        }

        /**
         * Unlike the other ids, the app id has no column and takes the next free ext slot.
         */
        public Builder setAppId(String appId) {
            return setExtras(appId);
        }

        /**
         * A null array adds nothing, but a single null value (setAppId(null)) is added and still
         * takes a slot, shifting later values.
         */
        public Builder setExtras(String... values) {
            if (values != null) {
                for (String value : values) {
                    extras.add(value);
                }
            }
            return this;
        }

        public Builder setExtra(String value) {
            return setExtras(value);
        }

        public Builder setExt(String value) {
            return setExtras(value);
        }

        public Builder putParam(String value) {
            return setExtras(value);
        }

        public Builder setContentName(String contentName) {
            return setExtras(contentName);
        }

        public Builder setSubCategory(String subCategory) {
            return setExtras(subCategory);
        }

        public Builder setTeamName(String teamName) {
            return setExtras(teamName);
        }

        public Builder setLoginType(String loginType) {
            return setExtras(loginType);
        }

        public Builder setType(String type) {
            return setExtras(type);
        }

        public Builder setFromType(String fromType) {
            return setExtras(fromType);
        }

        public Builder setFrom(String from) {
            return setExtras(from);
        }

        public Builder setStep(String step) {
            return setExtras(step);
        }

        /**
         * The uid goes in as its decimal string, e.g. 42 becomes "42".
         */
        public Builder setUid(long uid) {
            return setExtras(String.valueOf(uid));
        }

        public Builder setCommunityId(String communityId) {
            return setExtras(communityId);
        }

        public Builder setBattleId(String battleId) {
            return setExtras(battleId);
        }

        public Builder setBattleType(String battleType) {
            return setExtras(battleType);
        }

        /**
         * With six values a to f, a to d go to setExtras, e to ext18 and f to ext22. With two
         * values, only those two are passed, and ext18 and ext22 stay unset. A seventh or later
         * value is dropped.
         */
        public void report() {
            int n = extras.size();
            config.setExtras(extras.subList(0, Math.min(n, 4)).toArray(new String[0]));
            if (n > 4) {
                config.setExt18(extras.get(4));
            }
            if (n > 5) {
                config.setExt22(extras.get(5));
            }
            config.report();
        }

        public void commit() {
            report();
        }
    }
}
