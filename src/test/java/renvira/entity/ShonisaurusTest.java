/*
 * Checks the vertical push on Shonisaurus in a single water column four blocks tall (y 0..3). It
 * gets a push of -0.04 with its top out of the water at y 2, none when fully under at y 1, and
 * gravity of -0.08 scaled by 0.98 at y 10 above the column. Each case uses a new entity stepped
 * once.
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;

class ShonisaurusTest {
    @BeforeAll static void boot() { Example.boot(); }

    @Test void pushedDownOnlyWhileItsTopIsOutOfWater() {
        ServerLevel l = new ServerLevel();
        for (int y = 0; y < 4; y++) l.m_46597_(new BlockPos(0, y, 0), Blocks.f_49990_.m_49966_());
        // height 2: at y 2 its top is in air, at y 1 it is under water, at y 10 it is out of water
        double[][] cases = {{2, -0.04}, {1, 0}, {10, -0.08 * 0.98}};
        for (double[] c : cases) {
            Shonisaurus s = EntityReg.SHONISAURUS.get().m_20615_(l);
            s.m_6034_(0.5, c[0], 0.5);
            s.m_8119_();
            assertEquals(c[1], s.m_20184_().f_82480_, 1e-9, "y " + c[0]);
        }
    }
}
