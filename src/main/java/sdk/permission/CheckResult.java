/*
 * Holds a status code and a result value that every case's check returns.
 */
package sdk.permission;

public class CheckResult {
    public final int code;
    public final Object value;

    public CheckResult(int code, Object value) {
        this.code = code;
        this.value = value;
    }

}
