/*
 * Defines a hunter-only sword whose own code covers only presentation: a yellow name, a permanent
 * enchantment glint and a tooltip. The tooltip advertises the level, the faction and an armour
 * bonus that this class does not apply itself. It registers itself in ItemInit.ITEMS when
 * constructed and reports the hunter faction and level 14 through IFactionLevelItem.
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

public class IronStriver extends ItemSword implements IFactionLevelItem {

	public IronStriver(String name, Item.ToolMaterial material) {
		super(material);
	      this.func_77655_b(name);
	      // The registry name is the same string as the translation key, so it must be unique
	      // among the mod's items.
	      this.setRegistryName(name);
          this.func_77637_a(TorvaLix.FUNKYMODTAB);
	      ItemInit.ITEMS.add(this);
	   }
	   
	   @SideOnly(Side.CLIENT)
		@Override
		public String func_77653_i(ItemStack itemStack)
		{
			// Prefixes a formatting code so the item name renders yellow.
			return TextFormatting.YELLOW + super.func_77653_i(itemStack);
		}
	    
	    @SuppressWarnings("deprecation")
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			// Tooltip lines are added only while a client player exists.
			if (Minecraft.func_71410_x().field_71439_g != null) {
				tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+ Hunter");
				tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
				tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
				// This Strength line is text only; nothing in this class grants the effect.
				tooltip.add(TextFormatting.RED.toString() + "Strength II w/ CQC Enhancer Armor");				
				tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
				// The base class lines and the set name appear only while Shift is held.
				if (GuiScreen.func_146272_n()) {
					super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.RED + "Nyarlathothep Set");
				
				}
				
			}
		
		}

	
		@Override
		public boolean func_77636_d(ItemStack itemStack)
		{
			// The sword glints whatever enchantments the stack has.
			return true;
		}	
		public int getMinLevel(ItemStack stack) {
			// This must stay in step with the "Level 14+ Hunter" tooltip line.
			return 14;
		}

		@Nullable
		public ISkill getRequiredSkill(ItemStack stack) {
			// Null means the item needs no skill beyond the faction and the level.
			return null;
		}

		public IPlayableFaction getUsingFaction(ItemStack stack) {
			return VReference.HUNTER_FACTION;
		}
	}
