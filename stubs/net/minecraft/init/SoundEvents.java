// Stand-in for the host (Minecraft 1.12.2 / Forge): the vanilla sounds the mod plays, registered under their vanilla names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent field_187511_aA = register("entity.blaze.shoot");
    public static final SoundEvent field_187528_aR = register("entity.elder_guardian.curse");
    public static final SoundEvent field_187716_o = register("item.armor.equip_generic");
    public static final SoundEvent field_187739_dZ = register("entity.generic.drink");
    public static final SoundEvent field_191263_gW = register("entity.evocation_illager.cast_spell");

    /**
     * Each sound is created and registered with Forge when this stub class loads, whereas
     * Minecraft looks it up in its already filled sound registry.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = new SoundEvent(id).setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
