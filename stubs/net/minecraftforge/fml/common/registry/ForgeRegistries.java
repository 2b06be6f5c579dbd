// Stand-in for the host (Minecraft 1.12.2 / Forge): the game's registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Only six of Forge's registries appear here; Forge's class also has ones for biomes, entities,
 * recipes, villager professions and more.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class);
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<Potion>(Potion.class);
    public static final IForgeRegistry<PotionType> POTION_TYPES = new ForgeRegistry<PotionType>(PotionType.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(SoundEvent.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<Enchantment>(Enchantment.class);

    static {
        // The game's own entries are registered before any mod's.
        Object[] vanilla = { Blocks.field_150350_a, Items.field_190931_a, MobEffects.field_76424_c, SoundEvents.field_187716_o };
    }
}
