/*
 * Dispatch task that performs one HTTP call. execute copies the url, method, headers, body and
 * timeout onto an HttpRequest, opens it, reads the response and closes the connection in every
 * case. The defaults are GET, no body, an empty concurrent header map and a timeout of 0.
 */
package ad.web.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class HttpRequest2<T> extends DispatchTask<T> {

  public String url;
  public String body;
  public String method;
  public Map<String, String> headers;
  public int timeout;

  @Override
  public void execute() {
    try {
      HttpRequest request = new HttpRequest();
      this.connection = request;
      request.method = this.method;
      request.timeout = this.timeout;
      request.headers = this.headers;
      request.body = this.body;
      ((HttpRequest) this.connection).open(this.url);
      // the response is fetched but not evaluated
      ((HttpRequest) this.connection).getResponse();
    } catch (Exception e) {
      // request failures are ignored
    } finally {
      // The connection is null when the HttpRequest constructor threw, so there is nothing to
      // close.
      if (this.connection != null) {
        ((HttpRequest) this.connection).close();
      }
    }
  }

  public RequestSpec connection;

  public HttpRequest2(String url) {
    this.url = url;
    this.body = null;
    this.method = "GET";
    this.headers = new ConcurrentHashMap<String, String>();
    this.timeout = 0;
  }
}
