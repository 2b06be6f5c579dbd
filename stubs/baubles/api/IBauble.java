// Stand-in replacing Baubles' IBauble: an item that can be worn in the baubles inventory.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble
{
	BaubleType getBaubleType(ItemStack itemstack);

	/** Called every player tick while the stack is worn (see baubles.common.Baubles). */
	default void onWornTick(ItemStack itemstack, EntityLivingBase player)
	{
	}

	default void onEquipped(ItemStack itemstack, EntityLivingBase player)
	{
	}

	default void onUnequipped(ItemStack itemstack, EntityLivingBase player)
	{
	}

	default boolean canEquip(ItemStack itemstack, EntityLivingBase player)
	{
		return true;
	}

	default boolean canUnequip(ItemStack itemstack, EntityLivingBase player)
	{
		return true;
	}
}
