// Stand-in for the host (Minecraft 1.12.2 / Forge): a music disc playing one sound.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class ItemRecord extends Item {
    private final SoundEvent field_185076_b;

    protected ItemRecord(String name, SoundEvent soundIn) {
        // name is ignored here; Minecraft builds the disc's description key from it.
        this.field_185076_b = soundIn;
        this.field_77777_bU = 1;
    }

    public SoundEvent func_185075_h() {
        return field_185076_b;
    }
}
