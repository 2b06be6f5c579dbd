/*
 * Defines an amulet bauble that, while worn on the server in a dimension whose provider reports
 * func_177495_o, turns still lava just below the wearer into cobblestone. Right-clicking on the
 * server copies the held stack into the first empty valid bauble slot, removes it from the hand
 * unless the player is in creative mode, and plays the equip sound. Each worn tick calls
 * HardenNearby with level 2, briefly forcing the wearer's on-ground flag so the hardening runs
 * even while the wearer is airborne.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Fire_Amulet extends Item implements IBauble, IRenderBauble {

	public Fire_Amulet(String name) {

		this.func_77655_b(name);
		this.setRegistryName(name);

		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {

		if (Minecraft.func_71410_x().field_71439_g != null) {

			tooltip.add(TextFormatting.RED + "- " + "Nether Travel Amulet");
			tooltip.add(TextFormatting.RED + "- " + "Turns lava into cobblestone in the Nether");
		}
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) {
			items.add(new ItemStack(this, 1, 0));
		}
	}

	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.AMULET;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if (!world.field_72995_K) {
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			for (int i = 0; i < handler.getSlots(); i++) {
				// A slot is skipped if it already holds a non-empty stack or will not accept the
				// held item, so an occupied slot is never overwritten.
				if (!(handler.getStackInSlot(i) == null || handler.getStackInSlot(i).func_190926_b()) || !handler.isItemValidForSlot(i, player.func_184586_b(hand), player))
					continue;

				handler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
				// In creative mode the hand keeps its stack, so the item is duplicated into the
				// bauble slot.
				if (!player.field_71075_bZ.field_75098_d)
					player.func_184611_a(hand, ItemStack.field_190927_a);
				// This runs after the hand may have been cleared, so the stack passed in can be
				// empty; onEquipped here only plays a sound and does not read the stack.
				onEquipped(player.func_184586_b(hand), player);
				break;
			}
		}
		// SUCCESS is returned on both sides, including when no slot was free.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		if (!player.field_70170_p.field_72995_K && player.field_70170_p.field_73011_w.func_177495_o()) {
			// HardenNearby does nothing unless the entity is on the ground, so the flag is set
			// true for the call and the saved value is restored afterward.
			boolean lastOnGround = player.field_70122_E;
			player.field_70122_E = true;
			HardenNearby(player, player.field_70170_p, new BlockPos(player), 2);
			player.field_70122_E = lastOnGround;
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.RARE;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return func_77658_a() + "." + stack.func_77952_i();
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}

	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}

	// Render
	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
	}

	/* ################ Baubles Code */

	// Turns still lava below the entity into cobblestone within a small radius
	public static void HardenNearby(EntityLivingBase living, World worldIn, BlockPos pos, int level) {
		if (living.field_70122_E) {
			// The radius grows with level and is capped at 16; the level-2 call from onWornTick
			// gives min(16, 4) = 4.
			float radius = Math.min(16, 2 + level);
			final BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos(0, 0, 0);

			// The box covers one horizontal layer one block below pos, from (-4, -1, -4) to (4,
			// -1, 4) at radius 4, which is 81 positions.
			for (BlockPos.MutableBlockPos mutableBlockPos : BlockPos.func_177975_b(pos.func_177963_a(-radius, -1, -radius), pos.func_177963_a(radius, -1, radius))) {
				// Only positions whose squared distance to the entity's exact coordinates is at
				// most radius² (16) are kept, cutting the square down to a rough disc.
				if (mutableBlockPos.func_177957_d(living.field_70165_t, living.field_70163_u, living.field_70161_v) <= radius * radius) {
					checkPos.func_181079_c(mutableBlockPos.func_177958_n(), mutableBlockPos.func_177956_o() + 1, mutableBlockPos.func_177952_p());
					IBlockState state = worldIn.func_180495_p(checkPos);
					// Lava is converted only when the block directly above it is air.
					if (state.func_185904_a() == Material.field_151579_a) {
						IBlockState targetState = worldIn.func_180495_p(mutableBlockPos);

						// Converts only the two lava block variants at liquid level 0 (source
						// blocks), and only where cobblestone may be placed.
						if (targetState.func_185904_a() == Material.field_151587_i && (targetState.func_177230_c() == Blocks.field_150353_l || targetState.func_177230_c() == Blocks.field_150356_k) && targetState.func_177229_b(BlockLiquid.field_176367_b) == 0 && worldIn.func_190527_a(Blocks.field_150347_e, mutableBlockPos, false, EnumFacing.DOWN, null)) {
							worldIn.func_175656_a(mutableBlockPos, Blocks.field_150347_e.func_176223_P());
							// A block update is scheduled for the new cobblestone after a random
							// 60 to 120 ticks, drawn from the entity's random source.
							worldIn.func_175684_a(mutableBlockPos.func_185334_h(), Blocks.field_150347_e, MathHelper.func_76136_a(living.func_70681_au(), 60, 120));
						}
					}
				}
			}
		}
	}

}
