/*
 * A sword that requires level 14 and gives extra reach in the main hand. getAttributeModifiers
 * adds a reach modifier to the modifiers ItemSword already returns. The tooltip states the level
 * that getMinLevel reports, and the display name is shown in gold. The constructor adds the sword
 * to ItemInit.ITEMS like the other tools.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.google.common.collect.Multimap;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SpecialSpear extends ItemSword implements IFactionLevelItem{

	public SpecialSpear(String name, Item.ToolMaterial toolMaterialIn) {
		super(toolMaterialIn);
		this.func_77655_b(name);
		setRegistryName(name);
        func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);

	}
	
	 @SideOnly(Side.CLIENT)
	    @Override
	    public String func_77653_i(final ItemStack stack) {
	        return TextFormatting.GOLD + super.func_77653_i(stack);
	    }

	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {
		
		
		
        // The tooltip stays empty while that field is null; super's lines and the set name are
        // added only in the func_146272_n branch, after the fixed lines.
        if (Minecraft.func_71410_x().field_71439_g != null) {	
        	tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+");
        	tooltip.add(TextFormatting.WHITE.toString() + TextFormatting.BOLD.toString() + "Angelic");
        	tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
            tooltip.add(TextFormatting.WHITE.toString() + "Right click to do a Stand Sealing Lunge!");
            tooltip.add(TextFormatting.ITALIC.toString() + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, advanced);
                tooltip.add(TextFormatting.GRAY.toString() + "Angelic Set");
            }
        }
    }
	
	// Modifier that modifies Reach
		protected static final UUID[] FUNKY_MODIFIER
		= new UUID[]{UUID.fromString("f0b9a999-0cec-4629-8623-053cd0feec3c")};
		protected static final UUID[] FUNKY_MODIFIER2
		= new UUID[]{UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3")};

	    @Override
	    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
	    		
	    		// The parent's map already holds the sword's own modifiers for this slot, and the
	    		// reach entry is added to that same map, so both apply together.
	    		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
	    	    
	    		
	    		// Every other slot, the offhand included, gets the parent's map unchanged.
	    		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
	                // Amount 0.5 with operation 0 adds half a block of reach, e.g. a base of 5.0
	                // becomes 5.5. FUNKY_MODIFIER holds one UUID, so this index has to be 0 for
	                // MAINHAND; any other value throws ArrayIndexOutOfBoundsException.
	                multimap.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(FUNKY_MODIFIER[equipmentSlot.func_188454_b()], "REACHDISTANCE", 0.5D, 0));
	                
	            }
	            return multimap;
	            
	    }
		@Override
		public int getMinLevel(ItemStack stack) {
			// Level 14 matches the "Requires Level 14+" tooltip line.
			return 14;
		}

		@Override
		public ISkill getRequiredSkill(ItemStack stack) {
			return null;
		}

		@Override
		public IPlayableFaction getUsingFaction(ItemStack stack) {
			// No faction is named here, unlike ToolSword and the two vampire items; both this
			// method and getRequiredSkill return null for every stack.
			return null;
		}
}
