// Stand-in for the host (Minecraft 1.12.2, client): the tooltip detail flag passed to item tooltips.
package net.minecraft.client.util;

public interface ITooltipFlag
{
}
