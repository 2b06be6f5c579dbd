/*
 * Checks every registered entity render factory against a table of expected model class, texture
 * file and shadow size. The table's key set must equal the registry's, so both a missing and an
 * extra registration fail. Each factory builds a renderer against a new RenderManager, and an
 * entity of that type is made in the test world. The test checks the renderer's manager, shadow
 * size, texture location and shipped texture file. For living renderers it also checks the model
 * class, parts and scale, ending with one render call of the model.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvalix.funky.entity.EntityAerosmith;
import com.torvalix.funky.entity.EntityAerosmithTriFighter;
import com.torvalix.funky.entity.EntityBlackHolePlayerNoSuck;
import com.torvalix.funky.entity.EntityBlackHolePlayerSuck;
import com.torvalix.funky.entity.EntityEchoesOne;
import com.torvalix.funky.entity.EntityEchoesTwo;
import com.torvalix.funky.entity.EntityHorus;
import com.torvalix.funky.entity.EntityHumanoidStand;
import com.torvalix.funky.entity.EntityManhattanTransfer;
import com.torvalix.funky.entity.EntityRoadRoller;
import com.torvalix.funky.entity.EntityTheFool;
import com.torvalix.funky.entity.ModelAerosmith;
import com.torvalix.funky.entity.ModelAerosmithfighter;
import com.torvalix.funky.entity.ModelEchoesOne;
import com.torvalix.funky.entity.ModelEchoesTwo;
import com.torvalix.funky.entity.ModelEntityRoadRoller;
import com.torvalix.funky.entity.ModelHorus;
import com.torvalix.funky.entity.ModelMadeInHeaven;
import com.torvalix.funky.entity.ModelManhattanTransfer;
import com.torvalix.funky.entity.ModelTheFool;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.Test;

public class StandRenderTest extends ModTest
{
    /**
     * Value layout: {model class or null, texture file name under textures/entity, shadow size}. A
     * null model marks a renderer that must not be a living renderer.
     */
    private static final Map<Class<? extends Entity>, Object[]> EXPECTED = new LinkedHashMap<Class<? extends Entity>, Object[]>();

    static
    {
        EXPECTED.put(EntityBlackHolePlayerSuck.class, new Object[] {null, "black_hole_player_suck", 0.0F});
        EXPECTED.put(EntityBlackHolePlayerNoSuck.class, new Object[] {null, "black_hole_player_no_suck", 0.0F});
        EXPECTED.put(EntityRoadRoller.class, new Object[] {ModelEntityRoadRoller.class, "roadroller", 3.2F});
        EXPECTED.put(EntityEchoesOne.class, new Object[] {ModelEchoesOne.class, "entityechoesone", 0.5F});
        EXPECTED.put(EntityEchoesTwo.class, new Object[] {ModelEchoesTwo.class, "entityechoestwo", 0.5F});
        EXPECTED.put(EntityHumanoidStand.class, new Object[] {ModelMadeInHeaven.class, "made_in_heaven", 0.5F});
        EXPECTED.put(EntityAerosmith.class, new Object[] {ModelAerosmith.class, "entityaerosmith", 0.2F});
        EXPECTED.put(EntityAerosmithTriFighter.class, new Object[] {ModelAerosmithfighter.class, "entityaerosmith_fighter", 0.2F});
        EXPECTED.put(EntityTheFool.class, new Object[] {ModelTheFool.class, "entitythefool", 0.5F});
        EXPECTED.put(EntityManhattanTransfer.class, new Object[] {ModelManhattanTransfer.class, "manhattan_transfer", 0.45F});
        EXPECTED.put(EntityHorus.class, new Object[] {ModelHorus.class, "entityhorus", 0.5F});
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void everyStandIsDrawnWithItsModelTextureScaleAndShadow() throws Exception
    {
        RenderManager manager = new RenderManager();
        Map<Class<? extends Entity>, IRenderFactory<?>> factories = RenderingRegistry.getEntityRenderFactories();
        // Set equality, so the map's insertion order does not matter here.
        assertEquals(EXPECTED.keySet(), factories.keySet());
        for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> entry : factories.entrySet())
        {
            Class<? extends Entity> type = entry.getKey();
            Object[] expected = EXPECTED.get(type);
            Render render = entry.getValue().createRenderFor(manager);
            // Every entity class needs a public constructor taking a World; getConstructor throws
            // NoSuchMethodException otherwise.
            Entity entity = type.getConstructor(World.class).newInstance(world);

            assertSame(manager, render.field_76990_c);
            assertEquals(type.getSimpleName(), (Float) expected[2], render.field_76989_e, 1.0E-6F);
            // getDeclaredMethod finds the texture method only if the renderer class itself
            // declares it with exactly this entity type as parameter; setAccessible lets it be
            // invoked even though it is not public.
            Method texture = render.getClass().getDeclaredMethod("func_110775_a", type);
            texture.setAccessible(true);
            ResourceLocation bound = (ResourceLocation) texture.invoke(render, entity);
            assertEquals(new ResourceLocation("torvalix", "textures/entity/" + expected[1] + ".png"), bound);
            // The texture must also exist on the classpath under assets/torvalix/textures/entity,
            // checked through shipped.
            assertTrue(type.getSimpleName(), shipped(bound));

            if (expected[0] == null)
            {
                assertFalse(render instanceof RenderLiving);
                // Non-living renderers have no model to check, so the model checks are skipped for
                // them.
                continue;
            }
            ModelBase model = ((RenderLiving) render).field_77045_g;
            assertSame(expected[0], model.getClass());
            // The model must have at least one box.
            assertFalse(model.field_78092_r.isEmpty());
            float scale = ((RenderLiving) render).func_188322_c((EntityLiving) entity, 0.0F);
            // The expected scale is exactly 0.0625, one sixteenth.
            assertEquals(0.0625F, scale, 0.0F);
            // Rendering once with that scale and all angles at zero must complete without
            // throwing.
            model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale);
        }
    }
}
