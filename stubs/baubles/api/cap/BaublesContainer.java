// Stand-in replacing Baubles' BaublesContainer: the seven bauble slots of one player (amulet, ring, ring, belt, head, body, charm).
package baubles.api.cap;

import baubles.api.IBauble;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class BaublesContainer implements IBaublesItemHandler
{
	private final ItemStack[] stacks = new ItemStack[7];

	public BaublesContainer()
	{
		for (int i = 0; i < stacks.length; i++)
		{
			stacks[i] = ItemStack.field_190927_a;
		}
	}

	@Override
	public int getSlots()
	{
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot)
	{
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack)
	{
		stacks[slot] = stack;
	}

	/** A stack fits a slot when its item is a bauble whose type has that slot and which may be equipped. */
	@Override
	public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player)
	{
		if (stack.func_190926_b() || !(stack.func_77973_b() instanceof IBauble))
		{
			return false;
		}
		IBauble bauble = (IBauble) stack.func_77973_b();
		return bauble.getBaubleType(stack) != null && bauble.getBaubleType(stack).hasSlot(slot) && bauble.canEquip(stack, player);
	}
}
