/*
 * A vampire sword for level 14 and up with a dark-red display name and a fixed tooltip. Its
 * func_77636_d override returns true for every stack. The constructor adds it to ItemInit.ITEMS
 * like the other tools, and it reports its level and faction through Vampirism's
 * IFactionLevelItem.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Vampire_Saber extends ItemSword implements IFactionLevelItem {

	public Vampire_Saber(String name, Item.ToolMaterial toolMaterialIn) {
		super(toolMaterialIn);
		this.func_77655_b(name);
		setRegistryName(name);
		func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);
		
	}
	
	 @SideOnly(Side.CLIENT)
	    @Override
	    public String func_77653_i(final ItemStack stack) {
	        return TextFormatting.DARK_RED + super.func_77653_i(stack);
	    }

	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {
        // There is no func_146272_n branch here and super is never called, so only these four
        // lines are shown, and nothing at all while that field is null.
        if (Minecraft.func_71410_x().field_71439_g != null) {	
        	tooltip.add(TextFormatting.RED.toString() + "Requires Level 14+ Vampire");
        	tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
            tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
            tooltip.add(TextFormatting.RED.toString() + "Main Hand/Offhand Bonus: Magic Shield I w/ Kars Armor");
        }
    }

	@Override
	public boolean func_77636_d(ItemStack stack) {
		// The result is the same for every stack, whatever its damage or data.
		return true;
	}
	@Override
	public int getMinLevel(ItemStack stack) {
		return 14;
	}

	@Override
	public ISkill getRequiredSkill(ItemStack stack) {
		return null;
	}

	@Override
	public IPlayableFaction getUsingFaction(ItemStack stack) {
		// This faction, together with the level of 14 from getMinLevel, matches the "Requires
		// Level 14+ Vampire" tooltip line.
		return VReference.VAMPIRE_FACTION;
	}
	
	}
