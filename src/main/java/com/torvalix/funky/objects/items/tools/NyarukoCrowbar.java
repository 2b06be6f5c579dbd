/*
 * Defines a hunter sword for Vampirism level 10 and up that adds a nausea effect on each hit and
 * can be repaired with ACItems.ethaxium_ingot. The constructor sets the names and creative tab and
 * adds the item to the mod's item list. The tooltip adds the base-class lines, the effect and the
 * set name only while Shift is held.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.shinoow.abyssalcraft.api.item.ACItems;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NyarukoCrowbar extends ItemSword implements IFactionLevelItem {
    public NyarukoCrowbar(String name, Item.ToolMaterial material) {
        super(material);
        this.func_77655_b(name);
        setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        ItemInit.ITEMS.add(this);
    }

    public boolean func_82789_a(ItemStack stack, ItemStack repairItem) {
        // The ingot is accepted whatever the material; anything else uses the material's normal
        // repair rule.
        return ACItems.ethaxium_ingot == repairItem.func_77973_b() ? true : super.func_82789_a(stack, repairItem);
    }

    @SuppressWarnings("deprecation")
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 10+ Hunter");
            tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
            tooltip.add(TextFormatting.GOLD.toString() + "Divine");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.WHITE + "-Nausea II (0:04) on strike");
                tooltip.add(TextFormatting.GRAY + "Nyarlathothep Set");
            }
        }
    }

    /**
     * The base hit logic runs first and the effect is added after it; the method always returns
     * true, whatever the base call returned.
     */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        super.func_77644_a(stack, target, attacker);
        // 80 ticks at amplifier 1 is level II for 4 seconds at 20 ticks per second, matching the
        // tooltip's Nausea II (0:04).
        target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 80, 1));
        return true;
    }

    /**
     * Level 10 with the hunter faction backs the Level 10+ Hunter tooltip line.
     */
    public int getMinLevel(ItemStack stack) {
        return 10;
    }

    public ISkill getRequiredSkill(ItemStack stack) {
        return null;
    }

    public IPlayableFaction getUsingFaction(ItemStack stack) {
        return VReference.HUNTER_FACTION;
    }
}
