/*
 * Defines a plain sword that also accepts Items.field_151043_k as a repair material and shows its
 * base-class tooltip and set name only while Shift is held. The constructor sets the names and
 * creative tab and adds the item to the mod's item list.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LuckSword extends ItemSword {
  public LuckSword(String name, Item.ToolMaterial material) {
    super(material);
    this.func_77655_b(name);
    setRegistryName(name);
    this.func_77637_a(TorvaLix.FUNKYMODTAB);
    ItemInit.ITEMS.add(this);
  }

  public boolean func_82789_a(ItemStack stack, ItemStack repairItem) {
    // That one item is accepted whatever the sword's material; any other repair item falls back to
    // the material's own rule.
    return Items.field_151043_k == repairItem.func_77973_b() ? true : super.func_82789_a(stack, repairItem);
  }

  @SuppressWarnings("deprecation")
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    // The tooltip stays empty when the client has no player.
    if (Minecraft.func_71410_x().field_71439_g != null) {
      tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
      if (GuiScreen.func_146272_n()) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(TextFormatting.GRAY + "Bruford Set");
      }
    }
  }
}
