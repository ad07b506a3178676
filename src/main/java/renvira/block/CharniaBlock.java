/*
 * Defines a two-block-tall plant that can exist only in a full fluid of one tag. Placement keeps
 * the parent's state only when the cell above, where the upper half goes, holds that fluid at
 * amount 8. Survival then checks the lower half's own cell in the same way and requires every
 * upper half to rest on this block's lower half. Every state reports one fixed fluid, and the
 * block refuses to take fluid in. Its outline is a narrowed column moved by the state's offset.
 */
package renvira.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CharniaBlock extends DoublePlantBlock implements LiquidBlockContainer {
    /**
     * Aliases the parent's half property so states built by DoublePlantBlock can be read under
     * this name.
     */
    public static final EnumProperty<DoubleBlockHalf> HALF = DoublePlantBlock.f_52858_;
    private static final float DELTA_SIZE = 2.5F;
    /**
     * Inset by DELTA_SIZE pixels on each horizontal side and full height, so x and z each run from
     * 2.5 to 13.5 of 16.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(DELTA_SIZE, 0, DELTA_SIZE, 16 - DELTA_SIZE, 16, 16 - DELTA_SIZE);

    public CharniaBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }


    protected boolean m_6266_(BlockState blockState, BlockGetter level, BlockPos pos) {
        // Ground qualifies when its Direction.UP face passes the m_60783_ check and it is not
        // Blocks.f_50450_.
        return blockState.m_60783_(level, pos, Direction.UP) && !blockState.m_60713_(Blocks.f_50450_);
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = super.m_5573_(pContext);
        if (blockstate != null) {
            FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_().m_7494_());
            // A partial amount, such as 7, or a fluid without tag FluidTags.f_13131_ above the
            // placement position, rejects placement by returning null.
            return fluidstate.m_205070_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8 ? blockstate : null;
        } else {
            return null;
        }
    }

    public boolean m_7898_(BlockState blockState, LevelReader level, BlockPos pPos) {
        // A lower half must pass the parent's check and sit in fluid with the same tag and amount
        // 8 that placement requires.
        if (blockState.m_61143_(HALF) != DoubleBlockHalf.UPPER) {
            FluidState fluidstate = level.m_6425_(pPos);
            return super.m_7898_(blockState, level, pPos) && fluidstate.m_205070_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8;
        } else {
            // An upper half survives only above this block's LOWER half, so losing the lower half
            // invalidates the top.
            BlockState blockstate = level.m_8055_(pPos.m_7495_());
            return blockstate.m_60713_(this) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER;
        }
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext context) {
        // The fixed SHAPE is moved along all three axes by the offset the state reports for this
        // position.
        Vec3 vec3 = pState.m_60824_(pLevel, pPos);
        return SHAPE.m_83216_(vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_());
    }


    public float m_142740_() {
        // 0.15625 equals 2.5 / 16, the DELTA_SIZE inset expressed in whole-block units.
        return 0.15625F;
    }

    public FluidState m_5888_(BlockState pState) {
        // Every state, of either half, reports the same fluid state regardless of its contents.
        return Fluids.f_76193_.m_76068_(false);
    }

    public boolean m_6044_(BlockGetter pLevel, BlockPos pPos, BlockState pState, Fluid pFluid) {
        // Returning false here and in m_7361_ keeps any fluid from being placed into this block.
        return false;
    }

    public boolean m_7361_(LevelAccessor pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState) {
        return false;
    }
}
