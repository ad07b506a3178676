/*
 * For eight neutral creatures, checks that the anger time is rolled within 400..780. A hurt from a
 * cuttlefish must set both the anger time and the target UUID, and one level tick must lower the
 * time by one. Both values must survive saving to a tag and loading into a fresh entity.
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import example.Example;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;

class NeutralMobTest {
    @BeforeAll static void boot() { Example.boot(); }

    @Test void angerStartsOnHurtCountsDownAndSurvivesSaveAndLoad() {
        List<RegistryObject<? extends EntityType<?>>> types = List.of(EntityReg.BAWITIUS, EntityReg.CLADOSELACHE, EntityReg.DUNKLEOSTEUS,
                EntityReg.ORTHACANTHUS, EntityReg.PLIOSAURUS, EntityReg.PROGNATHODON, EntityReg.IRRITATOR, EntityReg.SPINOSAURUS);
        for (RegistryObject<? extends EntityType<?>> t : types) {
            ServerLevel l = Example.buildLevel();
            // The attacker lives in a separate empty level, and only its UUID is compared.
            LivingEntity e = (LivingEntity) t.get().m_20615_(l), a = EntityReg.CUTTLEFISH.get().m_20615_(new ServerLevel());
            NeutralMob n = (NeutralMob) e;
            e.m_6034_(6.5, 2, 6.5);
            l.m_7967_(e);
            // All 100 random rolls of the start time must fall within 400..780 inclusive.
            for (int i = 0; i < 100; i++) {
                n.m_6825_();
                assertTrue(n.m_6784_() >= 400 && n.m_6784_() <= 780, t.getId() + ": " + n.m_6784_());
            }
            // Resetting to 0 makes sure the value read after the hurt comes only from the hurt
            // reaction.
            n.m_7870_(0);
            e.m_6469_(DamageSource.m_19370_(a), 1);
            l.m_8793_(() -> true);
            int time = n.m_6784_();
            // One tick passes between the hurt and the read, so the time has already dropped by
            // one from the roll, giving a range of 399..779.
            assertTrue(time >= 399 && time <= 779, t.getId() + ": " + time);
            assertEquals(a.m_20148_(), n.m_6120_());
            l.m_8793_(() -> true);
            assertEquals(time - 1, n.m_6784_(), t.getId().toString());
            // The saved tag is loaded into a new entity of the same type, which must report the
            // same time and target.
            CompoundTag tag = e.m_20240_(new CompoundTag());
            NeutralMob loaded = (NeutralMob) t.get().m_20615_(l);
            ((Entity) loaded).m_20258_(tag);
            assertEquals(time - 1, loaded.m_6784_());
            assertEquals(a.m_20148_(), loaded.m_6120_());
        }
    }
}
