package com.torvalix.funky.util.handlers;

import com.torvalix.funky.TorvaLix;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * The mod's sound events, built when this class loads (ItemInit reads MUSIC_NYARUKOMUSIC while it
 * initialises). Each one is named in the torvalix domain; RegistryHandler registers them.
 */
public class SoundsHandler
{
    /**
     * All five are built together the first time anything reads this class.
     */
    public static final SoundEvent MUSIC_NYARUKOMUSIC = createSound("music.nyarukomusic");
    public static final SoundEvent DOLL_HASTUR_HASTURIAN = createSound("doll.hastur.hasturian");
    public static final SoundEvent DOLL_HASTUR_NANI = createSound("doll.hastur.nani");
    public static final SoundEvent DOLL_HASTUR_BOOK = createSound("doll.hastur.book");
    public static final SoundEvent DOLL_HASTUR_KINGJUDGEMENT = createSound("doll.hastur.kingjudgement");

    /**
     * One location serves as both the sound name and the registry name, for example
     * torvalix:doll.hastur.nani.
     */
    private static SoundEvent createSound(String name)
    {
        ResourceLocation location = new ResourceLocation(TorvaLix.MODID, name);
        SoundEvent event = new SoundEvent(location);
        event.setRegistryName(location);
        return event;
    }
}
