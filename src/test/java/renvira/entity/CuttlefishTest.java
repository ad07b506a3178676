/*
 * Tests the cuttlefish's reaction to damage: ink particles, a sound, blindness on a nearby
 * attacker and a flee push. It also tests its vertical drift out of water with and without
 * levitation, and its swim or idle animation choice. mk both positions the cuttlefish and adds it
 * to the level, so level ticks move it. The attackers are only created, never added.
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;

class CuttlefishTest {
    @BeforeAll static void boot() { Example.boot(); }

    static Cuttlefish mk(Level l, double x, double y, double z) {
        Cuttlefish c = EntityReg.CUTTLEFISH.get().m_20615_(l);
        c.m_6034_(x, y, z);
        l.m_7967_(c);
        return c;
    }

    /**
     * The squared distance from v to (x, y, z) must be at most 1e-12, so each component must match
     * to within about 1e-6.
     */
    static void near(double x, double y, double z, Vec3 v) { assertEquals(0, v.m_82531_(x, y, z), 1e-12, v::toString); }

    @Test void hurtInksBlindsCloseAttackerAndFleesSlowingInWater() {
        ServerLevel l = Example.buildLevel();
        Cuttlefish c = mk(l, 6.5, 2, 6.5), far = mk(l, 6.5, 2, 9.5);
        LivingEntity a = EntityReg.DUNKLEOSTEUS.get().m_20615_(l), b = EntityReg.DUNKLEOSTEUS.get().m_20615_(l);
        a.m_6034_(8.5, 2, 6.5);
        b.m_6034_(9.5, 2, 9.5);
        // Attacker a is 2 blocks from c, so the hit must give 30 ink particles and 60 ticks of
        // blindness.
        assertTrue(c.m_6469_(DamageSource.m_19370_(a), 1));
        assertTrue(l.playedSounds.contains(SoundEvents.f_12441_));
        assertEquals(30, l.particles.stream().filter(p -> p == ParticleTypes.f_123765_).count());
        assertEquals(60, a.m_21124_(MobEffects.f_19610_).m_19557_());
        // Attacker b is 3 blocks from far (dx 3, dz 0), which is out of range, so b must not be
        // blinded.
        far.m_6469_(DamageSource.m_19370_(b), 1);
        assertFalse(b.m_21023_(MobEffects.f_19610_));
        l.m_8793_(() -> true);
        // flee: 3 * (-1, 0, 0) * 0.05 away from the attacker, then 0.9 in water
        near(-0.15 * 0.9, 0, 0, c.m_20184_());
        // One tick moves c by -0.15 in x, from 6.5 to 6.35, before the 0.9 water factor scales the
        // stored velocity.
        assertEquals(6.35, c.m_20185_(), 1e-6);
    }

    @Test void sinksOutOfWaterRisesUnderLevitation() {
        ServerLevel l = new ServerLevel();
        Cuttlefish c = mk(l, 0, 50, 0), up = mk(l, 5, 50, 0);
        up.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 1000));
        // Under levitation the stored velocity must be exactly (0, 0.05 * 0.98, 0) on every one of
        // the 101 ticks, and up ends above y 50.
        for (int i = 0; i < 101; i++) {
            l.m_8793_(() -> true);
            near(0, 0.05 * 0.98, 0, up.m_20184_());
        }
        // the idle mob's random movement stops after 100 ticks: it sinks from rest
        near(0, -0.08 * 0.98, 0, c.m_20184_());
        assertTrue(up.m_20186_() > 50);
    }

    /**
     * The animation depends only on whether the cuttlefish is moving, here inside the pool.
     */
    @Test void swimsWhenMovingIdlesWhenStill() {
        Cuttlefish c = mk(Example.buildLevel(), 6.5, 2, 6.5);
        c.m_20334_(0.1, 0, 0);
        assertEquals("swim", Example.animationOf(c));
        c.m_20334_(0, 0, 0);
        assertEquals("idle", Example.animationOf(c));
    }
}
