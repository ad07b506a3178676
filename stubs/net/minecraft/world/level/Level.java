// Stand-in for Minecraft 1.19.2: blocks and block entities by position, entities, recipes, recorded effects.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    /**
     * Seeded with a fixed 0 here, so the draws repeat from run to run, unlike the game's level
     * random.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0L);
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<Float> soundVolumes = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RecipeManager recipes = new RecipeManager();

    protected Level(boolean isClientSide) { f_46443_ = isClientSide; }
    public boolean m_5776_() { return f_46443_; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    @SuppressWarnings("unchecked")
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos = pos.m_7949_());
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (!old.m_60713_(state.m_60734_())) {
            if (f_46443_) m_46747_(pos); else old.m_60753_(this, pos, state, false);
        }
        BlockEntity be;
        if (!blockEntities.containsKey(pos) && state.m_60734_() instanceof EntityBlock block && (be = block.m_142194_(pos, state)) != null) {
            be.m_142339_(this);
            blockEntities.put(pos, be);
            BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, (BlockEntityType<BlockEntity>) be.m_58903_());
            if (ticker != null) tickers.put(pos, ticker);
        }
        return true;
    }

    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); tickers.remove(pos); }
    /**
     * Empty here; the game notifies the neighbouring blocks of the change.
     */
    public void m_46717_(BlockPos pos, Block block) {}
    public RecipeManager m_7465_() { return recipes; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> entities() { return entities; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().m_82381_(box)).map(type::cast).filter(filter).toList();
    }
}
