/*
 * Registers the mod's content with Forge. Registry events bring the items and blocks from the
 * ItemInit and BlockInit lists their constructors fill, the sounds from SoundsHandler, and,
 * through the proxy, each item's inventory model. preInitRegistries adds the potions, tile
 * entities, the eleven entities and the event handlers, and initRegistries adds the ore dictionary
 * entries.
 */
package com.torvalix.funky.util.handlers;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.entity.EntityAerosmith;
import com.torvalix.funky.entity.EntityAerosmithTriFighter;
import com.torvalix.funky.entity.EntityBlackHolePlayerNoSuck;
import com.torvalix.funky.entity.EntityBlackHolePlayerSuck;
import com.torvalix.funky.entity.EntityEchoesOne;
import com.torvalix.funky.entity.EntityEchoesTwo;
import com.torvalix.funky.entity.EntityHorus;
import com.torvalix.funky.entity.EntityHumanoidStand;
import com.torvalix.funky.entity.EntityManhattanTransfer;
import com.torvalix.funky.entity.EntityRoadRoller;
import com.torvalix.funky.entity.EntityTheFool;
import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.OreDictionaryInit;
import com.torvalix.funky.init.PotionInit;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = TorvaLix.MODID)
public class RegistryHandler
{
    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event)
    {
        // The dolls', AngelBlock's and MoriohBlock's ItemBlocks are in this list as well, added by
        // their constructors, so those blocks need no separate item step.
        event.getRegistry().registerAll(ItemInit.ITEMS.toArray(new Item[0]));
    }

    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event)
    {
        event.getRegistry().registerAll(BlockInit.BLOCKS.toArray(new Block[0]));
    }

    @SubscribeEvent
    public static void onSoundRegister(RegistryEvent.Register<SoundEvent> event)
    {
        // Only the sounds listed here get registered, so a new SoundsHandler field has to be added
        // to this call too.
        event.getRegistry().registerAll(SoundsHandler.MUSIC_NYARUKOMUSIC, SoundsHandler.DOLL_HASTUR_HASTURIAN, SoundsHandler.DOLL_HASTUR_NANI,
                SoundsHandler.DOLL_HASTUR_BOOK, SoundsHandler.DOLL_HASTUR_KINGJUDGEMENT);
    }

    /**
     * Client only, since it binds models through the proxy; every item gets metadata 0 with the
     * inventory variant.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event)
    {
        for (Item item : ItemInit.ITEMS)
        {
            TorvaLix.proxy.registerItemRenderer(item, 0, "inventory");
        }
    }

    public static void preInitRegistries()
    {
        // Runs in this order: potions, tile entities, then the entities with ids 1 to 11, then the
        // event handlers. Ids must be unique within the mod, so a new entity would take 12.
        PotionInit.registerPotions();
        TileEntityHandler.registerTileEntities();
        registerEntity("black_hole_suck", EntityBlackHolePlayerSuck.class, 1);
        registerEntity("black_hole_no_suck", EntityBlackHolePlayerNoSuck.class, 2);
        registerEntity("road_roller", EntityRoadRoller.class, 3);
        registerEntity("echoes_one", EntityEchoesOne.class, 4);
        registerEntity("echoes_two", EntityEchoesTwo.class, 5);
        registerEntity("humanoid_stand", EntityHumanoidStand.class, 6);
        registerEntity("aerosmith", EntityAerosmith.class, 7);
        registerEntity("aerosmith_tri_fighter", EntityAerosmithTriFighter.class, 8);
        registerEntity("the_fool", EntityTheFool.class, 9);
        registerEntity("manhattan_transfer", EntityManhattanTransfer.class, 10);
        registerEntity("horus", EntityHorus.class, 11);
        EventHandler.registerEvents();
    }

    public static void initRegistries()
    {
        OreDictionaryInit.registerOres();
    }

    private static void registerEntity(String name, Class<? extends Entity> entity, int id)
    {
        // The name serves as both the registry path under torvalix and the entity name; the entity
        // is tracked within 64 blocks, updated every 3 ticks, and has its velocity updates sent.
        EntityRegistry.registerModEntity(new ResourceLocation(TorvaLix.MODID, name), entity, name, id, TorvaLix.instance, 64, 3, true);
    }
}
