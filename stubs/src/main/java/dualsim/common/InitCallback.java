// Stand-in for the TMS dual-SIM SDK's InitCallback: told when the SDK's setup is done.
package dualsim.common;

public interface InitCallback {
    void onInitFinished();

    void onAdapterFetchFinished(boolean isAdapter);
}
