package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import com.torvalix.funky.TorvaLix;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * This is an optional utility class that you can extend from. This saves you from having to do the boilerplate
 */
@Mod.EventBusSubscriber(modid = TorvaLix.MODID)
public class BaublesExtender extends Item implements IBauble {

	/**
	 * Does nothing here; subclasses put their modifier logic in this method.
	 */
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		// Subclasses must override this; the base returns null.
		return null;
	}

	/**
	 * Right-click equips a one-item copy into the first valid slot, swapping out what is there;
	 * the baubles that have their own right-click override this.
	 */
	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		if (canEquip(toEquip, player)) {
			// The client reports success without touching slots; the server does the equip.
			if (world.field_72995_K) {
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			}

			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for (int i = 0; i < baubles.getSlots(); ++i) {
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						stack.func_190918_g(1);
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							// An emptied hand takes the displaced bauble.
							if (stack.func_190926_b()) {
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							}

							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}

						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	public Multimap<String, AttributeModifier> getEquippedAttributeModifiers(ItemStack stack) {
		return HashMultimap.create();
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent evt) {

		// Death removes the modifiers of every "torvalix" bauble worn; respawn re-adds them.
		if(!evt.getEntityLiving().field_70170_p.field_72995_K && evt.getEntityLiving() instanceof EntityPlayer && !((EntityPlayer) evt.getEntityLiving()).func_175149_v()) {

			IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler((EntityPlayer) evt.getEntityLiving());
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				ItemStack stack = baublesHandler.getStackInSlot(i);
				if (!stack.func_190926_b()) {

					// Every "torvalix" item in a baubles slot is cast to IBauble, so each one must
					// implement it, or a ClassCastException is thrown.
					if (stack.func_77973_b().getRegistryName().func_110624_b().equals(TorvaLix.MODID)) {
						((IBauble) stack.func_77973_b()).onUnequipped(stack, evt.getEntityLiving());
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent evt) {
		if (!evt.player.field_70170_p.field_72995_K && !evt.player.func_175149_v()) {
			IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(evt.player);
			for (int i = 0; i < baublesHandler.getSlots(); i++) {
				ItemStack stack = baublesHandler.getStackInSlot(i);
				if (!stack.func_190926_b()) {
					// Calling onEquipped also stores the wearer's hash, which keeps onWornTick
					// from applying the modifiers a second time.
					if (stack.func_77973_b().getRegistryName().func_110624_b().equals(TorvaLix.MODID)) {
						((IBauble) stack.func_77973_b()).onEquipped(stack, evt.player);
					}
				}
			}
		}

	}

}
