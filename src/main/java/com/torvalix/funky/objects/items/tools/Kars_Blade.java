/*
 * Defines a vampire-only sword whose code covers only presentation: a white display name and a
 * tooltip. The tooltip lists the level, the faction and a Haste set bonus, which this class
 * describes but does not grant. Constructing it registers it in ItemInit.ITEMS, and the
 * IFactionLevelItem methods report the vampire faction with minimum level 14.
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
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Kars_Blade extends ItemSword implements IFactionLevelItem {

	public Kars_Blade(String name, Item.ToolMaterial material) {
		super(material);
	      this.func_77655_b(name);
	      this.setRegistryName(name);
          this.func_77637_a(TorvaLix.FUNKYMODTAB);
	      ItemInit.ITEMS.add(this);
	   }
	   
	   @SideOnly(Side.CLIENT)
		@Override
		public String func_77653_i(ItemStack itemStack)
		{
			// Prefixes a formatting code so the item name renders white.
			return TextFormatting.WHITE + super.func_77653_i(itemStack);
		}
	    
	    @SuppressWarnings("deprecation")
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	    	// The base tooltip lines are added before the player check, so they appear even when
	    	// no client player exists.
	    	super.func_77624_a(stack, worldIn, tooltip, flagIn);
			// The item's own lines are added only while a client player exists.
			if (Minecraft.func_71410_x().field_71439_g != null) {
				tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+ Vampire");
				tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
				tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
				// This Haste line is text only; nothing in this class applies the bonus.
				tooltip.add(TextFormatting.YELLOW.toString() + "Full Kars Set & Main Hand & OffHand Bonus: Haste III");				
				tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
				// The set name is appended only while Shift is held.
				if (GuiScreen.func_146272_n()) {
					super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.RED + "Kars Set");
				
				}
				
			}
		
		}

	
	public int getMinLevel(ItemStack stack) {
		// This must stay in step with the "Level 14+ Vampire" tooltip line.
		return 14;
	}

	@Nullable
	public ISkill getRequiredSkill(ItemStack stack) {
		// Null means the item needs no skill beyond the faction and the level.
		return null;
	}

	public IPlayableFaction getUsingFaction(ItemStack stack) {
		// Reports the vampire faction, which matches the tooltip's requirement line.
		return VReference.VAMPIRE_FACTION;
	}
	}
