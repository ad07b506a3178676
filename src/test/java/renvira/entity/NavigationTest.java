/*
 * Checks where water-only mobs accept a destination. A water block counts only if the block above
 * is also water, except for the cuttlefish, which also accepts water under stone. Eurhinosaurus
 * and Plesiosaurus must use a WaterBoundPathNavigation with both shown flags set.
 */
package renvira.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.SwimNodeEvaluator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import renvira.PPRegistry.EntityReg;

class NavigationTest {
    @BeforeAll static void boot() { Example.boot(); }

    @Test void destinationsByTheBlockAbove() {
        ServerLevel l = new ServerLevel();
        for (int x : new int[]{0, 2, 4}) l.m_46597_(new BlockPos(x, 0, 0), Blocks.f_49990_.m_49966_());
        l.m_46597_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_());
        l.m_46597_(new BlockPos(4, 1, 0), Blocks.f_50069_.m_49966_());
        // water under water, water under air, water under stone
        for (var t : List.of(EntityReg.PROGNATHODON, EntityReg.SHONISAURUS, EntityReg.CUTTLEFISH)) {
            // The mobs are created but not added, so their navigation is queried only against the
            // blocks placed above.
            PathNavigation n = ((Mob) t.get().m_20615_(l)).m_21573_();
            assertTrue(n.m_6342_(new BlockPos(0, 0, 0)));
            assertFalse(n.m_6342_(new BlockPos(2, 0, 0)));
            assertEquals(t == EntityReg.CUTTLEFISH, n.m_6342_(new BlockPos(4, 0, 0)), t.getId().toString());
        }
        for (var t : List.of(EntityReg.EURHINOSAURUS, EntityReg.PLESIOSAURUS)) {
            WaterBoundPathNavigation n = (WaterBoundPathNavigation) t.get().m_20615_(l).m_21573_();
            assertTrue(n.f_26592_ && ((SwimNodeEvaluator) n.m_26575_()).f_77455_);
        }
    }
}
