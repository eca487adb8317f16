package com.tencent.hybrid.interfaces;

/**
 * The HTTP client a host may hand the hybrid SDK through HybridInitConfig.Builder.
 */
public interface HttpInterface {
}
