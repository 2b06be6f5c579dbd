/*
 * Gives a vampire player holding this item in either hand Vampirism's sunscreen effect from
 * func_77663_a. The constructor sets the item up with a stack size of 1 and adds it to the shared
 * ItemInit.ITEMS collection. The tooltip and name overrides only add client text, and
 * func_150895_a lists exactly one stack.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.util.Helper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class Parasol extends Item {
	
	public Parasol(String name) {
		this.func_77655_b(name);
		setRegistryName(name);
        func_77637_a(TorvaLix.FUNKYMODTAB);
        func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {
        // Nothing is added while that static field is null; super's lines and the set name appear
        // only inside the func_146272_n branch, after the Shift prompt.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
            tooltip.add(TextFormatting.ITALIC.toString() + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, advanced);
                tooltip.add(TextFormatting.GRAY.toString() + "Atoko Set");
            }
        }
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public String func_77653_i(final ItemStack stack) {
        // Putting the formatting code in front of the parent's name colours the whole returned
        // string gold.
        return TextFormatting.GOLD + super.func_77653_i(stack);
    }
	
	  // Vampires holding the parasol in either hand get sunscreen
	  @Override
	    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	    	EntityPlayer player = (EntityPlayer)entity;
	        // The main hand (func_184614_ca) is checked first and the offhand (func_184592_cb)
	        // only when it fails; both branches apply the same effect.
	        if (player.func_184614_ca().func_77973_b() == this) {
	        	if (Helper.isVampire(player)) {
	        	    // Duration 100, amplifier 10, ambient true, particles hidden.
	        	    player.func_70690_d(new PotionEffect(ModPotions.sunscreen, 100, 10, true, false));
}}

	        else if (player.func_184592_cb().func_77973_b() == this){
	        	if (Helper.isVampire(player)) {
	        		player.func_70690_d(new PotionEffect(ModPotions.sunscreen, 100, 10, true, false));
	        	}
	        }
	        	
	  }
	  @Override
	  public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	    {
	        // Only one stack is added, with count 1 and metadata 0, and super is not called.
	        if (this.func_194125_a(tab)) {
	        	items.add(new ItemStack(this, 1, 0));
	        }
	    }

}
