/*
 * Checks that loading the mod registered everything it builds. It checks every item in
 * ItemInit.ITEMS and every block in BlockInit.BLOCKS against the Forge registries, and checks two
 * potion entries. It then compares the tile entity, entity and renderer counts and the event
 * listeners against fixed expectations.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class StartTest extends ModTest
{
    @Test
    public void loadingRegistersEverythingTheModBuilds()
    {
        for (Item item : ItemInit.ITEMS)
        {
            // func_110624_b gives the registry name's namespace, so every item must be registered
            // under "torvalix" and not under another mod's domain.
            assertEquals("torvalix", item.getRegistryName().func_110624_b());
            // The registry name is the failure message, so a failing run names the item that is
            // missing.
            assertTrue(item.getRegistryName().toString(), ForgeRegistries.ITEMS.getValuesCollection().contains(item));
            // An item registered without a custom model location would still pass the registry
            // check, so this line catches it separately.
            assertTrue(ModelLoader.getCustomModels().containsKey(item));
        }
        for (Block block : BlockInit.BLOCKS)
        {
            assertTrue(ForgeRegistries.BLOCKS.getValuesCollection().contains(block));
        }
        assertTrue(ForgeRegistries.POTIONS.getValuesCollection().contains(PotionInit.Kars_Wrath));
        assertTrue(ForgeRegistries.POTION_TYPES.getValuesCollection().contains(PotionInit.TrueSlowness_Time));
        // These are exact counts, so adding a tile entity, an entity or a renderer means updating
        // them. The two 11s also require one render factory per registered entity.
        assertEquals(1, GameRegistry.TILE_ENTITIES.size());
        assertEquals(11, EntityRegistry.ENTRIES.size());
        assertEquals(11, RenderingRegistry.getEntityRenderFactories().size());
        // Listeners are matched by a "class.method(EventType)" string, so renaming either handler
        // or its parameter type breaks this check.
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().contains("com.torvalix.funky.events.TimeStopEvent.onClientTick(ClientTickEvent)"));
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().contains("com.torvalix.funky.events.FeatherEvent.onEntityDamage(LivingHurtEvent)"));
    }
}
