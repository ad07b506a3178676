/*
 * Tests BreachGoal for Eurhinosaurus and Plesiosaurus in a row of eight water blocks along +z. The
 * goal may start only on a random roll, and only while the path ahead is clear. Starting it sets a
 * leap velocity. While the goal runs, the pitch follows the velocity up and down the arc, with one
 * sound on re-entry, and stopping the goal resets the pitch to 0.
 */
package renvira.entity.goal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;

class BreachGoalTest {
    @BeforeAll static void boot() { Example.boot(); }

    @Test void leapsFromClearWaterPitchingAlongTheArc() {
        for (var t : List.of(EntityReg.EURHINOSAURUS, EntityReg.PLESIOSAURUS)) {
            ServerLevel l = new ServerLevel();
            for (int z = 0; z < 8; z++) l.m_46597_(new BlockPos(0, 0, z), Blocks.f_49990_.m_49966_());
            WaterAnimal e = t.get().m_20615_(l);
            e.m_6034_(0.5, 0.5, 0.5); // facing south (+z): steps 0, 1, 4..7 are water with air above
            BreachGoal g = (BreachGoal) e.f_21345_.getAvailableGoals().stream().filter(x -> x instanceof BreachGoal).findFirst().orElseThrow();
            // The test expects the goal to draw from a random seeded with the entity id, so a copy
            // predicts each start: it starts exactly when the draw out of 5 is 0.
            RandomSource r = RandomSource.m_216335_(e.m_19879_());
            int starts = 0;
            for (int i = 0; i < 40; i++) {
                boolean zero = r.m_188503_(5) == 0;
                assertEquals(zero, g.m_8036_());
                if (zero) starts++;
            }
            assertTrue(starts > 0);
            // Stone above the path at (0, 2, 4), or in the water at (0, 0, 7), must block every
            // start. Each block is restored afterward.
            for (BlockPos in : List.of(new BlockPos(0, 2, 4), new BlockPos(0, 0, 7))) {
                l.m_46597_(in, Blocks.f_50069_.m_49966_());
                for (int i = 0; i < 40; i++) assertFalse(g.m_8036_());
                l.m_46597_(in, in.m_123342_() == 0 ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_());
            }
            e.m_20334_(0.1, 0, 0);
            // Starting keeps the x speed of 0.1 and sets y to 0.7 and z to 0.6.
            g.m_8056_();
            assertEquals(0.1, e.m_20184_().f_82479_, 1e-9);
            assertEquals(0.7, e.m_20184_().f_82480_, 1e-9);
            assertEquals(0.6, e.m_20184_().f_82481_, 1e-9);
            e.m_6034_(0.5, 1.5, 0.5);
            g.m_8037_();
            // While rising, the pitch is the negated climb angle of the full velocity: atan2(0.7,
            // hypot(0.1, 0.6)), about 49 degrees.
            assertEquals(-Math.toDegrees(Math.atan2(0.7, Math.hypot(0.1, 0.6))), e.m_146909_(), 1e-3);
            assertFalse(l.playedSounds.contains(SoundEvents.f_11805_));
            e.m_6034_(0.5, 0.5, 0.5);
            g.m_8037_();
            e.m_20334_(0, -0.7, 0.6);
            g.m_8037_();
            // Falling at (0, -0.7, 0.6) back at water height gives a positive pitch of atan2(0.7,
            // 0.6), about 49.4 degrees, and the sound must be heard exactly once.
            assertEquals(Math.toDegrees(Math.atan2(0.7, 0.6)), e.m_146909_(), 1e-3);
            assertEquals(1, l.playedSounds.stream().filter(s -> s == SoundEvents.f_11805_).count());
            g.m_8041_();
            assertEquals(0, e.m_146909_());
        }
    }
}
