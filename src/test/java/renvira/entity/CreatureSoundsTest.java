/*
 * Verifies that six creatures play their registered hurt, ambient and death sounds at fixed
 * volumes. It relies on levels that record each played sound and its volume in two parallel lists.
 * A hurt in the pool must use the volume in c[4], while the ambient and death sounds in an empty
 * level use c[5]. These two volumes differ only for the first four species (0.5 against 0.32).
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;
import renvira.PPRegistry.SoundReg;

class CreatureSoundsTest {
    @BeforeAll static void boot() { Example.boot(); }

    /**
     * Compares only the newest entry of each list, so earlier sounds in the same level do not
     * matter, and the two lists must stay in step.
     */
    static void last(Level l, RegistryObject<SoundEvent> s, float volume) {
        assertEquals(s.get(), l.playedSounds.get(l.playedSounds.size() - 1));
        assertEquals(volume, l.soundVolumes.get(l.soundVolumes.size() - 1), 1e-6, s.getId().toString());
    }

    @SuppressWarnings("unchecked")
    @Test void registrySoundsAtTheirVolumes() {
        Object[][] cases = {
                {EntityReg.EURHINOSAURUS, SoundReg.EURHINOSAURUS_AMBIENT, SoundReg.EURHINOSAURUS_HURT, SoundReg.EURHINOSAURUS_DEATH, 0.5F, 0.32F},
                {EntityReg.PLESIOSAURUS, SoundReg.PLESIOSAURUS_AMBIENT, SoundReg.PLESIOSAURUS_HURT, SoundReg.PLESIOSAURUS_DEATH, 0.5F, 0.32F},
                {EntityReg.PLIOSAURUS, SoundReg.PLIOSAURUS_AMBIENT, SoundReg.PLIOSAURUS_HURT, SoundReg.PLIOSAURUS_DEATH, 0.5F, 0.32F},
                {EntityReg.SHONISAURUS, SoundReg.SHONISAURUS_AMBIENT, SoundReg.SHONISAURUS_HURT, SoundReg.SHONISAURUS_DEATH, 0.5F, 0.32F},
                {EntityReg.IRRITATOR, SoundReg.IRRITATOR_AMBIENT, SoundReg.IRRITATOR_HURT, SoundReg.IRRITATOR_DEATH, 0.6F, 0.6F},
                {EntityReg.SPINOSAURUS, SoundReg.SPINOSAURUS_AMBIENT, SoundReg.SPINOSAURUS_HURT, SoundReg.SPINOSAURUS_DEATH, 0.9F, 0.9F}};
        for (Object[] c : cases) {
            EntityType<?> t = ((RegistryObject<EntityType<?>>) c[0]).get();
            // A fresh built level and a fresh empty level for each species keep the recorded
            // sounds from mixing across cases.
            ServerLevel wet = Example.buildLevel(), dry = new ServerLevel();
            Entity e = t.m_20615_(wet), d = t.m_20615_(dry);
            e.m_6034_(6.5, 2, 6.5);
            // At y 100 in an otherwise empty level, the entity is far from any water.
            d.m_6034_(0, 100, 0);
            e.m_6469_(new DamageSource("generic"), 1);
            last(wet, (RegistryObject<SoundEvent>) c[2], (Float) c[4]);
            dry.m_7967_(d);
            // 160 ticks are expected to give the ambient sound time to play before the check.
            for (int i = 0; i < 160; i++) dry.m_8793_(() -> true);
            last(dry, (RegistryObject<SoundEvent>) c[1], (Float) c[5]);
            // 1000 damage is expected to kill, so the newest sound must be the death sound at the
            // same volume as the ambient one.
            d.m_6469_(new DamageSource("generic"), 1000);
            last(dry, (RegistryObject<SoundEvent>) c[3], (Float) c[5]);
        }
    }
}
