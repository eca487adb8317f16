// Stand-in for the TMS dual-SIM SDK's (obfuscated) order-check result: f the error code (0 = checked),
// g the sub-code, h whether the plan passed (never here), j and k the report fields, h() a description.
package dualsim.common;

public class k_2 {
    public int f;
    public int g;
    public boolean h;
    public int j;
    public String k;

    private final String description;

    public k_2(int f, String description) {
        this.f = f;
        this.description = description;
    }

    public String h() {
        return description;
    }
}
