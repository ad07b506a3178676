/*
 * Tests the creatures that move between water and land. For Henodus, Irritator and Spinosaurus it
 * checks which animation the controller picks from where the body is and how fast it moves. For
 * Irritator and Spinosaurus it checks the shallow-water rule used for natural spawning and path
 * costs. It also checks the Irritator goal that walks it toward shallow water. Positions refer to
 * the built level: (6.5, 2, 6.5) is in the pool, (13.5, 5, 2.5) is on dry ground and (13.5, 4,
 * 6.5) is in the bay.
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BiPredicate;
import example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;
import software.bernie.geckolib3.core.IAnimatable;

class AmphibianTest {
    @BeforeAll static void boot() { Example.boot(); }

    /**
     * Creates and positions the entity without adding it to the level, so level ticks never move
     * it.
     */
    static Entity mk(RegistryObject<? extends EntityType<?>> t, ServerLevel l, double x, double y, double z) {
        Entity e = t.get().m_20615_(l);
        e.m_6034_(x, y, z);
        return e;
    }

    /**
     * Sets the x speed before reading the animation, so 0.1 against 0 separates walk (or swim)
     * from idle. It also holds every creature here to a 6-tick transition on its "controller".
     */
    static String anim(Entity e, double vx) {
        e.m_20334_(vx, 0, 0);
        String a = Example.animationOf(e);
        assertEquals(6, ((IAnimatable) e).getFactory().getOrCreateAnimationData(e.m_19879_()).getAnimationControllers().get("controller").transitionLengthTicks);
        return a;
    }

    @Test void bodyInWaterSwimsElseWalksOrIdles() {
        for (var t : List.of(EntityReg.HENODUS, EntityReg.IRRITATOR, EntityReg.SPINOSAURUS)) {
            ServerLevel l = Example.buildLevel();
            Entity pool = mk(t, l, 6.5, 2, 6.5), land = mk(t, l, 13.5, 5, 2.5), bay = mk(t, l, 13.5, 4, 6.5);
            // Each entity is stepped once so its water state matches its new position before any
            // animation is read.
            for (Entity e : List.of(pool, land, bay)) e.m_8119_();
            assertEquals("swim", anim(pool, 0.1));
            assertEquals("walk", anim(land, 0.1));
            assertEquals("idle", anim(land, 0));
            // feet in the one-deep bay: only the low Henodus has its body in water
            assertEquals(t == EntityReg.HENODUS ? "swim" : "idle", anim(bay, 0));
        }
    }

    /**
     * Every block in the spawn test is placed in the z = 0 row.
     */
    static void set(ServerLevel l, int x, int y, BlockState s) { l.m_46597_(new BlockPos(x, y, 0), s); }

    @Test void shallowWaterSpawnRuleAndWalkTargets() {
        BlockState w = Blocks.f_49990_.m_49966_(), stone = Blocks.f_50069_.m_49966_();
        ServerLevel l = new ServerLevel();
        set(l, 0, 0, Blocks.f_50440_.m_49966_()); set(l, 0, 1, w); // shallow over grass
        set(l, 2, 0, Blocks.f_50440_.m_49966_()); set(l, 2, 1, w); set(l, 2, 2, w); // deep
        set(l, 4, 0, Blocks.f_50440_.m_49966_());                 // dry grass
        set(l, 6, 0, stone); set(l, 6, 1, w);                      // shallow over stone
        set(l, 10, 0, stone);                                      // dry stone
        // Both species expose a static isShallowWater and must give the same answers. Water one
        // deep over grass or stone counts. Either block of the two-deep column does not, and
        // neither does the air above dry grass.
        List<BiPredicate<LevelReader, BlockPos>> shallow = List.of(Irritator::isShallowWater, Spinosaurus::isShallowWater);
        List<RegistryObject<? extends EntityType<? extends PathfinderMob>>> types = List.of(EntityReg.IRRITATOR, EntityReg.SPINOSAURUS);
        for (int i = 0; i < 2; i++) {
            var s = shallow.get(i);
            assertTrue(s.test(l, new BlockPos(0, 1, 0)) && s.test(l, new BlockPos(6, 1, 0)));
            assertFalse(s.test(l, new BlockPos(2, 1, 0)) || s.test(l, new BlockPos(2, 2, 0)) || s.test(l, new BlockPos(4, 1, 0)));
            EntityType<?> t = types.get(i).get();
            // Natural spawning follows the same rule: it is allowed in shallow water at (0, 1) and
            // refused at (4, 1) above dry grass and at (2, 1) in deep water.
            assertTrue(SpawnPlacements.checkSpawnRules(t, l, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), l.f_46441_));
            assertFalse(SpawnPlacements.checkSpawnRules(t, l, MobSpawnType.NATURAL, new BlockPos(4, 1, 0), l.f_46441_));
            assertFalse(SpawnPlacements.checkSpawnRules(t, l, MobSpawnType.NATURAL, new BlockPos(2, 1, 0), l.f_46441_));
            PathfinderMob m = types.get(i).get().m_20615_(l);
            // water below, grass below, shallow water, water border below, plain stone below
            for (int[] p : new int[][]{{2, 2}, {4, 1}, {6, 1}, {1, 2}})
                assertEquals(8.0F, m.m_5610_(new BlockPos(p[0], p[1], 0), l), p[0] + "," + p[1]);
            assertEquals(0.0F, m.m_5610_(new BlockPos(10, 1, 0), l));
        }
    }

    @Test void irritatorHeadsForShallowWaterOnlyFromDryGround() {
        ServerLevel l = Example.buildLevel();
        Mob air = (Mob) mk(EntityReg.IRRITATOR, l, 13.5, 6, 2.5), wet = (Mob) mk(EntityReg.IRRITATOR, l, 12.5, 4, 6.5), dry = (Mob) mk(EntityReg.IRRITATOR, l, 13.5, 5, 2.5);
        wet.m_6853_(true);
        // After the loop, g holds the goal taken from dry, which the start call below relies on.
        Goal g = null;
        for (Mob m : List.of(air, wet, dry)) {
            g = m.f_21345_.getAvailableGoals().stream().filter(x -> x instanceof MoveToBlockGoal).findFirst().orElseThrow();
            // Only the mob standing on dry ground may start the goal. The one in mid-air and the
            // one flagged wet are refused.
            assertEquals(m == dry, g.m_8036_());
        }
        g.m_8056_();
        // One run of the move control after the goal starts must set a velocity straight along +z
        // toward the bay target, with x at 0 and z at 0.1.
        dry.m_21566_().m_8126_();
        // the nearest spot under the bay's shallow water is (13, 3, 6): it walks to (13.5, 4, 6.5)
        assertEquals(0, dry.m_20184_().f_82479_, 1e-9);
        assertEquals(0.1, dry.m_20184_().f_82481_, 1e-9);
    }
}
