/*
 * Offers a static ore-registration entry point whose body registers nothing.
 */
package com.torvalix.funky.init;

public class OreDictionaryInit {
	public static void registerOres()
	{
	}
}
