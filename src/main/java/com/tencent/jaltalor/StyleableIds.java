package com.tencent.jaltalor;

/**
 * The attribute sets that some views read by name here; each is the app's R.styleable array.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] MatchTeamMemberItemView = R.styleable.MatchTeamMemberItemView;
        public static final int[] QuickSideBarView = R.styleable.QuickSideBarView;
    }
}
