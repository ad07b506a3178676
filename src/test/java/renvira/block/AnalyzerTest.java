/*
 * Places a real analyzer in a built level and runs it by ticking the level, following the path
 * from block to menu to block entity: facing and menu opening, slot edits through a client menu
 * reaching the block entity, progress that advances only with a usable input and a free result
 * slot, comparator output, save and load, and drops when the block goes.
 */
package renvira.block;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.NetworkHooks;
import org.junit.jupiter.api.*;
import renvira.PPRegistry;
import renvira.item.VialItem;
import renvira.menu.AnalyzerMenu;

class AnalyzerTest {
    static final Item BONE = Items.f_42500_;

    @BeforeAll static void boot() { Example.boot(); }

    static AnalyzerBlockEntity place(ServerLevel l, ServerPlayer p) {
        // Ground is at Example.WATER_TOP and the hit is on its top face, so the analyzer lands one
        // block higher, where its block entity is read back; a failed placement surfaces at the
        // first use.
        BlockPos ground = new BlockPos(14, Example.WATER_TOP, 14);
        BlockItem item = PPRegistry.ItemReg.ANALYZER.get();
        item.m_40576_(new BlockPlaceContext(l, p, InteractionHand.MAIN_HAND, new ItemStack(item), new BlockHitResult(Vec3.f_82478_, Direction.UP, ground, false)));
        return (AnalyzerBlockEntity) l.m_7702_(ground.m_7494_());
    }

    static void tick(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.m_8793_(() -> true); }

    static int progress(AnalyzerBlockEntity be) { return be.getData().m_6413_(0); }

    @Test
    void placedAnalyzerOpensAndTurnsSampleIntoVial() {
        ServerLevel l = Example.buildLevel();
        ServerPlayer p = new ServerPlayer(l);
        p.m_6034_(14.5, 5, 12.5);
        // Turned to 90, the player places the analyzer facing EAST, as checked below.
        p.m_146922_(90);
        AnalyzerBlockEntity be = place(l, p);
        BlockPos pos = be.m_58899_();
        BlockState st = l.m_8055_(pos);
        assertEquals(Direction.EAST, st.m_61143_(AnalyzerBlock.f_54117_));
        st.m_60664_(l, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        assertInstanceOf(AnalyzerMenu.class, p.f_36096_);
        // NetworkHooks.lastData holds the position the open call wrote, so this client menu finds
        // the same block entity and its slot edits land there directly.
        AnalyzerMenu client = PPRegistry.MenuReg.ANALYZER.get().create(1, p.m_150109_(), NetworkHooks.lastData);
        client.m_38853_(0).m_5852_(new ItemStack(BONE, 2));
        assertEquals(2, be.m_8020_(0).m_41613_());
        tick(l, AnalyzerBlockEntity.ANALYSIS_TIME - 1);
        assertTrue(be.m_8020_(1).m_41619_());
        // One tick short of the full time the arrow is 23 of 24 pixels wide and the result slot is
        // still empty.
        assertEquals(23, client.getScaledProgress());
        tick(l, 1);
        assertEquals(1, be.m_8020_(0).m_41613_());
        assertInstanceOf(VialItem.class, be.m_8020_(1).m_41720_());
        assertEquals(1, be.m_8020_(1).m_41613_());
        assertEquals(0, client.getScaledProgress());
        FriendlyByteBuf nothing = new FriendlyByteBuf();
        nothing.m_130064_(pos.m_7494_());
        // One block above the analyzer there is no container, so slot 0 of this menu belongs to a
        // fresh empty one.
        assertNotSame(be, PPRegistry.MenuReg.ANALYZER.get().create(2, p.m_150109_(), nothing).m_38853_(0).f_40218_);
    }

    @Test
    void progressNeedsMatchingSampleAndRoomForResult() {
        ServerLevel l = Example.buildLevel();
        AnalyzerBlockEntity be = place(l, null);
        Item unknown = PPRegistry.ItemReg.UNKNOWN_VIAL.get();
        // With an f_42521_ stack as input the machine never starts.
        be.m_6836_(0, new ItemStack(Items.f_42521_));
        tick(l, 5);
        assertEquals(0, progress(be));
        be.m_6836_(0, new ItemStack(BONE, 3));
        // A result slot already holding unknown_vial blocks the work: no progress and nothing
        // consumed.
        be.m_6836_(1, new ItemStack(unknown));
        tick(l, AnalyzerBlockEntity.ANALYSIS_TIME + 5);
        assertEquals(0, progress(be));
        assertEquals(3, be.m_8020_(0).m_41613_());
        assertEquals(1, be.m_8020_(1).m_41613_());
        be.m_8016_(1);
        tick(l, AnalyzerBlockEntity.ANALYSIS_TIME);
        assertInstanceOf(VialItem.class, be.m_8020_(1).m_41720_());
        assertEquals(2, be.m_8020_(0).m_41613_());
        // While the new vial fills the result slot, progress stays 0; once emptied, ten ticks give
        // 10, and emptying the input resets it on the next tick.
        tick(l, 10);
        assertEquals(0, progress(be));
        be.m_8016_(1);
        tick(l, 10);
        assertEquals(10, progress(be));
        be.m_8016_(0);
        tick(l, 1);
        assertEquals(0, progress(be));
    }

    @Test
    void comparatorSaveLoadAndDrops() {
        ServerLevel l = Example.buildLevel();
        AnalyzerBlockEntity be = place(l, null);
        BlockPos pos = be.m_58899_();
        BlockState st = l.m_8055_(pos);
        assertEquals(0, st.m_60674_(l, pos));
        be.m_6836_(0, new ItemStack(BONE));
        // One bone already reads 1; both slots full read 15.
        assertEquals(1, st.m_60674_(l, pos));
        be.m_6836_(0, new ItemStack(BONE, 64));
        be.m_6836_(1, new ItemStack(PPRegistry.ItemReg.UNKNOWN_VIAL.get(), 64));
        assertEquals(15, st.m_60674_(l, pos));
        be.m_6836_(0, new ItemStack(BONE, 5));
        be.m_8016_(1);
        tick(l, 7);
        CompoundTag tag = be.m_187482_();
        AnalyzerBlockEntity copy = new AnalyzerBlockEntity(pos, st);
        // The bone put in slot 1 beforehand is gone after loading, so loading replaces the slots
        // rather than merging with them.
        copy.m_6836_(1, new ItemStack(BONE));
        copy.m_142466_(tag);
        assertSame(BONE, copy.m_8020_(0).m_41720_());
        assertEquals(5, copy.m_8020_(0).m_41613_());
        assertTrue(copy.m_8020_(1).m_41619_());
        assertEquals(7, progress(copy));
        be.m_6836_(1, new ItemStack(PPRegistry.ItemReg.UNKNOWN_VIAL.get(), 2));
        // Replacing the block with f_50016_ removes the block entity and drops its contents as
        // item entities in slot order: 5 bones, then 2 vials.
        l.m_46597_(pos, Blocks.f_50016_.m_49966_());
        assertNull(l.m_7702_(pos));
        var drops = l.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(List.of(5, 2), drops.stream().map(ItemStack::m_41613_).toList());
        assertSame(BONE, drops.get(0).m_41720_());
    }
}
