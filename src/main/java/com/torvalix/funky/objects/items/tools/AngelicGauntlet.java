/*
 * A sword-based item for the Angelic set. While it is held in the main hand, it adds a small
 * modifier to the PotionCore damage-resistance attribute on top of the sword's usual modifiers. It
 * prints a gold name and a fixed tooltip, and it reports a minimum level of 14, with no skill or
 * faction, through the Vampirism IFactionLevelItem interface.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.google.common.collect.Multimap;
import com.tmtravlr.potioncore.PotionCoreAttributes;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AngelicGauntlet extends ItemSword implements IFactionLevelItem{

	/**
	 * The ToolMaterial goes to ItemSword, which takes the combat values from it. The rest of the
	 * constructor names the item, sets its tab and adds it to ItemInit.ITEMS, as the other items
	 * here do.
	 */
	public AngelicGauntlet(String name, ToolMaterial material) {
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
    	// Nothing is added unless Minecraft's field_71439_g is non-null. The parent's tooltip
    	// lines and the "Angelic Set" line are added only while GuiScreen.func_146272_n() is true.
    	if (Minecraft.func_71410_x().field_71439_g != null) {
    		tooltip.add(TextFormatting.GOLD + "Requires Level 14+");
    		tooltip.add(TextFormatting.WHITE + "" + TextFormatting.BOLD + "Angelic");
    	    tooltip.add(TextFormatting.BLUE + "" + TextFormatting.BOLD + "Unbreakable");
    	    tooltip.add(TextFormatting.WHITE + "Right click to give WIP");
    	    tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
    		if (GuiScreen.func_146272_n()) {
    			super.func_77624_a(stack, worldIn, tooltip, flagIn);
    			tooltip.add(TextFormatting.GRAY + "Angelic Set");
    		}

    	}
    }

    /**
     * Fixed UUIDs give the modifier the same identity on every call, so each computation yields
     * the same key instead of a fresh one.
     */
    protected final static UUID[] FUNKY_MODIFIER = new UUID[] { UUID.fromString("f0b9a999-0cec-4629-8623-053cd0feec3d") };
    protected final static UUID[] FUNKY_MODIFIER2 = new UUID[] { UUID.fromString("f0b9a998-0cec-4629-8623-053cd0feec3f") };

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		// The map starts as the sword's own modifiers for this slot, and the resistance entry is
		// added to it.
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);

		// Only MAINHAND gets the extra entry, so holding the item in the off hand or elsewhere
		// adds nothing. The array holds one UUID, which is read at the index func_188454_b gives
		// for MAINHAND.
		if (slot == EntityEquipmentSlot.MAINHAND) {
					// Amount 0.02 with operation 1, which in Minecraft's attribute maths adds 0.02
					// times the attribute's base value. For example, a base of 1.0 rises to 1.02.
					multimap.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(FUNKY_MODIFIER[slot.func_188454_b()], "Funkydefense", 0.02F, 1));
				}
		return multimap;
	}
    
    /**
     * Returns the fixed minimum level of 14 shown in the tooltip, whatever the stack.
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
