/*
 * An Angelic set sword that adds bonus damage whenever a player hits with it. After the normal
 * sword hit handling, the target takes a further 3.0 of DamageSource.field_76376_m, which the
 * tooltip lists as "+3 Magic Damage". Like the other Angelic items, it has a gold name, a
 * level-gated tooltip, and a fixed Vampirism minimum level of 14 with no skill or faction.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AngelicIceSword extends ItemSword implements IFactionLevelItem{

	/**
	 * ItemSword takes its combat values from the material. The item is then named, placed in the
	 * mod tab and added to ItemInit.ITEMS.
	 */
	public AngelicIceSword(String name, ToolMaterial material) {
		super(material);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);

	}
	
//Colored display name
    @SuppressWarnings("deprecation")
	@SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
    	{
            // Prefixes the inherited name with GOLD formatting.
            return TextFormatting.GOLD + super.func_77653_i(stack);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    	// The fixed lines need Minecraft's field_71439_g to be non-null. The inherited lines and
    	// the set name are added only while GuiScreen.func_146272_n() is true.
    	if (Minecraft.func_71410_x().field_71439_g != null) {
    		tooltip.add(TextFormatting.GOLD + "Requires Level 14+");
    		tooltip.add(TextFormatting.WHITE + "" + TextFormatting.BOLD + "Angelic");
    	    tooltip.add(TextFormatting.BLUE + "" + TextFormatting.BOLD + "Unbreakable");
    	    tooltip.add(TextFormatting.WHITE + "Right click to give WIP");
    	    tooltip.add(TextFormatting.BLUE + "+3 Magic Damage");
    	    tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
    		if (GuiScreen.func_146272_n()) {
    			super.func_77624_a(stack, worldIn, tooltip, flagIn);
    			tooltip.add(TextFormatting.GRAY + "Angelic Set");
    		}

    	}
    }
    
    /**
     * The parent's hit handling runs first, then the bonus is applied, and the parent's result is
     * what gets returned.
     */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        super.func_77644_a(stack, target, attacker);

        // Only player attackers add the bonus, so any other attacker holding this sword deals just
        // the normal sword hit.
        if (attacker instanceof EntityPlayer) {
            // field_70172_ad on the target is set to 10 immediately before the extra 3.0 damage is
            // applied.
            target.field_70172_ad = 10;
            target.func_70097_a(DamageSource.field_76376_m, 3.0F);
        }
		return super.func_77644_a(stack, target, attacker);
	}

    /**
     * Returns 14 for every stack, matching "Requires Level 14+".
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
	 * Returns true for every stack.
	 */
	public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }
    
	
}
