/*
 * Binds each of the mod's entity classes to the renderer that draws it on the client by giving
 * Forge's rendering registry one factory per class. No renderer is built when
 * registerEntityRenders runs. Forge calls each factory later and passes it the RenderManager, and
 * only then is the renderer constructed. For that reason the method has to run on the client
 * before the render manager is set up, because that is when the registered factories are read.
 * Renderer classes are client-side code, so this class should not be reached on a dedicated
 * server.
 */
package com.torvalix.funky.util.handlers;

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
import com.torvalix.funky.entity.RenderAerosmithTriFighter;
import com.torvalix.funky.entity.RenderEntityAerosmith;
import com.torvalix.funky.entity.RenderEntityBlackHolePlayerNoSuck;
import com.torvalix.funky.entity.RenderEntityBlackHolePlayerSuck;
import com.torvalix.funky.entity.RenderEntityEchoesOne;
import com.torvalix.funky.entity.RenderEntityEchoesTwo;
import com.torvalix.funky.entity.RenderEntityHorus;
import com.torvalix.funky.entity.RenderEntityMadeInHeaven;
import com.torvalix.funky.entity.RenderEntityManhattanTransfer;
import com.torvalix.funky.entity.RenderEntityRoadRoller;
import com.torvalix.funky.entity.RenderEntityTheFool;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler
{
    /**
     * Eleven entity classes are registered here. Each one gets an anonymous factory whose only job
     * is to construct the renderer for the manager it is given. An entity class left out of this
     * list has no renderer registered here.
     */
    public static void registerEntityRenders()
    {
        // The factory's type argument matches the entity class. Because of the Render<? super T>
        // bound, createRenderFor may return a renderer written for that class or for any of its
        // supertypes.
        RenderingRegistry.registerEntityRenderingHandler(EntityBlackHolePlayerSuck.class, new IRenderFactory<EntityBlackHolePlayerSuck>() {
            @Override
            public Render<? super EntityBlackHolePlayerSuck> createRenderFor(RenderManager manager) {
                return new RenderEntityBlackHolePlayerSuck(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityBlackHolePlayerNoSuck.class, new IRenderFactory<EntityBlackHolePlayerNoSuck>() {
            @Override
            public Render<? super EntityBlackHolePlayerNoSuck> createRenderFor(RenderManager manager) {
                return new RenderEntityBlackHolePlayerNoSuck(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityRoadRoller.class, new IRenderFactory<EntityRoadRoller>() {
            @Override
            public Render<? super EntityRoadRoller> createRenderFor(RenderManager manager) {
                return new RenderEntityRoadRoller(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityEchoesOne.class, new IRenderFactory<EntityEchoesOne>() {
            @Override
            public Render<? super EntityEchoesOne> createRenderFor(RenderManager manager) {
                return new RenderEntityEchoesOne(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityEchoesTwo.class, new IRenderFactory<EntityEchoesTwo>() {
            @Override
            public Render<? super EntityEchoesTwo> createRenderFor(RenderManager manager) {
                return new RenderEntityEchoesTwo(manager);
            }
        });
        // EntityHumanoidStand is drawn with RenderEntityMadeInHeaven. Here the renderer name does
        // not follow the entity name, unlike the other entries, so search by entity class when
        // tracing which renderer applies.
        RenderingRegistry.registerEntityRenderingHandler(EntityHumanoidStand.class, new IRenderFactory<EntityHumanoidStand>() {
            @Override
            public Render<? super EntityHumanoidStand> createRenderFor(RenderManager manager) {
                return new RenderEntityMadeInHeaven(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityAerosmith.class, new IRenderFactory<EntityAerosmith>() {
            @Override
            public Render<? super EntityAerosmith> createRenderFor(RenderManager manager) {
                return new RenderEntityAerosmith(manager);
            }
        });
        // RenderAerosmithTriFighter lacks the RenderEntity prefix that the other renderer classes
        // use, but it is wired up the same way.
        RenderingRegistry.registerEntityRenderingHandler(EntityAerosmithTriFighter.class, new IRenderFactory<EntityAerosmithTriFighter>() {
            @Override
            public Render<? super EntityAerosmithTriFighter> createRenderFor(RenderManager manager) {
                return new RenderAerosmithTriFighter(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityTheFool.class, new IRenderFactory<EntityTheFool>() {
            @Override
            public Render<? super EntityTheFool> createRenderFor(RenderManager manager) {
                return new RenderEntityTheFool(manager);
            }
        });
        RenderingRegistry.registerEntityRenderingHandler(EntityManhattanTransfer.class, new IRenderFactory<EntityManhattanTransfer>() {
            @Override
            public Render<? super EntityManhattanTransfer> createRenderFor(RenderManager manager) {
                return new RenderEntityManhattanTransfer(manager);
            }
        });
        // To add a new entity, follow the same pattern: add another registerEntityRenderingHandler
        // call whose factory returns the matching renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityHorus.class, new IRenderFactory<EntityHorus>() {
            @Override
            public Render<? super EntityHorus> createRenderFor(RenderManager manager) {
                return new RenderEntityHorus(manager);
            }
        });


    }
}
