/*
 * Mod entry point, which Forge constructs once. The constructor hooks every registry and both
 * listeners onto the mod bus and runs client-only wiring only on the client. The attribute
 * listener gives each entity type in EntityReg its attribute set. The setup listener queues ground
 * spawn placements for the two land predators. Each new entity type in EntityReg needs a matching
 * put in onAttributeCreation.
 */
package renvira;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import renvira.PPRegistry.EntityReg;
import renvira.client.ClientEvents;
import renvira.entity.*;
import software.bernie.geckolib3.GeckoLib;

@Mod(PelagicPrehistory.MODID)
public class PelagicPrehistory {
    /**
     * Namespace for every registry key, the data/renvira recipe folder and the container.renvira.*
     * title keys.
     */
    public static final String MODID = "renvira";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public PelagicPrehistory() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registries are hooked up first, before the listeners are added.
        PPRegistry.register(modBus);
        modBus.addListener(this::onAttributeCreation);
        modBus.addListener(this::onCommonSetup);
        // ClientEvents touches renderers and screens, which exist only on the client.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientEvents::register);
        GeckoLib.initialize();
    }

    /**
     * Runs after entity types are registered, since every get() here needs its type to exist; each
     * species builds its own set through its static createAttributes.
     */
    private void onAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(EntityReg.BAWITIUS.get(), Bawitius.createAttributes().m_22265_());
        event.put(EntityReg.CLADOSELACHE.get(), Cladoselache.createAttributes().m_22265_());
        event.put(EntityReg.CUTTLEFISH.get(), Cuttlefish.createAttributes().m_22265_());
        event.put(EntityReg.DUGONG.get(), Dugong.createAttributes().m_22265_());
        event.put(EntityReg.DUNKLEOSTEUS.get(), Dunkleosteus.createAttributes().m_22265_());
        event.put(EntityReg.EURHINOSAURUS.get(), Eurhinosaurus.createAttributes().m_22265_());
        event.put(EntityReg.HENODUS.get(), Henodus.createAttributes().m_22265_());
        event.put(EntityReg.IRRITATOR.get(), Irritator.createAttributes().m_22265_());
        event.put(EntityReg.LEPIDOTES.get(), Lepidotes.createAttributes().m_22265_());
        event.put(EntityReg.ORTHACANTHUS.get(), Orthacanthus.createAttributes().m_22265_());
        event.put(EntityReg.PLESIOSAURUS.get(), Plesiosaurus.createAttributes().m_22265_());
        event.put(EntityReg.PLIOSAURUS.get(), Pliosaurus.createAttributes().m_22265_());
        event.put(EntityReg.PROGNATHODON.get(), Prognathodon.createAttributes().m_22265_());
        event.put(EntityReg.SHONISAURUS.get(), Shonisaurus.createAttributes().m_22265_());
        event.put(EntityReg.SPINOSAURUS.get(), Spinosaurus.createAttributes().m_22265_());
    }

    /**
     * Only Irritator and Spinosaurus get placements here; each uses its own static spawn-rule
     * check.
     */
    private void onCommonSetup(FMLCommonSetupEvent event) {
        // The spawn placement map is not thread-safe, so this waits for the main thread.
        event.enqueueWork(() -> {
            // ON_GROUND with a heightmap that skips leaves, so spawns are judged from the ground
            // surface beneath tree canopy.
            SpawnPlacements.m_21754_(EntityReg.IRRITATOR.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Irritator::checkIrritatorSpawnRules);
            SpawnPlacements.m_21754_(EntityReg.SPINOSAURUS.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Spinosaurus::checkSpinosaurusSpawnRules);
        });
    }
}
