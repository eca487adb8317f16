/*
 * Maps a guardian medal id to one of its material URLs (background, left dynamic effect or tail
 * dynamic effect) in a small or big variant. Each public method picks the variant from the flag.
 * Each private helper looks the item up in the fans guardian repository's warehouse and returns an
 * empty string when there is no item for that id.
 */
package com.tencent.jaltalor.component.danmaku.business.manager;

import com.tencent.jaltalor.component.danmaku.business.entity.GuardianMedalMaterialItem;
import com.tencent.jaltalor.component.danmaku.business.repository.FansGuardianRepositoryImpl;

/**
 * 守护勋章管理类
 */
public class FansGuardianManager {

	/**
	 * For example, getBgUrl(7, true) goes to smallBgUrl(7) and returns that item's smallBgUrl, or
	 * "" if the warehouse has no item 7.
	 */
	public static String getBgUrl(int id, boolean small){
		if(small){
			return smallBgUrl(id);
		}else{
			return bigBgUrl(id);
		}
	}

	public static String getLeftDynamicUrl(int id, boolean small){
		if(small){
			return smallDynamicEffect(id);
		}else{
			return bigDynamicEffect(id);
		}
	}

	/**
	 * The right-hand URL comes from the tail dynamic effect fields.
	 */
	public static String getRightDynamicUrl(int id, boolean small){
		if(small){
			return smallTailDynamicEffect(id);
		}else{
			return bigTailDynamicEffect(id);
		}
	}

	private static String smallBgUrl(int id){
		// Every call does its own warehouse lookup and nothing is cached here, so results always
		// follow what the warehouse holds now.
		GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(id);
		return item != null? item.smallBgUrl : "";
	}

	private static String smallDynamicEffect(int id) {
		GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(id);
		return item != null? item.smallDynamicEffect : "";
	}

	private static String smallTailDynamicEffect(int id) {
		GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(id);
		return item != null? item.smallTailDynamicEffect : "";
	}

	private static String bigBgUrl(int id){
		GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(id);
		return item != null? item.bigBgUrl : "";
	}

	private static String bigDynamicEffect(int id) {
		GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(id);
		return item != null? item.bigDynamicEffect : "";
	}

	private static String bigTailDynamicEffect(int id) {
		GuardianMedalMaterialItem item = FansGuardianRepositoryImpl.getInstance().getGuardianMedalFromWarehouse(id);
		return item != null? item.bigTailDynamicEffect : "";
	}

}
