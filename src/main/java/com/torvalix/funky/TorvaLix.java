/*
 * Entry point Forge loads for the torvalix mod, holding its constants, the instance and proxy that
 * FML fills in, and the four creative tabs. Each lifecycle step runs the common registrations
 * first and the proxy's side-specific work after them.
 */
package com.torvalix.funky;

import com.torvalix.funky.proxy.CommonProxy;
import com.torvalix.funky.tabs.AccessoryTab;
import com.torvalix.funky.tabs.FunkyTab;
import com.torvalix.funky.tabs.GunTab;
import com.torvalix.funky.tabs.PropTab;
import com.torvalix.funky.util.handlers.RegistryHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = TorvaLix.MODID, name = TorvaLix.NAME, version = TorvaLix.VERSION)
public class TorvaLix
{
    public static final String MODID = "torvalix";
    public static final String NAME = "TorvaLix";
    public static final String VERSION = "1.12.2";

    /**
     * FML sets this to the loaded mod object, and registerEntity passes it when registering each
     * entity.
     */
    @Mod.Instance
    public static TorvaLix instance;

    /**
     * FML fills this with a ClientProxy on the client and a CommonProxy, whose hooks do nothing,
     * on a dedicated server.
     */
    @SidedProxy(clientSide = "com.torvalix.funky.proxy.ClientProxy", serverSide = "com.torvalix.funky.proxy.CommonProxy")
    public static CommonProxy proxy;

    // The tabs are built before ItemInit or BlockInit first loads; each icon is read only when drawn.
    public static final CreativeTabs FUNKYMODTAB = new FunkyTab("funkytab");
    public static final CreativeTabs ACCESSORYTAB = new AccessoryTab("accessorytab");
    public static final CreativeTabs GUNTAB = new GunTab("guntab");
    public static final CreativeTabs PROPTAB = new PropTab("proptab");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Registries go first, so the entities exist before the client proxy sets up their
        // renderers.
        RegistryHandler.preInitRegistries();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        RegistryHandler.initRegistries();
        proxy.init();
    }
}
