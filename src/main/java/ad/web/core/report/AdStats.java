package ad.web.core.report;

import ad.web.core.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The statistics of one ad type since the last report: the ad shown last (its id timestamp,
 * index, whether it was suppressed), how long it stayed in seconds (-1 while it shows) and
 * whether it closed by its timer, and how often it showed (since the report, and in all).
 */
public class AdStats implements JsonConvertible {
    public final String type;
    public long timestamp;
    public int adIndex;
    public boolean suppressed;
    public double duration;
    public boolean timed;
    public final AtomicInteger showCount = new AtomicInteger();
    public final AtomicInteger totalShowCount = new AtomicInteger();

    public AdStats(String type) {
        this.type = type;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("type", type)
                .put("timestamp", timestamp)
                .put("ad_index", adIndex)
                .put("suppressed", suppressed)
                .put("duration", duration)
                .put("timed", timed)
                .put("show_count", showCount.get())
                .put("total_show_count", totalShowCount.get());
    }
}
