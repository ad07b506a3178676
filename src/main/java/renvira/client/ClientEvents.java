/*
 * Connects the mod's client side to Forge. register() subscribes the static handlers of ModHandler
 * on the mod event bus and those of ForgeHandler on the global Forge bus. ModHandler then reacts
 * to loader events as Forge fires them. It binds a renderer to each listed entity type, tints vial
 * items, and, from common setup, binds the analyzer and infuser menu types to their screens. None
 * of these handlers run until register() has been called.
 */
package renvira.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

import renvira.PPRegistry;
import renvira.client.entity.BawitiusRenderer;
import renvira.client.entity.CladoselacheRenderer;
import renvira.client.entity.CuttlefishRenderer;
import renvira.client.entity.DugongRenderer;
import renvira.client.entity.DunkleosteusRenderer;
import renvira.client.entity.EurhinosaurusRenderer;
import renvira.client.entity.HenodusRenderer;
import renvira.client.entity.IrritatorRenderer;
import renvira.client.entity.LepidotesRenderer;
import renvira.client.entity.OrthacanthusRenderer;
import renvira.client.entity.PlesiosaurusRenderer;
import renvira.client.entity.PliosaurusRenderer;
import renvira.client.entity.PrognathodonRenderer;
import renvira.client.entity.ShonisaurusRenderer;
import renvira.client.entity.SpinosaurusRenderer;
import renvira.client.menu.AnalyzerScreen;
import renvira.client.menu.InfuserScreen;
import renvira.item.VialItem;
import renvira.menu.AnalyzerMenu;
import renvira.menu.InfuserMenu;

public final class ClientEvents
{
    public static void register()
    {
        FMLJavaModLoadingContext.get().getModEventBus().register(ModHandler.class);
        MinecraftForge.EVENT_BUS.register(ForgeHandler.class);
    }

    public static final class ModHandler
    {
        /**
         * Each line pairs an entity type, resolved with get(), with a renderer constructor
         * reference. The entity registry is already filled when this event fires, so get() has a
         * value here. An entity type left out of this list gets no renderer from this method.
         */
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            event.registerEntityRenderer(PPRegistry.EntityReg.BAWITIUS.get(), BawitiusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.CLADOSELACHE.get(), CladoselacheRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.CUTTLEFISH.get(), CuttlefishRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.DUGONG.get(), DugongRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.DUNKLEOSTEUS.get(), DunkleosteusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.HENODUS.get(), HenodusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.IRRITATOR.get(), IrritatorRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.LEPIDOTES.get(), LepidotesRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.PLESIOSAURUS.get(), PlesiosaurusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.PLIOSAURUS.get(), PliosaurusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.PROGNATHODON.get(), PrognathodonRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.SHONISAURUS.get(), ShonisaurusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.EURHINOSAURUS.get(), EurhinosaurusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.ORTHACANTHUS.get(), OrthacanthusRenderer::new);
            event.registerEntityRenderer(PPRegistry.EntityReg.SPINOSAURUS.get(), SpinosaurusRenderer::new);
        }

        /**
         * enqueueWork defers onRegisterScreens until the loader runs its queued work on the main
         * thread. This keeps the screen binding out of the phase where setup handlers of different
         * mods may run in parallel.
         */
        @SubscribeEvent
        public static void onCommonSetup(FMLCommonSetupEvent event)
        {
            event.enqueueWork(ModHandler::onRegisterScreens);
        }

        /**
         * Only tint layer 1 is coloured, with the vial's own getColor(). Every other layer, and
         * any stack whose item is not a VialItem, gets -1, which leaves that layer's texture
         * untinted. The handler is attached to every item in getVialItems(), each resolved from
         * its RegistryObject.
         */
        @SubscribeEvent
        public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event)
        {
            event.register((itemStack, tintIndex) ->
            {
                if (tintIndex == 1)
                {
                    Item item = itemStack.m_41720_();

                    if (item instanceof VialItem vial)
                        return vial.getColor();
                }

                return -1;
            }, PPRegistry.ItemReg.getVialItems().stream().map(RegistryObject::get).toArray(Item[]::new));
        }

        /**
         * Each factory casts the generic menu to a concrete class. The cast holds only while
         * ANALYZER produces AnalyzerMenu instances and INFUSER produces InfuserMenu instances.
         */
        private static void onRegisterScreens()
        {
            MenuScreens.m_96206_(PPRegistry.MenuReg.ANALYZER.get(), (menu, inventory, title) -> new AnalyzerScreen((AnalyzerMenu) menu, inventory, title));
            MenuScreens.m_96206_(PPRegistry.MenuReg.INFUSER.get(), (menu, inventory, title) -> new InfuserScreen((InfuserMenu) menu, inventory, title));
        }
    }

    public static final class ForgeHandler
    {
    }
}
