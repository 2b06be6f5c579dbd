/*
 * Defines a Forge armor item for the Kars set. Each worn piece is kept unbreakable, and on every
 * armor tick the code checks the wearer's full equipment and Vampirism faction to grant or inflict
 * potion effects. The constructor adds the item to ItemInit.ITEMS and stores a nested supplier of
 * the armor model. getArmorModel and getArmorTexture resolve that supplier each time they are
 * called. On the client, the tooltip and display name add colored text.
 */
package com.torvalix.funky.objects.items.armor;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.tmtravlr.potioncore.potion.PotionMagicShield;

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

public class ArmorKarsItem extends ItemArmor
{
	/**
	 * Two-level supplier that holds the model. This class never calls get() at construction time,
	 * only inside getArmorModel and getArmorTexture.
	 */
	private Supplier<Supplier<ArmorBaseModel>> armorModel;

	public ArmorKarsItem(final String name, final ArmorMaterial materialIn, final EntityEquipmentSlot equipmentSlotIn, final Supplier<Supplier<ArmorBaseModel>> model)
	{
		super(materialIn, 0, equipmentSlotIn);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77625_d(1);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		// Registration happens as a side effect of construction, so each instance built is
		// collected once; building the same piece twice would add it twice.
		ItemInit.ITEMS.add(this);
		this.armorModel = model;
	}

	/**
	 * Forge calls this for each worn armor stack. With a full Kars set, the same checks and
	 * effects therefore run once per piece every tick.
	 */
	public void onArmorTick(final World world, final EntityPlayer player, final ItemStack itemstack)
	{
		// Mark the worn piece as unbreakable
		if (itemstack.func_77978_p() == null)
		{
			// A fresh stack may have no tag compound, so one is created before the flag is
			// written; otherwise the next line would dereference null.
			itemstack.func_77982_d(new NBTTagCompound());
		}
		itemstack.func_77978_p().func_74757_a("Unbreakable", true);

		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemInit.BOOTS_KARS && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemInit.LEGGINGS_KARS && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemInit.CHESTPLATE_KARS && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemInit.HELMET_KARS && Helper.isVampire(player))
		{
		}

		// The shield requires four things: all four Kars pieces, a VAMPIRE_SABER in either of the
		// two held stacks checked, and a vampire wearer.
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemInit.BOOTS_KARS && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemInit.LEGGINGS_KARS && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemInit.CHESTPLATE_KARS && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemInit.HELMET_KARS && (player.func_184614_ca().func_77973_b() == ItemInit.VAMPIRE_SABER || player.func_184592_cb().func_77973_b() == ItemInit.VAMPIRE_SABER) && Helper.isVampire(player))
		{
			// Lasts 20 ticks at amplifier 0 with both flags false. It is reapplied every tick
			// while the condition holds, so it ends at most 20 ticks after the condition fails.
			player.func_70690_d(new PotionEffect(PotionMagicShield.INSTANCE, 20, 0, false, false));
		}

		// The condition is a negated conjunction: a hunter is affected unless all four pieces are
		// worn, both held stacks are KARS_BLADE and the player is a vampire. For example, a hunter
		// in the full set holding one blade still matches.
		if ((!(player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemInit.BOOTS_KARS && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemInit.LEGGINGS_KARS && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemInit.CHESTPLATE_KARS && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemInit.HELMET_KARS && player.func_184614_ca().func_77973_b() == ItemInit.KARS_BLADE && player.func_184592_cb().func_77973_b() == ItemInit.KARS_BLADE && Helper.isVampire(player))) && Helper.isHunter(player))
		{
			// Each of the three effects lasts 60 ticks. Amplifiers 4, 3 and 3 mean levels V, IV
			// and IV.
			player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 4, false, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, 3, false, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 60, 3, false, false));

			// The message is sent on every tick in which the hunter condition holds.
			player.func_146105_b(new TextComponentString("You don't feel so good..."), true);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(final ItemStack stack, @Nullable final World worldIn, final List<String> tooltip, final ITooltipFlag flagIn)
	{
		// When no client player exists, the list is left unchanged.
		if (Minecraft.func_71410_x().field_71439_g != null)
		{
			tooltip.add(TextFormatting.RED + "Poisonous to Hunters");
			tooltip.add(TextFormatting.GOLD + "" + TextFormatting.BOLD + "Exalted");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");

			// The base ItemArmor tooltip lines and the two set lines are appended only while Shift
			// is held, and they come after the three lines above.
			if (GuiScreen.func_146272_n())
			{
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.GRAY + "Kars Set");
				tooltip.add(TextFormatting.RED + "Requires full set");
			}
		}
	}

	private static final UUID[] ARMOR_MODIFIERS = new UUID[]
            { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
                    UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	@Override
	public String func_77653_i(final ItemStack stack)
	{
		// Prepends the red formatting code to the inherited name, so each piece displays in red.
		return TextFormatting.RED + super.func_77653_i(stack);
	}

	@Nullable
	@Override
	public final ModelBiped getArmorModel(final EntityLivingBase entity, final ItemStack itemStack, final EntityEquipmentSlot armorSlot, final ModelBiped defaultArmor)
	{
		// Resolves both supplier levels on every call. It then passes the default armor model to
		// applyEntityStats and applies the slot to whatever that returns.
		return this.armorModel.get().get().applyEntityStats(defaultArmor).applySlot(armorSlot);
	}

	@Nullable
	@Override
	public final String getArmorTexture(final ItemStack stack, final Entity entity, final EntityEquipmentSlot slot, final String type)
	{
		// The same texture is returned for every slot and type, taken from the resolved model
		// rather than from the stack.
		return this.armorModel.get().get().getTexture();
	}
}
