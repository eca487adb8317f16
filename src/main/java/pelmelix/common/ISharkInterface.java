package pelmelix.common;

/** The host app's connection to the SDK's cloud (the "shark"), handed to TMDUALSDKContextStub.init. */
public interface ISharkInterface {
}
