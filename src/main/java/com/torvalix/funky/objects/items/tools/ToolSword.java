/*
 * A hunter sword for level 5 and up that can be repaired with AbyssalCraft's ethaxium ingot. When
 * a hunter player hits one of four AbyssalCraft boss types, it takes extra health from the boss.
 * The IFactionLevelItem methods report the required level and faction, and the tooltip repeats
 * those requirements as text.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.shinoow.abyssalcraft.api.item.ACItems;
import com.shinoow.abyssalcraft.common.entity.EntityChagaroth;
import com.shinoow.abyssalcraft.common.entity.EntityDragonBoss;
import com.shinoow.abyssalcraft.common.entity.EntityJzahar;
import com.shinoow.abyssalcraft.common.entity.EntitySacthoth;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;
import de.teamlapen.vampirism.util.Helper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ToolSword extends ItemSword implements IFactionLevelItem
{

	public ToolSword(String name, Item.ToolMaterial toolMaterialIn)
	{
		super(toolMaterialIn);
		this.func_77655_b(name);
		setRegistryName(name);
		func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		// The parent's lines come first here, outside the null check, so they appear even when
		// that field is null.
		super.func_77624_a(stack, worldIn, tooltip, advanced);
		if (Minecraft.func_71410_x().field_71439_g != null)
		{
			tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 5+ Hunter");
			tooltip.add(TextFormatting.BLUE.toString() + "Special");
			tooltip.add(TextFormatting.GOLD.toString() + "15+ Damage to Great Old Ones");
			tooltip.add(TextFormatting.ITALIC.toString() + "Hold Shift for more info");
            if (GuiScreen.func_146272_n())
            {
                super.func_77624_a(stack, worldIn, tooltip, advanced);
                tooltip.add(TextFormatting.WHITE.toString() + "Mahiro Set");
            }
		}
	}

	@Override
	public boolean func_82789_a(ItemStack stack, ItemStack repairItem)
	{
		// The ethaxium ingot always counts as a valid repair; any other item falls back to
		// ItemSword's material check.
		return ACItems.ethaxium_ingot == repairItem.func_77973_b() ? true : super.func_82789_a(stack, repairItem);
	}

	// Hunters deal extra damage to the Great Old One bosses
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// The parent's return value is not used; this method returns true whether or not the bonus
		// applies.
		super.func_77644_a(stack, target, attacker);
		// Because the second operator is a single &, Helper.isHunter runs for any attacker once
		// the target type matches, but the instanceof check must still be true for the bonus to
		// apply.
		if ((target instanceof EntityChagaroth || target instanceof EntityDragonBoss || target instanceof EntitySacthoth || target instanceof EntityJzahar)
				&& attacker instanceof EntityPlayer & Helper.isHunter(attacker))
		{
			// After super has run, 11 is subtracted from the target's func_110143_aJ() value and
			// the result is passed to func_70606_j, e.g. 200 becomes 189.
			target.func_70606_j(target.func_110143_aJ() - 11F);
		}
		return true;
	}

	@Override
	public int getMinLevel(ItemStack stack)
	{
		return 5;
	}

	@Override
	public ISkill getRequiredSkill(ItemStack stack)
	{
		return null;
	}

	@Override
	public IPlayableFaction getUsingFaction(ItemStack stack)
	{
		// This faction, together with the level of 5 from getMinLevel, backs the "Requires Level
		// 5+ Hunter" tooltip line.
		return VReference.HUNTER_FACTION;
	}

}
