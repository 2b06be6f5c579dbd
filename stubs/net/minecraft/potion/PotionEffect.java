// Stand-in for the host (Minecraft 1.12.2 / Forge): an active effect: a potion with duration (ticks) and amplifier (0 = level I).
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;

    public PotionEffect(Potion potionIn) {
        this(potionIn, 0, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
        this(potionIn, durationIn, amplifierIn, false, true);
    }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.isAmbient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potion, other.duration, other.amplifier, other.isAmbient, other.showParticles);
    }

    /** Merges a new effect of the same potion: a higher amplifier wins, at equal amplifier the longer duration. Returns whether anything changed. */
    public boolean func_76452_a(PotionEffect other) {
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
            changed = true;
        }
        // Minecraft takes the new ambient flag only when it turns ambient off or amplifier or
        // duration changed; this stub takes any difference.
        if (other.isAmbient != this.isAmbient || other.showParticles != this.showParticles) {
            this.isAmbient = other.isAmbient;
            this.showParticles = other.showParticles;
            changed = true;
        }
        return changed;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** One tick: runs the potion's work when it is ready, counts the duration down; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            --duration;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
