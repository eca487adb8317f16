/*
 * Holds one gift id with separate landscape and portrait display settings.
 */
package com.tencent.jaltalor.data.model.luxgift;

public class LuxGiftInfo {

	public String luxId;

	public LuxGiftItem landscape;

	public LuxGiftItem portrait;

}
