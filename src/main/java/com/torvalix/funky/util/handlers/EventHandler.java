/*
 * Subscribes one new instance of each effect and event class to the Forge event bus, so that their
 * handler methods start receiving game events. registerEvents keeps no record of what it has done.
 * Calling it a second time would register a second instance of each class, and every handled event
 * would then run twice.
 */
package com.torvalix.funky.util.handlers;

import com.torvalix.funky.events.AntiCoralliumEffect;
import com.torvalix.funky.events.AntiDreadiumEffect;
import com.torvalix.funky.events.AntiPoisonEffect;
import com.torvalix.funky.events.AtokoParasolEffect;
import com.torvalix.funky.events.DivineSandstormEvent;
import com.torvalix.funky.events.FeatherEvent;
import com.torvalix.funky.events.HealBlock;
import com.torvalix.funky.events.KarsWrathEvent;
import com.torvalix.funky.events.MaterializationEvent;
import com.torvalix.funky.events.SkyWalk;
import com.torvalix.funky.events.WaterWalkEvent;
import com.torvalix.items.baubles.BaublesExtender;

import net.minecraftforge.common.MinecraftForge;

public class EventHandler
{

    public static void registerEvents()
    {
        MinecraftForge.EVENT_BUS.register(new DivineSandstormEvent());
        MinecraftForge.EVENT_BUS.register(new AntiCoralliumEffect());
        MinecraftForge.EVENT_BUS.register(new AntiDreadiumEffect());
        MinecraftForge.EVENT_BUS.register(new AntiPoisonEffect());
        MinecraftForge.EVENT_BUS.register(new MaterializationEvent());
        MinecraftForge.EVENT_BUS.register(new FeatherEvent());
        MinecraftForge.EVENT_BUS.register(new SkyWalk());
        MinecraftForge.EVENT_BUS.register(new WaterWalkEvent());
        MinecraftForge.EVENT_BUS.register(new HealBlock());
        // BaublesExtender comes from a different package than the other handlers, but it goes on
        // the same bus in the same way.
        MinecraftForge.EVENT_BUS.register(new BaublesExtender());
        MinecraftForge.EVENT_BUS.register(new AtokoParasolEffect());
        MinecraftForge.EVENT_BUS.register(new KarsWrathEvent());



    }
}
