/*
 * Defines a vampire-only sword item that registers itself when constructed and shows coloured
 * tooltip lines on the client. The constructor uses one string for both the translation key and
 * the registry name, puts the item in the mod's creative tab and appends it to the shared
 * ItemInit.ITEMS list. This means each instance must be built before anything reads that list. The
 * IFactionLevelItem methods tell Vampirism the faction and minimum level that the tooltip text
 * advertises.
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

public class Crissaegrim extends ItemSword implements IFactionLevelItem {

	public Crissaegrim(String name, Item.ToolMaterial material) {
		super(material);
	      // The translation key and the registry name both come from name, so that one string must
	      // be unique among the mod's items.
	      this.func_77655_b(name);
	      this.setRegistryName(name);
          this.func_77637_a(TorvaLix.FUNKYMODTAB);
	      ItemInit.ITEMS.add(this);
	   }
	   
	   @SideOnly(Side.CLIENT)
		@Override
		public String func_77653_i(ItemStack itemStack)
		{
			// Putting a formatting code in front of the base name makes the item name render dark
			// gray wherever it is shown.
			return TextFormatting.DARK_GRAY + super.func_77653_i(itemStack);
		}
	    
	    @SuppressWarnings("deprecation")
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	    	super.func_77624_a(stack, worldIn, tooltip, flagIn);
			// These lines are added only while a client player exists; without one, the tooltip
			// holds only what the base class added above.
			if (Minecraft.func_71410_x().field_71439_g != null) {
				tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+ Vampire");
				tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
				tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
				tooltip.add(TextFormatting.WHITE + "- Anti-matter on strike");
				tooltip.add(TextFormatting.WHITE + "Right click to do a ranged slash!");
				

				
				tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
				// This part appears only while a Shift key is held.
				if (GuiScreen.func_146272_n()) {
					super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.RED + "Castlevania Set");
				
				}
				
			}
		
		}

	
	/**
	 * This must stay in step with the "Level 14+" tooltip text, which is written separately.
	 */
	public int getMinLevel(ItemStack stack) {
		return 14;
	}

	@Nullable
	public ISkill getRequiredSkill(ItemStack stack) {
		// Null means the item needs no skill beyond the faction and the level.
		return null;
	}

	public IPlayableFaction getUsingFaction(ItemStack stack) {
		return VReference.VAMPIRE_FACTION;
	}
	}
