/*
 * A DollBlock that adds nothing; all its behaviour comes from the base.
 */
package com.torvalix.funky.objects.blocks.item;

import net.minecraft.block.material.Material;

public class KuukoDollBlock extends DollBlock{
	
	public KuukoDollBlock(String name, Material material) {
		super(name, material);
	}
}
