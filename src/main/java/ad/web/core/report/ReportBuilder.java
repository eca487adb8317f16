package ad.web.core.report;

import ad.web.core.JsonConvertible;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad report of a placement: one AdStats per ad type (records, emptied after each report),
 * and the time, trace id, user and report URL of the report.
 */
public class ReportBuilder implements JsonConvertible {
    public final Map<String, AdStats> records = new LinkedHashMap<>();
    public String placementId = "";
    public long timestamp;
    public String traceId = "";
    public String uid = "";
    public String reportUrl = "";

    public ReportBuilder withPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /**
     * The statistics of type, made (and recorded) on first use.
     */
    public synchronized AdStats statsFor(String type) {
        AdStats stats = records.get(type);
        if (stats == null) {
            stats = new AdStats(type);
            records.put(type, stats);
        }
        return stats;
    }

    @Override
    public synchronized JSONObject toJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (AdStats stats : records.values()) array.put(stats.toJson());
        return new JSONObject()
                .put("placement_id", placementId)
                .put("timestamp", timestamp)
                .put("trace_id", traceId)
                .put("uid", uid)
                .put("report_url", reportUrl)
                .put("records", array);
    }
}
