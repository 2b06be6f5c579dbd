/*
 * Defines a hunter-only sword that puts two Vampirism potion effects on each target it hits. On
 * right click, it gives the wielder a brief launch effect and then starts a long cooldown. Like
 * the other tools, it registers itself in ItemInit.ITEMS when constructed and reports its faction
 * and minimum level through IFactionLevelItem. The tooltip states the on-hit effects and their
 * durations as fixed text, so it has to be kept in step by hand with the values in the hit method.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.tmtravlr.potioncore.potion.PotionLaunch;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;
import de.teamlapen.vampirism.core.ModPotions;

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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HasturBook extends ItemSword implements IFactionLevelItem {

	public HasturBook(String name, Item.ToolMaterial material) {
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
			// Prefixes a formatting code so the item name renders gold.
			return TextFormatting.GOLD + super.func_77653_i(itemStack);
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
				tooltip.add(TextFormatting.WHITE + "-Right click to Launch");
					tooltip.add(TextFormatting.RED + "-Blood Thirst V (0:02) on strike");
				tooltip.add(TextFormatting.WHITE + "-Toxicant (0:02) on strike");
				tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
				// The base class lines and the set name appear only while Shift is held.
				if (GuiScreen.func_146272_n()) {
					super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.GOLD + "Hastur Set");
				
				}
				
			}
		
		}

		@Override
		public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
			// The base sword hit handling runs first, which costs the stack durability; its return
			// value is not used.
			super.func_77644_a(stack, target, attacker);
			// 40 ticks is 2 seconds at 20 ticks per second, which matches the "(0:02)" tooltip;
			// amplifier 0 is level I.
			target.func_70690_d(new PotionEffect(ModPotions.poison, 40, 0));
			// Amplifier 4 is level V, as the tooltip shows.
			target.func_70690_d(new PotionEffect(ModPotions.thirst, 40, 4));
			return true;	
		}
		@Override
	    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	    {
	        // The launch runs only when the off hand is empty or the player is sneaking. Otherwise
	        // PASS is returned, so the game can go on to the off-hand item.
	        if (playerIn.func_184592_cb().func_190926_b() || playerIn.func_70093_af())
	        {
	        	// The effect and the cooldown are applied on the server only, yet both sides
	        	// return SUCCESS, so the client still plays the use.
	        	if (!worldIn.field_72995_K)
	            {
	        		// The launch effect lasts five ticks, at amplifier 0.
	        		playerIn.func_70690_d(new PotionEffect(PotionLaunch.INSTANCE,5, 0));
	    	  	  	// 900 ticks is 45 seconds before the book can launch again.
	    	  	  	playerIn.func_184811_cZ().func_185145_a(this, 900);

		        }

	            return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	        }
	        else
	        {
	            return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
	        }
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
