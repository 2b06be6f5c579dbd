/*
 * Replaces the field-of-view value of each FOVUpdateEvent while mc.field_71439_g returns a
 * non-null PotionEffect for PotionInit.FOVZoom. The new value depends only on that effect's
 * func_76458_c(), not on the event's current value.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class AimZoom
{
	Minecraft mc = Minecraft.func_71410_x();

    private boolean shaderWarning = false;
    private boolean showedShaderWarning = false;

    private boolean doSaturationShader = true;

    private int displayHeight;
    private int displayWidth;
    
    private boolean lastSmoothCamera = Minecraft.func_71410_x().field_71474_y.field_74326_T;
    

    /**
     * Swaps in the given Minecraft instance for the one read at field setup; onFovUpdate reads the
     * player from it.
     */
    public AimZoom(Minecraft mc)
    {
        this.mc = mc;
    }

    
    @SubscribeEvent
    public void onFovUpdate(FOVUpdateEvent event)
    {
    	if (mc.field_71439_g != null)
            {
                PotionEffect pe = mc.field_71439_g.func_70660_b(PotionInit.FOVZoom);
                float originalModifier = 0.100000F;
                boolean active = pe != null;
                // If func_76458_c() returns 0, the result is 1 - 0.1 = 0.9; if it returns 2, the
                // result is about 0.7. At 9 the value reaches 0, and above 9 it goes negative.
                if(active)
                {
                	// each amplifier level narrows the field of view by another tenth
                	event.setNewfov(1F - (originalModifier * pe.func_76458_c() + originalModifier));
                }
    }
}
}
