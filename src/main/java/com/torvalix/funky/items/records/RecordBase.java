/*
 * Builds a record item, passing u to func_77655_b and r to setRegistryName, setting the mod tab
 * and appending itself to ItemInit.ITEMS.
 */
package com.torvalix.funky.items.records;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.ItemRecord;
import net.minecraft.util.SoundEvent;

public class RecordBase extends ItemRecord{
	
	public RecordBase(String name, SoundEvent soundIn, String u, String r) {
		super(name, soundIn);
		this.func_77655_b(u);
		this.setRegistryName(r);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);
	}

}
