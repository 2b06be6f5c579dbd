/*
 * Defines a hunter sword for Vampirism level 14 and up that weakens each target it hits and counts
 * kills of shadow creatures as souls, stored in the stack's NBT under the key souls. func_77644_a
 * applies the effect and, when a hit leaves a shadow creature at zero health, calls increaseSouls
 * and clamps the count at 1024. getSouls reads the count and returns 0 for stacks with no tag or
 * no key. The tooltip shows the count as n/1024.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.shinoow.abyssalcraft.api.AbyssalCraftAPI;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NyarukoSword extends ItemSword implements IFactionLevelItem {
    public NyarukoSword(String name, Item.ToolMaterial material) {
        super(material);
        this.func_77655_b(name);
        setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        ItemInit.ITEMS.add(this);
    }

    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        // Putting the gold formatting code before the inherited name colours the whole name.
        return TextFormatting.GOLD + super.func_77653_i(stack);
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (Minecraft.func_71410_x().field_71439_g != null) {
            // A stack with no tag shows Souls: 0/1024, because getSouls falls back to 0.
            int souls = this.getSouls(stack);
            tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+ Hunter");
            tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
            tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
            tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Requires 15 shadow souls for CQC Burst!");
            tooltip.add(TextFormatting.WHITE + "-Weakness I (0:04) on strike");
            tooltip.add(TextFormatting.WHITE + "Souls: " + souls + "/1024");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(
                        TextFormatting.WHITE + "CQC Burst (0:15) - Recoil I (0:01), Haste I (0:01), Resistance II (0:01)");
                tooltip.add(TextFormatting.WHITE + "Shadow Souls - Souls from Omothol and Shadow Realm");
                tooltip.add(TextFormatting.GRAY + "Nyarlathothep Set");
            }
        }
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        super.func_77644_a(stack, target, attacker);
        target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 80, 0));
        // Killing a shadow creature collects a soul, capped at 1024
        if (target.func_110143_aJ() == 0.0F && target.func_70668_bt() == AbyssalCraftAPI.SHADOW) {
            // Incrementing first and then stepping back holds the count at the cap: at 1024 it
            // rises to 1025 and is set back to 1024.
            increaseSouls(stack);
            if (getSouls(stack) > 1024)
                setSouls(getSouls(stack) - 1, stack);
        }
        return true;
    }

    public int getMinLevel(ItemStack stack) {
        return 14;
    }

    public ISkill getRequiredSkill(ItemStack stack) {
        return null;
    }

    public IPlayableFaction getUsingFaction(ItemStack stack) {
        return VReference.HUNTER_FACTION;
    }

    /**
     * Creates an empty tag when the stack has none, so the write below has a compound to go into;
     * the new count is read back from NBT and returned.
     */
    public int increaseSouls(ItemStack stack) {
        if (!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("souls", getSouls(stack) + 1);
        return getSouls(stack);
    }

    /**
     * Writes the count directly and expects the stack to already have a tag, which func_77644_a
     * ensures by calling increaseSouls first.
     */
    public int setSouls(int souls, ItemStack stack) {
        stack.func_77978_p().func_74768_a("souls", souls);
        return getSouls(stack);
    }

    /**
     * A missing tag or a missing key both count as 0 souls.
     */
    public int getSouls(ItemStack stack) {
        return (stack.func_77942_o() && stack.func_77978_p().func_74764_b("souls"))
                ? stack.func_77978_p().func_74762_e("souls")
                : 0;
    }
}
