/*
 * Empty marker type accepted by setWebAdapter; it declares no methods.
 */
package com.tencent.hybrid.builder;

public interface IHybridBaseAdapter {

}
