/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.tencent.turingfd.sdk.mfa;

public interface ConfigMarker {
}
