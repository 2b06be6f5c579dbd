/*
 * Defines a wearable armor item that registers itself in ItemInit.ITEMS when constructed and takes
 * its 3D model and texture from a supplier supplied by the caller. Every armor tick it marks the
 * worn stack "Unbreakable". It then checks whether the player wears all four Nyaruko pieces, holds
 * IRON_STRIVER and counts as a hunter to Helper; if so it grants a short effect, and otherwise,
 * for a vampire, three harmful effects and a message. Client-only methods add a tooltip and a gold
 * display name.
 */
package com.torvalix.funky.objects.items.armor;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.util.Helper;

import java.util.List;
import java.util.UUID;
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

public class ArmorNyarItem extends ItemArmor {

	/**
	 * The double supplier is resolved only inside getArmorModel and getArmorTexture, so no model
	 * object is reached while the item is being constructed.
	 */
	private Supplier<Supplier<ArmorBaseModel>> armorModel;

	/**
	 * Each call adds the new instance to ItemInit.ITEMS, so constructing the same item twice puts
	 * two entries in that list.
	 */
	public ArmorNyarItem(String name, ArmorMaterial material, EntityEquipmentSlot piece, Supplier<Supplier<ArmorBaseModel>> armorModel) {
		super(material, 0, piece);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(1);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);
		this.armorModel = armorModel;
	}

	/**
	 * Runs once per tick for each worn piece, so with a full set the checks and effects below run
	 * four times per tick.
	 */
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {

		// A stack without a compound first gets an empty one, so the next line always has a
		// compound to write the flag into.
		if (itemstack.func_77978_p() == null) {
			itemstack.func_77982_d(new NBTTagCompound());
		}
		itemstack.func_77978_p().func_74757_a("Unbreakable", true);

		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemInit.BOOTS_NYARUKO
				&& player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemInit.LEGGINGS_NYARUKO
				&& player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemInit.CHESTPLATE_NYARUKO
				&& player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemInit.HELMET_NYARUKO && Helper.isHunter(player)) {
		}

		// Each effect lasts 60 ticks (3 seconds at 20 ticks per second) and is reapplied every
		// tick, so it never expires while the condition holds.
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemInit.BOOTS_NYARUKO
				&& player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemInit.LEGGINGS_NYARUKO
				&& player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemInit.CHESTPLATE_NYARUKO
				&& player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemInit.HELMET_NYARUKO
				&& player.func_184614_ca().func_77973_b() == ItemInit.IRON_STRIVER && Helper.isHunter(player)) {// full set, Iron Striver in main hand
																												// and hunter
			player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 60, 1, false, false));
		} else if (Helper.isVampire(player)) {
			player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 4, true, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, 3, true, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 60, 3, true, false));
			player.func_146105_b(new TextComponentString("You don't feel so good..."), true);
		}
	}

	/**
	 * Nothing is added unless Minecraft.func_71410_x().field_71439_g is non-null, and the three
	 * summary lines come before the hint in every other case.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		if (Minecraft.func_71410_x().field_71439_g != null) {

			tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
			tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");

			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");

			// The base class's lines go in only in this branch, so they appear after the hint and
			// before the set description.
			if (GuiScreen.func_146272_n()) {
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.GRAY + "Nyarlathothep Set");
				tooltip.add(TextFormatting.RED + "Requires full set");
				tooltip.add(TextFormatting.GOLD + "Special Buffs: ");
				tooltip.add(TextFormatting.WHITE + "- Materialization");
			}
		}
	}

	private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
			UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	/**
	 * Prefixes the base name with gold formatting, so the colour applies wherever this string is
	 * shown.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack) {
		return TextFormatting.GOLD + super.func_77653_i(stack);
	}

	/**
	 * Both suppliers are called on every request, so the model returned depends on what the inner
	 * supplier yields each time, passed through applyEntityStats and then applySlot.
	 */
	@Nullable
	public final ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultArmor) {
		return armorModel.get().get().applyEntityStats(defaultArmor).applySlot(armorSlot);
	}

	/**
	 * Resolves the same double supplier as getArmorModel and returns its texture, whatever slot or
	 * type is asked for.
	 */
	@Nullable
	public final String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return armorModel.get().get().getTexture();
	}

}
