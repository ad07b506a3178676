/*
 * Checks, for eleven aquatic creatures, that the "controller" animation controller plays swim when
 * the creature is in the pool. Moved at speed 0.1 on dry ground, it must play the name listed for
 * that creature. Its transition length must be 2 ticks, except 6 for Prognathodon. One shared
 * level is used, and each creature is only created and moved between (6.5, 2, 6.5) and (13.5, 5,
 * 2.5), never added.
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;
import software.bernie.geckolib3.core.IAnimatable;

class AnimationTest {
    @BeforeAll static void boot() { Example.boot(); }

    @Test void controllersPickByWaterAndMotion() {
        // each swims when still in water; on land, moving, it plays the second name
        Object[][] cases = {{EntityReg.BAWITIUS, "dry-out"}, {EntityReg.CLADOSELACHE, "dry-out"}, {EntityReg.DUGONG, "dry-out"},
                {EntityReg.DUNKLEOSTEUS, "dry-out"}, {EntityReg.EURHINOSAURUS, "dry-out"}, {EntityReg.LEPIDOTES, "dry-out"},
                {EntityReg.PLESIOSAURUS, "dry-out"}, {EntityReg.PLIOSAURUS, "dry-out"}, {EntityReg.SHONISAURUS, "dry-out"},
                {EntityReg.ORTHACANTHUS, "swim"}, {EntityReg.PROGNATHODON, "swim_fast"}};
        ServerLevel l = Example.buildLevel();
        for (Object[] c : cases) {
            RegistryObject<?> t = (RegistryObject<?>) c[0];
            Entity e = ((EntityType<?>) t.get()).m_20615_(l);
            e.m_6034_(6.5, 2, 6.5);
            assertEquals("swim", Example.animationOf(e), t.getId() + " in water");
            e.m_6034_(13.5, 5, 2.5);
            // Velocity is set only after the move to land, so the in-water check runs with the
            // entity at rest.
            e.m_20334_(0.1, 0, 0);
            assertEquals(c[1], Example.animationOf(e), t.getId() + " on land");
            // Read into a double, so the int expectations 6 and 2 compare as doubles.
            double tr = ((IAnimatable) e).getFactory().getOrCreateAnimationData(e.m_19879_()).getAnimationControllers().get("controller").transitionLengthTicks;
            assertEquals(t == EntityReg.PROGNATHODON ? 6 : 2, tr, t.getId().toString());
        }
    }
}
