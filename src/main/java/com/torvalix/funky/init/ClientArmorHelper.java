/*
 * Creates one armor model of each of three kinds when the class is initialized, and each getter
 * returns that same instance on every call.
 */
package com.torvalix.funky.init;

import com.torvalix.funky.objects.items.armor.ArmorBaseModel;
import com.torvalix.funky.objects.items.armor.ArmorHasturImplementation;
import com.torvalix.funky.objects.items.armor.ArmorKarsimplementation;
import com.torvalix.funky.objects.items.armor.ArmorModelimplementation;

public class ClientArmorHelper {
	
	/**
	 * Not final and package-visible, so code in this package can replace the model a getter
	 * returns.
	 */
	static ArmorBaseModel NyarArmor = new ArmorModelimplementation();
	static ArmorBaseModel KarsArmor = new ArmorKarsimplementation();
	static ArmorBaseModel HasturArmor = new ArmorHasturImplementation();
	
	public static ArmorBaseModel getNyarArmor() {
		return NyarArmor;
	}
	public static ArmorBaseModel getKarsArmor() {
		return KarsArmor;
	}
	public static ArmorBaseModel getHasturArmor() {
		return HasturArmor;
	}
}
