/*
 * Defines a single-stack armor item that, on every armor tick, marks its own stack unbreakable and
 * refreshes a set of short potion effects on the wearer. When the vampire helper reports the
 * player as a vampire, it adds further effects and a message. The rendering hooks resolve the
 * supplied model supplier on each call for both the model and the texture. The client tooltip adds
 * fixed colored lines, plus extra detail while the Shift check passes.
 */
package com.torvalix.funky.objects.items.armor;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import de.teamlapen.vampirism.util.Helper;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ArmorHasturItem extends ItemArmor {
	/**
	 * Both supplier levels are resolved on every model or texture request, not once at
	 * construction.
	 */
	private Supplier<Supplier<ArmorBaseModel>> armorModel;

	public ArmorHasturItem(String name, ArmorMaterial material, EntityEquipmentSlot equipmentSlot,
			Supplier<Supplier<ArmorBaseModel>> armorModel) {
		super(material, 0, equipmentSlot);

		this.func_77655_b(name);
		this.setRegistryName(name);

		this.func_77625_d(1);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);

		// Construction itself adds the item to ItemInit.ITEMS, so each constructed instance adds
		// one entry.
		ItemInit.ITEMS.add(this);

		this.armorModel = armorModel;
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
		// If the stack has no tag yet, one is created first so the Unbreakable flag can be
		// written; the flag is then set again on every tick.
		if (itemstack.func_77978_p() == null) {
			itemstack.func_77982_d(new NBTTagCompound());
		}

		itemstack.func_77978_p().func_74757_a("Unbreakable", true);

		// Each effect lasts 60 ticks (3 seconds) and is reapplied every tick while worn, so it
		// does not lapse. The third number is the amplifier, so 14 means level 15. The two false
		// flags make it non-ambient with no particles.
		player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 60, 14, false, false));
		player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 60, 0, false, false));
		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 60, 3, false, false));
		player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 260, 2, false, false));
		
		player.func_70690_d(new PotionEffect(PotionInit.Materialization, 60, 0, false, false));

		if (Helper.isVampire(player)) {
			// Here the first flag is true, so these effects are added as ambient, and the message
			// is sent again on every tick.
			player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 4, true, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, 3, true, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 60, 3, true, false));
			player.func_146105_b(new TextComponentString("You don't feel so good..."), true);
		}

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		// With no client player, the tooltip gets no lines at all.
		if (Minecraft.func_71410_x().field_71439_g == null) {
			return;
		}

		tooltip.add((TextFormatting.RED.toString() + "Poisonous to Hunters"));

		tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
		tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");

		// Only in this branch is the base tooltip appended, after the four fixed lines.
		if (GuiScreen.func_146272_n()) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(TextFormatting.GRAY + "Hastur Set");
			tooltip.add(TextFormatting.RED + "Requires full set");
		}

	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return TextFormatting.YELLOW + super.func_77653_i(stack);
	}

	@Nullable
	public final ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot armorSlot,
			ModelBiped defaultArmor) {
		// The resolved model is configured with applyEntityStats before applySlot, and the result
		// is returned.
		return armorModel.get().get().applyEntityStats(defaultArmor).applySlot(armorSlot);
	}

	@Nullable
	public final String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return armorModel.get().get().getTexture();
	}
}
