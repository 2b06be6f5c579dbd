/*
 * An umbrella item, kept to one per stack, that keeps Vampirism's sunscreen effect on a vampire
 * player while the umbrella is in one of their hands. The check runs in the item's per-tick
 * inventory hook, and each call applies a fresh 100-tick effect, so the effect stays on only while
 * those calls keep coming.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.util.Helper;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BaseUmbrella extends Item {

	/**
	 * Sets both names, the mod tab and a value of 1 through func_77625_d, then adds the item to
	 * ItemInit.ITEMS.
	 */
	public BaseUmbrella(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		EntityPlayer player = (EntityPlayer)entityIn;
		// The stack from func_184614_ca is checked first and the stack from func_184592_cb second.
		// Because of the else-if, the effect is applied at most once per call even when both hands
		// hold an umbrella. Helper.isVampire must also be true in both branches.
		if (player.func_184614_ca().func_77973_b() == this && Helper.isVampire(player)) {
			// Sunscreen for 100 ticks, or 5 seconds, at amplifier 10, with the flags true and
			// false. It is reapplied on each call, so it does not run out while the item stays in
			// hand.
			player.func_70690_d(new PotionEffect(ModPotions.sunscreen, 100, 10, true, false));
		} else if (player.func_184592_cb().func_77973_b() == this && Helper.isVampire(player)){
			player.func_70690_d(new PotionEffect(ModPotions.sunscreen, 100, 10, true, false));
		}
	}

    /**
     * Adds one stack with metadata 0, and only when func_194125_a accepts the tab.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if ( this.func_194125_a(tab) ) {
            list.add(new ItemStack(this, 1, 0));
        }
    }		

}
