// Stand-in for the TMS dual-SIM SDK's manager: getOrderChecker() gives the data-plan checker.
package dualsim.common;

public final class DualSimManager {
    private static final OrderChecker CHECKER = new OrderChecker();

    private DualSimManager() {
    }

    public static OrderChecker getOrderChecker() {
        return CHECKER;
    }
}
