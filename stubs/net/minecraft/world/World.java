// Stand-in for the host (Minecraft 1.12.2 / Forge): a world: side flag, dimension, random, entities, block states, and the sounds played
// (kept in playedSounds), scheduled block updates (kept in scheduledUpdates); particles draw nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World implements IBlockAccess {
    /** True on the client side. */
    public final boolean field_72995_K;
    public WorldProvider field_73011_w = new WorldProvider();
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blockStates = new HashMap<BlockPos, IBlockState>();
    public final List<PlayedSound> playedSounds = new ArrayList<PlayedSound>();
    public final List<ScheduledUpdate> scheduledUpdates = new ArrayList<ScheduledUpdate>();

    /** A server-side world in the overworld. */
    public World() {
        this(false);
    }

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    /** Adds the entity to the world. */
    public boolean func_72838_d(Entity entity) {
        // Always adds and returns true; the real world can refuse the entity.
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    /** The live entities of this class whose boxes meet the given box. */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) {
        List<T> found = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (!e.field_70128_L && classEntity.isInstance(e) && e.func_174813_aQ().func_72326_a(bb)) found.add(classEntity.cast(e));
        }
        return found;
    }

    /** The state at the position (air where nothing was set). */
    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blockStates.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // Flags are ignored and nothing is notified. Always true, where the real world returns
        // false for an unchanged state or an invalid position.
        if (state.func_177230_c() == Blocks.field_150350_a) blockStates.remove(pos.func_185334_h());
        else blockStates.put(pos.func_185334_h(), state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** Whether the block may go here: the spot is replaceable and (unless skipped) no other entity is in the way. */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing sidePlacedOn, Entity placer) {
        // sidePlacedOn is ignored and the full cube is tested, where the real check uses the
        // block's own box and placement rules.
        if (!skipCollisionCheck) {
            AxisAlignedBB box = new AxisAlignedBB(pos);
            for (Entity e : field_72996_f) {
                if (e != placer && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) return false;
            }
        }
        return func_180495_p(pos).func_185904_a().func_76222_j();
    }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        scheduledUpdates.add(new ScheduledUpdate(pos.func_185334_h(), block, delay));
    }

    /** Whether any block touching the box is a liquid. */
    public boolean func_72953_d(AxisAlignedBB bb) {
        for (BlockPos pos : blocksIn(bb)) {
            if (func_180495_p(pos).func_185904_a().func_76224_d()) return true;
        }
        return false;
    }

    /** Whether any block touching the box is of this material. */
    public boolean func_72875_a(AxisAlignedBB bb, Material material) {
        for (BlockPos pos : blocksIn(bb)) {
            if (func_180495_p(pos).func_185904_a() == material) return true;
        }
        return false;
    }

    private Iterable<? extends BlockPos> blocksIn(AxisAlignedBB bb) {
        return BlockPos.func_177975_b(new BlockPos(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c),
            new BlockPos(Math.ceil(bb.field_72336_d) - 1, Math.ceil(bb.field_72337_e) - 1, Math.ceil(bb.field_72334_f) - 1));
    }

    /**
     * The first block (not air; liquids only when stopOnLiquid) on the segment from start to end,
     * hit at the point where the segment enters its cube; null when there is none.
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double length = start.func_72438_d(end);
        // Samples 20 points per block of length (2.5 long gives 50 steps), so a corner-clipped
        // block can be missed. The last two flags are ignored and any non-air block counts as a
        // full cube, unlike the real trace.
        int steps = Math.max(1, (int) Math.ceil(length * 20.0D));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t,
                start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t,
                start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
            if (pos.equals(last)) continue;
            last = pos;
            IBlockState state = func_180495_p(pos);
            Material m = state.func_185904_a();
            if (state.func_177230_c() == Blocks.field_150350_a || (m.func_76224_d() && !stopOnLiquid)) continue;
            return new RayTraceResult(RayTraceResult.Type.BLOCK, entryPoint(start, end, pos));
        }
        return null;
    }

    private static Vec3d entryPoint(Vec3d a, Vec3d b, BlockPos pos) {
        double[] from = { a.field_72450_a, a.field_72448_b, a.field_72449_c };
        double[] d = { b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c };
        double[] lo = { pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() };
        double tEnter = 0.0D;
        for (int k = 0; k < 3; k++) {
            if (d[k] == 0.0D) continue;
            double t1 = (lo[k] - from[k]) / d[k];
            double t2 = (lo[k] + 1.0D - from[k]) / d[k];
            tEnter = Math.max(tEnter, Math.min(t1, t2));
        }
        return new Vec3d(from[0] + d[0] * tEnter, from[1] + d[1] * tEnter, from[2] + d[2] * tEnter);
    }

    /** Plays a sound at a point (recorded in playedSounds); the player, if any, is the one who does not hear it. */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        playedSounds.add(new PlayedSound(player, x, y, z, soundIn, category, volume, pitch));
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, soundIn, category, volume, pitch);
    }

    /** Particles are not drawn here. */
    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
    }

    /** One played sound. */
    public static class PlayedSound {
        public final EntityPlayer player;
        public final double x, y, z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume, pitch;

        PlayedSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.player = player;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    /** One scheduled block update. */
    public static class ScheduledUpdate {
        public final BlockPos pos;
        public final Block block;
        public final int delay;

        ScheduledUpdate(BlockPos pos, Block block, int delay) {
            this.pos = pos;
            this.block = block;
            this.delay = delay;
        }
    }
}
