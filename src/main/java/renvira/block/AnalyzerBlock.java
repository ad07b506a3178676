/*
 * Defines a horizontally facing block that owns an AnalyzerBlockEntity. Placement sets the facing
 * from the placement context, and a server-side use opens that entity's screen with the block
 * position written into the open data. A ticker, supplied only on the server, forwards each tick
 * to AnalyzerBlockEntity.tick. When the block is replaced by a different block, the entity drops
 * its items and neighbours are updated before the base removal runs. An analog output is read from
 * the entity whenever it is a Container.
 */
package renvira.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

import renvira.PPRegistry;

public class AnalyzerBlock extends HorizontalDirectionalBlock implements EntityBlock {

    public AnalyzerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The inherited facing property is the only state property registered, so states of this
        // block differ only by direction.
        builder.m_61104_(f_54117_);
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is the opposite of the context's horizontal direction, so the block's front turns
        // back toward the one placing it.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the new state belongs to a different block; a change between states of
        // this same block, such as a new facing, keeps the entity and its items.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity tileentity = level.m_7702_(pos);
            // Items are dropped only on the server and only if the entity here is an analyzer;
            // neighbours are then updated so a reading of the analog output sees the emptied
            // block.
            if (!level.m_5776_() && tileentity instanceof AnalyzerBlockEntity) {
                ((AnalyzerBlockEntity) tileentity).dropAllItems();
                level.m_46717_(pos, this);
            }
            // The base removal comes after the drop, while the entity can still be read.
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen opens only on the server, where the player cast to ServerPlayer holds; the
        // lambda writes pos into the open data so the client can find the same block entity.
        if (!level.m_5776_()) {
            BlockEntity tile = level.m_7702_(pos);
            if (tile instanceof AnalyzerBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) player, (AnalyzerBlockEntity) tile, data -> data.m_130064_(pos));
                return InteractionResult.CONSUME;
            }
        }
        // Returned on the client, and on the server when the entity here is not an analyzer.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Creates the entity from the registered ANALYZER type, pairing this block with that type.
        return PPRegistry.BlockEntityReg.ANALYZER.get().m_155264_(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // No ticker is given on the client or for states of other blocks; the cast in the lambda
        // matches the type that m_142194_ creates.
        return !level.f_46443_ && state.m_60713_(this) ? (level1, pos, state1, entity) -> AnalyzerBlockEntity.tick(level1, pos, state1, (AnalyzerBlockEntity) entity) : null;
    }

    @Override
    public boolean m_7278_(BlockState state) {
        // Always reports an analog output, whose value comes from m_6782_.
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity blockEntity = worldIn.m_7702_(pos);
        // The value is computed from the container's contents; a missing entity fails the
        // instanceof test and gives 0.
        if (blockEntity instanceof Container) {
            return AbstractContainerMenu.m_38938_((Container)blockEntity);
        } else {
            return 0;
        }
    }

}
