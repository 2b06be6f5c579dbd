/*
 * A stackable horn that, when used, looks for living entities around the player and gives each one
 * that passes its filter two potion effects for 200 ticks, while sending the player a chat
 * message, playing a sound and putting the item on cooldown. It also reports a fixed level of 14
 * through the Vampirism IFactionLevelItem interface, which the tooltip shows as "Requires Level
 * 14+". If the player is moving too fast on either horizontal axis, or nothing in range matches,
 * the use still succeeds, but no effect, sound or cooldown follows.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;
import de.teamlapen.vampirism.core.ModPotions;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import noppes.npcs.entity.EntityCustomNpc;

@Mod.EventBusSubscriber
public class AngelHorn extends Item implements IFactionLevelItem {

	/**
	 * Passes the name to both naming setters, puts the item in the mod's creative tab, sets 64
	 * through func_77625_d and adds the item to ItemInit.ITEMS, the shared list the mod keeps its
	 * items in.
	 */
	public AngelHorn(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(64);
		ItemInit.ITEMS.add(this);
	}

	/**
	 * Adds exactly one stack, with count 1 and metadata 0, and only when func_194125_a accepts the
	 * tab being filled.
	 */
	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if ( this.func_194125_a(tab) ) {
            list.add(new ItemStack(this, 1, 0));
        }
    }

	//Colored display name
    @SuppressWarnings("deprecation")
	@SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
    	{
            // Prefixes the inherited name with GOLD formatting, so all localisation still comes
            // from the parent.
            return TextFormatting.GOLD + super.func_77653_i(stack);
        }
    }

    /**
     * Adds the fixed lines only when Minecraft's field_71439_g is non-null. The inherited tooltip
     * lines and the set name appear only while GuiScreen.func_146272_n() is true, matching the
     * "Hold Shift" hint.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    	if (Minecraft.func_71410_x().field_71439_g != null) {
    		tooltip.add(TextFormatting.GOLD + "Requires Level 14+");
    		tooltip.add(TextFormatting.WHITE + "" + TextFormatting.BOLD + "Angelic");
    	    tooltip.add(TextFormatting.BLUE + "" + TextFormatting.BOLD + "Unbreakable");
    	    tooltip.add(TextFormatting.WHITE + "Right click to use Shout of The Heavens (0:10)");
    	    tooltip.add(TextFormatting.WHITE + "Shout of the Heavens - Freezes horses/donkeys");
    	    tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
    		if (GuiScreen.func_146272_n()) {
    			super.func_77624_a(stack, worldIn, tooltip, flagIn);
    			tooltip.add(TextFormatting.GRAY + "Angelic Set");
    		}

    	}
    }

    /**
     * The raw ActionResult construction is what the deprecation suppression covers.
     */
    @SuppressWarnings("deprecation")
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// The comparison is on the signed values of field_70159_w and field_70179_y, each checked
		// against 1.5.
		if (playerIn.field_70159_w <= 1.5 && playerIn.field_70179_y <= 1.5) {

            // find the living entities around the player
            List<EntityLivingBase> entities = EntityDetector.getEntitiesAround(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 95, 8, false);

            // Each matching entity triggers the whole block, so the message, sound and cooldown
            // repeat once per match. For example, three matching horses give three chat messages
            // and three sounds, and the cooldown is set three times.
            for (EntityLivingBase e : entities)
            {
                if (e.func_184222_aU() && e != playerIn && !(e instanceof EntityCustomNpc) && !(e instanceof EntityArmorStand) && e instanceof EntityHorse || e instanceof EntityDonkey)
                {
                    double motionX = e.func_70681_au().nextGaussian() * 0.02D;
                    double motionY = e.func_70681_au().nextGaussian() * 0.1D;
                    double motionZ = e.func_70681_au().nextGaussian() * 0.02D;
                    // The true flag is passed to func_146105_b along with the message.
                    playerIn.func_146105_b(new TextComponentString("Behold! The might of the Angels!"), (true));

                    // Both effects last 200 ticks, which is 10 seconds at 20 ticks per second and
                    // matches the "(0:10)" in the tooltip. ModPotions.freeze is the one that fits
                    // the "Freezes horses/donkeys" text.
                    e.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 200));
                    e.func_70690_d(new PotionEffect(ModPotions.freeze, 200));
                    
                    worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_191263_gW, SoundCategory.PLAYERS, 1F, 1.5F);
                    // The cooldown is 20 * 30 = 600 ticks, or 30 seconds. It is set inside the
                    // loop, so it applies only when at least one entity matched.
                    playerIn.func_184811_cZ().func_185145_a(this, 20 * 30);
                }
            }
        }
			// SUCCESS is returned in every case, including when the speed check failed or nothing
			// matched.
			return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
		}
    	
    /**
     * The 14 here matches the tooltip's "Requires Level 14+". getRequiredSkill and getUsingFaction
     * below both return null, so no skill or faction is named.
     */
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
		return null;
	}


	/**
	 * Returns true for every stack, whatever its contents.
	 */
	public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }

}
