// Stand-in for Minecraft 1.19.2: the server's level, ticking entities then block entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity e : new ArrayList<>(entities)) e.m_8119_();
        for (BlockPos pos : new ArrayList<>(tickers.keySet())) {
            BlockEntityTicker<BlockEntity> ticker = tickers.get(pos);
            if (ticker != null && blockEntities.containsKey(pos)) ticker.m_155252_(this, pos, m_8055_(pos), blockEntities.get(pos));
        }
    }

    /**
     * Always returns 1 and keeps only the type; the game returns how many players were sent the
     * particles.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(particle); return 1; }
}
