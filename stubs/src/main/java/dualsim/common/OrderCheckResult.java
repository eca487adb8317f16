// Stand-in for the TMS dual-SIM SDK's order-check result: errorCode the error code (0 = checked), subErrorCode the
// sub-code, passed whether the plan passed (never here), rpt and rpv the report fields, getDescription() a description.
package dualsim.common;

public class OrderCheckResult {
    public int errorCode;
    public int subErrorCode;
    public boolean passed;
    public int rpt;
    public String rpv;

    private final String description;

    public OrderCheckResult(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
