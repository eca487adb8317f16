/*
 * HTTP task type used to post ad reports, adding no behavior.
 */
package ad.web.core;

public class ReportRequest extends HttpRequest2<String> {

    public ReportRequest(String url) {
        super(url);
    }

}
