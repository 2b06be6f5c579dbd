// Stand-in replacing Baubles' BaubleType: the kind of a bauble and the slots of the baubles inventory it fits.
package baubles.api;

public enum BaubleType
{
	/**
	 * No TRINKET here; Baubles' TRINKET fits every slot.
	 */
	AMULET(0), RING(1, 2), BELT(3), HEAD(4), BODY(5), CHARM(6);

	private final int[] validSlots;

	BaubleType(int... validSlots)
	{
		this.validSlots = validSlots;
	}

	public boolean hasSlot(int slot)
	{
		for (int s : validSlots)
		{
			if (s == slot)
			{
				return true;
			}
		}
		return false;
	}
}
