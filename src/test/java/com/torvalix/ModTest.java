package com.torvalix;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.player.FactionPlayerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.launcher.StandInLauncher;

import org.junit.BeforeClass;

/**
 * Loads the mod once through the stand-in launcher, as the game would, and gives each test a fresh
 * server world.
 */
public abstract class ModTest
{
    /**
     * An instance field, so JUnit builds a new world for every test method and entities from one
     * test never reach another.
     */
    protected final World world = new World();

    /**
     * Runs once per test class, before any world exists, so the mod is loaded before the helpers
     * below use its factions and registrations.
     */
    @BeforeClass
    public static void loadMod() throws Exception
    {
        StandInLauncher.load();
    }

    protected EntityPlayer player()
    {
        EntityPlayer player = new EntityPlayer(world);
        world.func_72838_d(player);
        return player;
    }

    protected EntityPlayer vampire()
    {
        EntityPlayer player = player();
        // Both faction helpers join at level 14. WeaponsTest joins at level 5 separately to check
        // items refused below their level.
        FactionPlayerHandler.get(player).joinFaction(VReference.VAMPIRE_FACTION, 14);
        return player;
    }

    protected EntityPlayer hunter()
    {
        EntityPlayer player = player();
        FactionPlayerHandler.get(player).joinFaction(VReference.HUNTER_FACTION, 14);
        return player;
    }

    /** Whether a texture ships where the game's resource manager reads it: assets/<namespace>/<path>. */
    protected static boolean shipped(ResourceLocation texture)
    {
        return ModTest.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null;
    }
}
