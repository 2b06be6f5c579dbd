// Stand-in replacing Baubles' IRenderBauble: a bauble drawn on the player, with the GL transforms to place it (they draw nothing here).
package baubles.api.render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IRenderBauble
{
	void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks);

	enum RenderType
	{
		HEAD, BODY
	}

	class Helper
	{
		/** Moves from the body origin up to the head; a sneaking wearer's head sits lower. */
		public static void translateToHeadLevel(EntityPlayer player)
		{
			GlStateManager.func_179109_b(0F, -0.25F, 0F);
			if (player.func_70093_af())
			{
				GlStateManager.func_179109_b(0F, 0.2F, 0F);
			}
		}

		/** Leans the body forward while the player sneaks. */
		public static void rotateIfSneaking(EntityPlayer player)
		{
			if (player.func_70093_af())
			{
				GlStateManager.func_179114_b(28.6F, 1F, 0F, 0F);
			}
		}
	}
}
