/*
 * A Christmas set sword that can also be used by right-clicking to heal and feed the player. Using
 * it gives Regeneration II for 3 seconds; it then adds 3 food to a non-vampire or lets a vampire
 * drink 3 blood through Vampirism. It goes on a 45-second cooldown and loses 2 durability. It also
 * takes one extra repair item on top of the material's own.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import de.teamlapen.vampirism.util.Helper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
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

public class CandyCaneSword extends ItemSword {

	/**
	 * ItemSword takes its stats and durability from the material, and the item is then named,
	 * placed in the mod tab and added to ItemInit.ITEMS.
	 */
	public CandyCaneSword(String name, ToolMaterial material) {
		super(material);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);
	}
	
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
    	// Prefixes the inherited name with WHITE formatting.
    	return TextFormatting.WHITE + super.func_77653_i(stack);
    }

    public boolean func_82789_a(ItemStack stack, ItemStack repairItem)
	{
		// Returns true for Items.field_151102_aT. Any other item falls back to the sword
		// material's usual repair rule.
		return Items.field_151102_aT == repairItem.func_77973_b() ? true : super.func_82789_a(stack, repairItem);
	}
	
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    	// Nothing is added while Minecraft's field_71439_g is null. The inherited lines, the
    	// repair note and the set name appear only while GuiScreen.func_146272_n() is true.
    	if (Minecraft.func_71410_x().field_71439_g != null) {
    		{
    			tooltip.add(TextFormatting.RED + "-Gives Regeneration II (0:03) if right clicked");
    			tooltip.add(TextFormatting.WHITE + "-Increases Player's Food Level by 3");
    		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
    		if (GuiScreen.func_146272_n()) {
    			super.func_77624_a(stack, worldIn, tooltip, flagIn);
    			tooltip.add(TextFormatting.WHITE + "Can be repaired via sugar");
    			tooltip.add(TextFormatting.RED + "Christmas" + TextFormatting.WHITE + " Set");
    		}

    	}
    }
    }


    @Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
    	// The use works only when func_184592_cb's stack is empty (func_190926_b) or
    	// func_70093_af() is true. Otherwise the method returns PASS and does nothing.
    	if (playerIn.func_184592_cb().func_190926_b() || playerIn.func_70093_af()) {
        	ItemStack stack = playerIn.func_184586_b(handIn);
    		// Every effect, the cooldown and the damage run only when field_72995_K is false, yet
    		// SUCCESS is returned either way.
    		if(!worldIn.field_72995_K) {
    			// Duration 60 ticks is 3 seconds, and amplifier 1 is level II, matching the
    			// tooltip's "Regeneration II (0:03)".
    			playerIn.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 1));
    			if (!Helper.isVampire(playerIn)) {
    				// The cap of 17 keeps the result at most 20. For example, 17 becomes 20, while
    				// 18 or more gets no food at all rather than a partial top-up.
    				if (playerIn.func_71024_bL().func_75116_a() <= 17) {
    					playerIn.func_71024_bL().func_75114_a(playerIn.func_71024_bL().func_75116_a() + 3);
    				}   				
    			} if (Helper.isVampire(playerIn)) {
    				// Vampires get 3 blood with a 1.2 saturation factor through their
    				// VampirePlayer instead of normal food.
    				VampirePlayer.get(playerIn).drinkBlood(3, 1.2F);
    			}
    			// The cooldown is 20 * 45 = 900 ticks, which is 45 seconds.
    			playerIn.func_184811_cZ().func_185145_a(this, 20 * 45);
                // Durability loss of 2 is skipped when the field_75098_d capability flag is set.
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    stack.func_77972_a(2, playerIn);
                }
    		}
    		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    		}
    	return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }
}
