// Stand-in for the TMS dual-SIM SDK's ISimInterface: the host's SIM access, handed to the SDK.
package dualsim.common;

public interface ISimInterface {
}
