/*
 * A DollBlock that adds nothing; all of its behaviour comes from the base.
 */
package com.torvalix.funky.objects.blocks.item;

import net.minecraft.block.material.Material;

public class RocketmanDollBlock extends DollBlock{
	
	public RocketmanDollBlock(String name, Material material) {
		super(name, material);
	}
}
