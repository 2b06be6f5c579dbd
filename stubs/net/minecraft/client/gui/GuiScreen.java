// Stand-in for the host (Minecraft 1.12.2, client): screen helpers; the Shift key state is a plain field.
package net.minecraft.client.gui;

public class GuiScreen
{
	/** Whether a Shift key is held; false unless set. */
	public static boolean shiftKeyDown;

	public static boolean func_146272_n()
	{
		return shiftKeyDown;
	}
}
