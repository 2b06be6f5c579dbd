/*
 * A vampire item for level 14 and up. On the non-remote side only, its func_77659_a handler sends
 * the player a "PewPew!" message, calls func_77972_a with 1 on the held stack and starts this
 * item's cooldown. Both sides return SUCCESS with the stack read again from the hand. The
 * IFactionLevelItem methods report the level and faction, and the name and tooltip overrides style
 * the client text.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class VampireShotgun extends Item implements IFactionLevelItem {

	public VampireShotgun(String name) {
		
		this.func_77655_b(name);
		setRegistryName(name);
		func_77637_a(TorvaLix.FUNKYMODTAB);
		// The value 10 is passed to func_77656_e before the item is added to ItemInit.ITEMS.
		this.func_77656_e(10); //Durability
		ItemInit.ITEMS.add(this);
		
	}
	

	
	 @SideOnly(Side.CLIENT)
	    @Override
	    public String func_77653_i(final ItemStack stack) {
	        return TextFormatting.DARK_GRAY + super.func_77653_i(stack);
	    }

	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {
        // The parent's lines come first here, outside the null check, so they appear even when
        // that field is null.
        super.func_77624_a(stack, worldIn, tooltip, advanced);
        if (Minecraft.func_71410_x().field_71439_g != null) {
        	tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+ Vampire");
        	tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
            tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
            tooltip.add(TextFormatting.ITALIC.toString() + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, advanced);
                tooltip.add(TextFormatting.RED.toString() + "Castlevania Set");
                tooltip.add(TextFormatting.WHITE.toString() + "- Anti-matter on strike");
            }
        }
    }
	
	@Override
	 public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
	        
	        // This stack is used for the server-side changes below; the return statement reads the
	        // hand again after they are made.
	        ItemStack stack = player.func_184586_b(hand);
	        // Runs on the server, which owns the stack's damage and the cooldown the client is sent.
	        if (!world.field_72995_K) {
	            player.func_146105_b(new TextComponentString("PewPew!"), true);
	            stack.func_77972_a(1, player);
	            
	            // The value 60 is passed to func_185145_a together with this item.
	            player.func_184811_cZ().func_185145_a(this, 60);
	        }
	        
	        // SUCCESS is returned on both sides, even though only the server branch touches the
	        // stack.
	        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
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
		// This faction, together with the level of 14 from getMinLevel, backs the "Requires Level
		// 14+ Vampire" tooltip line.
		return VReference.VAMPIRE_FACTION;
	}
	
	}
