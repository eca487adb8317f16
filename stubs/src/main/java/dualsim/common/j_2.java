// Stand-in for the TMS dual-SIM SDK's (obfuscated) manager: a() gives the data-plan checker.
package dualsim.common;

public final class j_2 {
    private static final OrderChecker CHECKER = new OrderChecker();

    private j_2() {
    }

    public static OrderChecker a() {
        return CHECKER;
    }
}
