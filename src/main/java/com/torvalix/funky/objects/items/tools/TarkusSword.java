/*
 * A main-hand sword that gives a full block of extra reach through an added attribute modifier. It
 * can also be repaired with the item in Items.field_151042_j, and it shows its set name in the
 * tooltip only on request. The constructor adds it to ItemInit.ITEMS like the other tools.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TarkusSword extends ItemSword{

	public TarkusSword(String name, Item.ToolMaterial toolMaterialIn) {
		super(toolMaterialIn);
		this.func_77655_b(name);
		setRegistryName(name);
        func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);
	}
	


	// Modifier that modifies Reach
			protected static final UUID[] FUNKY_MODIFIER
			= new UUID[]{UUID.fromString("f0b9a999-0cec-4629-8623-053cd0feec3c")};
			protected static final UUID[] FUNKY_MODIFIER2
			= new UUID[]{UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3")};

		    @Override
		    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		    		
		    		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
		    	    
		    	
		    		// Only the main hand gets the extra entry; every other slot returns the
		    		// parent's map as it is.
		    		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
		                // Amount 1.0 with operation 0 adds one block, e.g. a base reach of 5.0
		                // becomes 6.0. FUNKY_MODIFIER has a single element, so this index must be
		                // 0 for the lookup to succeed.
		                multimap.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(FUNKY_MODIFIER[equipmentSlot.func_188454_b()], "REACHDISTANCE", 1.0D, 0));
		                
		            }
		            return multimap;
		            
		    }
		    
		    @Override
		    public boolean func_82789_a(ItemStack stack, ItemStack repairItem)
		    {
		        // That item always counts as a valid repair; any other item falls back to
		        // ItemSword's own material check.
		        return Items.field_151042_j == repairItem.func_77973_b() ? true : super.func_82789_a(stack, repairItem);
		    }
		    
		    @Override
		    @SideOnly(Side.CLIENT)
		    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
		    {
		        // Nothing is added while that field is null; the prompt line always comes before
		        // the parent lines and set name, which are gated by func_146272_n.
		        if (Minecraft.func_71410_x().field_71439_g != null) {
			           tooltip.add(TextFormatting.ITALIC.toString() + "Hold Shift for more info");
			            if (GuiScreen.func_146272_n()) {
			                super.func_77624_a(stack, worldIn, tooltip, advanced);
			                tooltip.add(TextFormatting.GRAY.toString() + "Tarkus Set");
			            }
		        }
		    }

}
