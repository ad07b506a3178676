// Stand-in for Minecraft 1.19.2: one block with its property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.*;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Block m_60734_() { return owner; }
    public boolean m_60713_(Block block) { return owner == block; }
    public Material m_60767_() { return ((BlockBehaviour) owner).properties.material; }
    public boolean m_60795_() { return m_60767_() == Material.f_76296_; }
    /**
     * Only the material's solidity counts here; the game tests the block's support shape on that
     * face.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return m_60767_().m_76333_(); }
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return m_60767_().m_76333_() && ((BlockBehaviour) owner).properties.canOcclude; }
    /**
     * The material alone decides here; the game also checks the item held in the placement
     * context.
     */
    public boolean m_60629_(BlockPlaceContext context) { return m_60767_().m_76336_(); }
    /**
     * Always zero here; the game offsets some plants within their block.
     */
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) { return Vec3.f_82478_; }
    public FluidState m_60819_() { return owner.m_5888_(this); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) { owner.m_6810_(this, level, pos, newState, isMoving); }
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }
    public int m_60674_(Level level, BlockPos pos) { return owner.m_6782_(this, level, pos); }

    public BlockPathTypes getBlockPathType(BlockGetter level, BlockPos pos, Mob mob) {
        if (m_60819_().m_205070_(FluidTags.f_13131_)) return BlockPathTypes.WATER;
        if (m_60767_().m_76333_()) return BlockPathTypes.BLOCKED;
        for (Direction d : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
            if (level.m_6425_(pos.m_121945_(d)).m_205070_(FluidTags.f_13131_)) return BlockPathTypes.WATER_BORDER;
        return BlockPathTypes.OPEN;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property + " is not in " + owner);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property + " is not in " + owner);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return owner.m_49965_().state(changed);
    }
}
