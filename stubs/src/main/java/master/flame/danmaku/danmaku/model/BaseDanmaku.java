// Stand-in for DanmakuFlameMaster's BaseDanmaku: one comment, its look, its start time and how long it scrolls.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** A requestFlags bit: measure the danmaku again before it is next drawn (the view clears it). */
    public static final int FLAG_REQUEST_REMEASURE = 0x1;
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public float textSize = -1;
    public int padding;
    public byte priority;
    public float paintWidth = -1;
    public float paintHeight = -1;
    public Duration duration;
    public int userId;
    public boolean isLive;
    public Object tag;
    /** Set by the view: the row it scrolls in, the text layout it draws, and whether it was shown. */
    public int line = -1;
    public Object layout;
    public boolean shown;
    public int requestFlags;
    /** Counts the requests to measure again. */
    public int measureResetFlag;
    private long time;
    private Object privilege;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The sender's privilege (badges drawn with the comment). */
    public void setPrivilege(Object privilege) {
        this.privilege = privilege;
    }

    /** True once the danmaku has scrolled off (now is past its start plus its duration). */
    public boolean isOutside(long now) {
        return duration != null && now - time > duration.value;
    }
}
