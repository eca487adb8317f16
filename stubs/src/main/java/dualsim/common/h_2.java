// Stand-in for the TMS dual-SIM SDK's InitCallback under its obfuscated name (h_2), as some app code names it.
package dualsim.common;

public interface h_2 extends InitCallback {
}
