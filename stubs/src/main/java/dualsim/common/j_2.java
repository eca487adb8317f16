// Stand-in for the TMS dual-SIM SDK's (obfuscated) manager: a() gives the data-plan checker.
package dualsim.common;

public final class j_2 {
    private static final f_2 CHECKER = new f_2();

    private j_2() {
    }

    public static f_2 a() {
        return CHECKER;
    }
}
