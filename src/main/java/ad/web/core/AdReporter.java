/*
 * Builds JSON ad reports and queues them as POST requests on the dispatcher. reportInstant
 * serializes the shared ReportBuilder kept by AdManager2, stamps it with the current time and
 * global ids, posts it, then clears its records. PeriodicReportTask sends a standalone payload
 * built from global values. Both XOR-transform the body, use a 4000 ms timeout and post with no
 * delay, and a JSONException drops the report without any notice.
 */
package ad.web.core;

import ad.web.core.report.ReportBuilder;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdReporter {

  public static final class PeriodicReportTask extends DispatchTask<Void> {

    @Override public void execute() {
      try {
        ConcurrentHashMap<String, String> ads = new ConcurrentHashMap<String, String>();
        long dateTime = System.currentTimeMillis();
        final String streamId = AdGlobals.uid;
        final String strPlayId = AdGlobals.reportUrl;
        JSONObject reqJson = new JSONObject()
            .put("platform", 2)
            .put("version", "v1.2.3")
            .put("stream_id", streamId)
            .put("data_time", dateTime)
            .put("data_type", 0)
            .put("str_user_id", AdGlobals.placementId)
            .put("package_name", "")
            .put("str_play_id", strPlayId);
        if (!ads.isEmpty()) {
          reqJson.put("xad_ads", Utils2.toJsonObject(ads));
        }
        String data = reqJson.toString();
        ReportRequest reqTask = new ReportRequest("https://report.example/cgi/ad/report?businessid=ad-bury");
        reqTask.method = "POST";
        reqTask.headers.put("Content-Type", "application/json");
        // The body is the XOR-transformed JSON text, so the receiver must apply the same key to
        // read it.
        reqTask.body = Utils2.xorTransform(data);
        reqTask.timeout = 4000;
        Dispatcher.InstanceHolder.instance.postTask(reqTask, 0L);
      } catch (JSONException e) {
        // the report is dropped
      }
    }

    /**
     * Left empty, so unlike the base onFinish it does not ask the dispatcher to cancel this task
     * after it runs.
     */
    @Override public void onFinish() {
    }
  }

  public static class ReporterHolder {

    public static final AdReporter instance = new AdReporter();
  }

  public void reportInstant() {
    try {
      // Nothing is sent when no records were gathered since the last clear.
      if (AdManager2.AdManagerHolder.instance.reporter.records.isEmpty()) return;
      ReportBuilder builder = AdManager2.AdManagerHolder.instance.reporter;
      builder.timestamp = System.currentTimeMillis();
      builder.traceId = AdGlobals.traceId;
      builder.uid = AdGlobals.uid;
      builder.reportUrl = AdGlobals.reportUrl;
      String data = AdManager2.AdManagerHolder.instance.reporter.toJson().toString();
      ReportRequest reqTask = new ReportRequest("https://report.example/cgi/ad/report?businessid=ad-bury");
      reqTask.method = "POST";
      reqTask.headers.put("Content-Type", "application/json");
      reqTask.body = Utils2.xorTransform(data);
      reqTask.timeout = 4000;
      Dispatcher.InstanceHolder.instance.postTask(reqTask, 0L);
      // Clearing happens once the request is queued rather than when it completes, so the next
      // call sends only newly gathered records.
      AdManager2.AdManagerHolder.instance.reporter.records.clear();
    } catch (JSONException e) {
      // the report is dropped
    }
  }

  public volatile int reportState = 1;

  public DispatchTask reportTask;
}
