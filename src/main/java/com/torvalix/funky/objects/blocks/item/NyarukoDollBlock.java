/*
 * A DollBlock that adds nothing; all of its behaviour comes from the base.
 */
package com.torvalix.funky.objects.blocks.item;

import net.minecraft.block.material.Material;

public class NyarukoDollBlock extends DollBlock{
	
	public NyarukoDollBlock(String name, Material material) {
		super(name, material);
	}
}
