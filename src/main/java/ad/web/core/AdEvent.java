/*
 * Immutable event value holding an int code and a message. Dispatcher matches subscribers by the
 * event's class.
 */
package ad.web.core;

public class AdEvent {

    public final int code;
    public final String message;

    public AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
