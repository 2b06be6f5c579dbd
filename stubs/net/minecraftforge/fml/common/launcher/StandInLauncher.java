// Stand-in for the host (Forge's mod loader, client side): loads the mods beside it as Forge would and prints what was registered.
package net.minecraftforge.fml.common.launcher;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class StandInLauncher
{
    /** The constructed @Mod instances, in load order. */
    public static final List<Object> MODS = new ArrayList<Object>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception
    {
        load();
        print(System.out);
    }

    /** Loads every mod once, on the client side; later calls do nothing. */
    public static synchronized void load() throws Exception
    {
        if (loaded)
        {
            return;
        }
        loaded = true;
        // The replaced mods load first, as the dependencies they are.
        baubles.common.Baubles.init();
        com.tmtravlr.potioncore.PotionCore.init();
        com.artemis.artemislib.ArtemisLib.init();
        de.teamlapen.vampirism.VampirismMod.init();

        List<Class<?>> modClasses = new ArrayList<Class<?>>();
        for (Class<?> cls : scan())
        {
            if (cls.isAnnotationPresent(Mod.class))
            {
                modClasses.add(cls);
            }
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT))
            {
                MinecraftForge.EVENT_BUS.register(cls);
            }
        }
        for (Class<?> cls : modClasses)
        {
            // Bare registry names made while this mod loads are put under its id, as Forge does.
            IForgeRegistryEntry.Impl.activeModId = cls.getAnnotation(Mod.class).modid();
            Object mod = cls.newInstance();
            for (Field field : cls.getDeclaredFields())
            {
                if (!Modifier.isStatic(field.getModifiers()))
                {
                    continue;
                }
                field.setAccessible(true);
                if (field.isAnnotationPresent(Mod.Instance.class))
                {
                    field.set(null, mod);
                }
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null)
                {
                    field.set(null, Class.forName(proxy.clientSide()).newInstance());
                }
            }
            MODS.add(mod);
        }
        // Forge sets the active mod around each handler it calls. Here the id of the last
        // constructed mod stays in force through every event until the reset below, so a bare
        // registry name set in any handler goes under that last mod's id.
        fire(new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Potion>(ForgeRegistries.POTIONS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<PotionType>(ForgeRegistries.POTION_TYPES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        IForgeRegistryEntry.Impl.activeModId = "minecraft";
    }

    private static void fire(Object event) throws Exception
    {
        for (Object mod : MODS)
        {
            for (Method method : mod.getClass().getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** Every class in the folder this launcher was loaded from, but the host's own. */
    private static List<Class<?>> scan() throws Exception
    {
        URL url = StandInLauncher.class.getProtectionDomain().getCodeSource().getLocation();
        File root = new File(url.toURI());
        List<Class<?>> classes = new ArrayList<Class<?>>();
        scan(root, root, classes);
        return classes;
    }

    private static void scan(File root, File dir, List<Class<?>> classes) throws Exception
    {
        File[] files = dir.listFiles();
        Arrays.sort(files);
        for (File file : files)
        {
            String name = root.toURI().relativize(file.toURI()).getPath();
            if (file.isDirectory())
            {
                if (!name.startsWith("net/minecraft"))
                {
                    scan(root, file, classes);
                }
            }
            else if (name.endsWith(".class"))
            {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInLauncher.class.getClassLoader()));
            }
        }
    }

    public static void print(PrintStream out)
    {
        print(out, "items", ForgeRegistries.ITEMS.getValuesCollection());
        print(out, "blocks", ForgeRegistries.BLOCKS.getValuesCollection());
        print(out, "potions", ForgeRegistries.POTIONS.getValuesCollection());
        print(out, "potion types", ForgeRegistries.POTION_TYPES.getValuesCollection());
        print(out, "sounds", ForgeRegistries.SOUND_EVENTS.getValuesCollection());
        print(out, "tile entities", GameRegistry.TILE_ENTITIES.keySet());
        List<Object> entities = new ArrayList<Object>();
        for (EntityRegistry.EntityEntry entry : EntityRegistry.ENTRIES)
        {
            entities.add(entry.registryName);
        }
        print(out, "entities", entities);
        List<Object> renderers = new ArrayList<Object>();
        for (Class<?> cls : RenderingRegistry.getEntityRenderFactories().keySet())
        {
            renderers.add(cls.getSimpleName());
        }
        print(out, "entity renderers", renderers);
        print(out, "item models", ModelLoader.getCustomModels().keySet());
        print(out, "event listeners", MinecraftForge.EVENT_BUS.getListeners());
    }

    private static void print(PrintStream out, String what, Collection<?> entries)
    {
        out.println(entries.size() + " " + what + ":");
        for (Object entry : entries)
        {
            out.println("  " + (entry instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) entry).getRegistryName() : entry));
        }
    }
}
