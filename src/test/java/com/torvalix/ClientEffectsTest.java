/*
 * Checks the client-side effects on the game's single client instance. Zoom is read back by
 * posting a field-of-view update event, and the colour-shift and time-stop shaders are read from
 * the renderer after posting an end-of-tick event. Each test installs a fresh client player
 * through clientPlayer. After each test, resetClient clears that player and resets the renderer,
 * so neither a player nor a shader leaks into the next test.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.After;
import org.junit.Test;

public class ClientEffectsTest extends ModTest
{
    private final Minecraft mc = Minecraft.func_71410_x();
    private final EntityRenderer renderer = mc.field_71460_t;

    /**
     * Replaces the client's current player with a new one in a client-side world, so effects from
     * an earlier call are dropped.
     */
    private EntityPlayerSP clientPlayer()
    {
        mc.field_71439_g = new EntityPlayerSP(new World(true));
        return mc.field_71439_g;
    }

    private static void clientTick()
    {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Starts the event at a base of 1.0, so the returned value is the factor the handlers left;
     * when no handler changes it, the result stays 1.0.
     */
    private float fov()
    {
        FOVUpdateEvent event = new FOVUpdateEvent(mc.field_71439_g, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewfov();
    }

    @After
    public void resetClient()
    {
        mc.field_71439_g = null;
        renderer.func_181022_b();
    }

    @Test
    public void zoomNarrowsTheViewByATenthPerLevel()
    {
        // Amplifier 0 is level one, so 1.0 minus 0.1 gives 0.9; amplifier 2 is level three, giving
        // 1.0 minus 0.3, or 0.7.
        clientPlayer().func_70690_d(new PotionEffect(PotionInit.FOVZoom, 200, 0));
        assertEquals(0.9F, fov(), 1e-6F);
        mc.field_71439_g.func_70690_d(new PotionEffect(PotionInit.FOVZoom, 200, 2));
        assertEquals(0.7F, fov(), 1e-6F);
    }

    @Test
    public void noZoomWithoutTheEffectOrAPlayer()
    {
        // The first call runs with no client player at all, the second with a player who has no
        // zoom effect.
        assertEquals(1.0F, fov(), 0.0F);
        clientPlayer();
        assertEquals(1.0F, fov(), 0.0F);
    }

    @Test
    public void colourShiftsAndTimeStopSwitchTheirShaderOnAndOff()
    {
        // potions and shaders are parallel arrays: index i of one must match index i of the other.
        Potion[] potions = { PotionInit.Color_Shift1, PotionInit.Color_Shift2, PotionInit.Color_Shift3,
            PotionInit.Color_Shift4, PotionInit.Color_Shift5, PotionInit.Time_Stop };
        String[] shaders = { "colorshift1", "colorshift2", "colorshift3", "colorshift4", "colorshift5", "timestopshader" };
        for (int i = 0; i < potions.length; i++)
        {
            // A fresh player each round, so the previous round's effect cannot keep its shader on.
            EntityPlayerSP player = clientPlayer();
            player.func_70690_d(new PotionEffect(potions[i], 200));
            clientTick();
            assertEquals("torvalix:shaders/" + shaders[i] + ".json", renderer.func_147706_e().func_148022_b());
            player.func_184596_c(potions[i]);
            clientTick();
            // The shader name is passed as the assertion message, so a failure names the round.
            assertFalse(shaders[i], renderer.func_147702_a());
        }
    }

    @Test
    public void colourShiftLeavesAnotherShaderRunning()
    {
        String other = "minecraft:shaders/post/other.json";
        // A shader not owned by these effects is loaded first; the colour shift must neither
        // replace it while active nor switch it off when removed.
        renderer.func_175069_a(new ResourceLocation(other));
        EntityPlayerSP player = clientPlayer();
        player.func_70690_d(new PotionEffect(PotionInit.Color_Shift3, 200));
        clientTick();
        assertEquals(other, renderer.func_147706_e().func_148022_b());
        player.func_184596_c(PotionInit.Color_Shift3);
        clientTick();
        assertTrue(renderer.func_147702_a());
        assertEquals(other, renderer.func_147706_e().func_148022_b());
    }
}
