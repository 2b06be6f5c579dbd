/*
 * Keeps the renderer's shader in step with PotionInit.Color_Shift5. While the player has that
 * effect, the colorshift5 shader is loaded. Once the effect is gone, that shader is removed, but
 * only if it is the one in place. Each client tick decides again from the current state held by
 * mc, so nothing is stored between ticks.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ColorShift5 {
    /**
     * The unload branch compares the result of func_147706_e().func_148022_b() against this
     * location's string form, torvalix:shaders/colorshift5.json.
     */
    private final static ResourceLocation colorshift5 = new ResourceLocation("torvalix:shaders/colorshift5.json");
    private final Minecraft mc;

    private boolean shaderWarning = false;
    private boolean showedShaderWarning = false;

    private boolean doSaturationShader = true;

    private int displayHeight;
    private int displayWidth;

    public ColorShift5(Minecraft mc)
    {
        this.mc = mc;
        this.displayHeight = mc.field_71440_d;
        this.displayWidth = mc.field_71443_c;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        if (OpenGlHelper.func_153193_b()
                && doSaturationShader)
        {
            if (mc.field_71439_g != null)
            {
            	PotionEffect pe = mc.field_71439_g.func_70660_b(PotionInit.Color_Shift5);
                boolean active = pe != null;
                EntityRenderer renderer = mc.field_71460_t;
                // func_175069_a is called only while func_147702_a() is false; if it is already
                // true, an active effect leaves the renderer as it is.
                if(active && !renderer.func_147702_a())
                {
                	renderer.func_175069_a(colorshift5);
                }
                else if(!active && renderer.func_147702_a()
                        && renderer.func_147706_e().func_148022_b().equals(colorshift5.toString()))
                {
                    renderer.func_181022_b();
                }
            }
        }
    }

}
