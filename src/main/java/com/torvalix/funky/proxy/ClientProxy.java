/*
 * Client half of the sided proxy. It binds each item to its inventory model, sets up entity
 * renderers during preInit and, during init, puts the client event handlers on the Forge event
 * bus, each one built around the single Minecraft client object.
 */
package com.torvalix.funky.proxy;

import com.torvalix.funky.events.AimZoom;
import com.torvalix.funky.events.ColorShift1;
import com.torvalix.funky.events.ColorShift2;
import com.torvalix.funky.events.ColorShift3;
import com.torvalix.funky.events.ColorShift4;
import com.torvalix.funky.events.ColorShift5;
import com.torvalix.funky.events.TimeStopEvent;
import com.torvalix.funky.util.handlers.RenderHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerItemRenderer(Item item, int meta, String id)
    {
        // The model name is the registry name plus the variant, so a registry name torvalix:abc
        // with id inventory maps to the model torvalix:abc#inventory; meta selects which damage
        // value uses it.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    @Override
    public void preInit()
    {
        // TorvaLix.preInit calls this only after RegistryHandler has registered the entities.
        RenderHandler.registerEntityRenders();
    }

    @Override
    public void init()
    {
        // Their handlers are instance methods, so each needs an instance on the bus.
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.register(new AimZoom(mc));
        MinecraftForge.EVENT_BUS.register(new ColorShift1(mc));
        MinecraftForge.EVENT_BUS.register(new ColorShift2(mc));
        MinecraftForge.EVENT_BUS.register(new ColorShift3(mc));
        MinecraftForge.EVENT_BUS.register(new ColorShift4(mc));
        MinecraftForge.EVENT_BUS.register(new ColorShift5(mc));
        MinecraftForge.EVENT_BUS.register(new TimeStopEvent(mc));
    }
}
