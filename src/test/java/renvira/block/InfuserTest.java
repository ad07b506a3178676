/*
 * Exercises the infuser's block entity and menu in a level from Example.buildLevel. Placing the
 * block at POS yields an InfuserBlockEntity, and ticking the level drives the infusion: slots 0
 * and 1 are the inputs (a vial and an egg), slot 2 is the output, and data index 0 holds progress.
 * A player using the block opens an InfuserMenu, whose shift-clicks move stacks between the
 * player's inventory and the machine slots. Each test builds its own level, so no block or item
 * state carries between tests.
 */
package renvira.block;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import renvira.PPRegistry;
import renvira.menu.InfuserMenu;

class InfuserTest {
    static final Item EGG = Items.f_42521_;
    /**
     * One block above Example.WATER_TOP at column (14, 14), the spot every test here uses.
     */
    static final BlockPos POS = new BlockPos(14, Example.WATER_TOP + 1, 14);

    /**
     * Must run once before any registry lookup, such as item(...) or PPRegistry, can resolve.
     */
    @BeforeAll static void boot() { Example.boot(); }

    /**
     * The cast fails with a ClassCastException if the block placed at POS does not create an
     * InfuserBlockEntity.
     */
    static InfuserBlockEntity place(ServerLevel l) {
        l.m_46597_(POS, PPRegistry.BlockReg.INFUSER.get().m_49966_());
        return (InfuserBlockEntity) l.m_7702_(POS);
    }

    static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("renvira", id)); }

    /**
     * Each loop pass advances the whole level one step, so n is the number of ticks.
     */
    static void tick(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.m_8793_(() -> true); }

    @Test
    void vialAndEggMakeSpawnEgg() {
        ServerLevel l = Example.buildLevel();
        InfuserBlockEntity be = place(l);
        be.m_6836_(0, new ItemStack(item("dunkleosteus_vial"), 2));
        be.m_6836_(1, new ItemStack(EGG, 2));
        // One tick short of INFUSION_TIME the output must still be empty. The next tick finishes
        // the first craft and uses one vial and one egg.
        tick(l, InfuserBlockEntity.INFUSION_TIME - 1);
        assertTrue(be.m_8020_(2).m_41619_());
        tick(l, 1);
        assertSame(item("dunkleosteus_spawn_egg"), be.m_8020_(2).m_41720_());
        assertEquals(1, be.m_8020_(0).m_41613_());
        assertEquals(1, be.m_8020_(1).m_41613_());
        // A second full INFUSION_TIME uses the last vial and egg, so the output stacks to 2 and
        // both inputs end empty.
        tick(l, InfuserBlockEntity.INFUSION_TIME);
        assertEquals(2, be.m_8020_(2).m_41613_());
        assertTrue(be.m_8020_(0).m_41619_() && be.m_8020_(1).m_41619_());
        // Replacing the infuser must also remove its block entity.
        l.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertNull(l.m_7702_(POS));
    }

    @Test
    void needsBothInputs() {
        ServerLevel l = Example.buildLevel();
        InfuserBlockEntity be = place(l);
        be.m_6836_(0, new ItemStack(item("dunkleosteus_vial")));
        // A vial alone must not start progress at data index 0.
        tick(l, 5);
        assertEquals(0, be.getData().m_6413_(0));
        // A non-vial item in slot 0, even with an egg in slot 1, must not start progress either.
        be.m_6836_(0, new ItemStack(Items.f_42500_));
        be.m_6836_(1, new ItemStack(EGG));
        tick(l, 5);
        assertEquals(0, be.getData().m_6413_(0));
        be.m_6836_(0, new ItemStack(item("dunkleosteus_vial")));
        // With both correct inputs, 5 ticks give progress 5. Taking the egg out resets progress to
        // 0 on the very next tick.
        tick(l, 5);
        assertEquals(5, be.getData().m_6413_(0));
        be.m_8016_(1);
        tick(l, 1);
        assertEquals(0, be.getData().m_6413_(0));
    }

    @Test
    void shiftClickFillsMatchingInputSlots() {
        ServerLevel l = Example.buildLevel();
        InfuserBlockEntity be = place(l);
        ServerPlayer p = new ServerPlayer(l);
        p.m_6034_(14.5, 5, 12.5);
        BlockState st = l.m_8055_(POS);
        // Using the block is expected to open an InfuserMenu as the player's open menu, which the
        // cast on the next line relies on.
        st.m_60664_(l, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, POS, false));
        InfuserMenu m = (InfuserMenu) p.f_36096_;
        Inventory inv = p.m_150109_();
        Item vial = item("cuttlefish_vial");
        inv.m_6836_(0, new ItemStack(vial, 64));
        inv.m_6836_(1, new ItemStack(EGG, 3));
        inv.m_6836_(2, new ItemStack(Items.f_42500_));
        // Shift-clicking menu slot 30 (inventory index 0) moves all 64 vials into input slot 0. A
        // later stack of 5 cannot move because slot 0 is full, so the result is empty and the
        // inventory keeps the 5.
        assertEquals(64, m.m_7648_(p, 30).m_41613_());
        assertEquals(64, be.m_8020_(0).m_41613_());
        inv.m_6836_(0, new ItemStack(vial, 5));
        assertTrue(m.m_7648_(p, 30).m_41619_());
        assertEquals(5, inv.m_8020_(0).m_41613_());
        // Menu slot 32 holds an item that fits no input, so shift-clicking it moves nothing.
        assertTrue(m.m_7648_(p, 32).m_41619_());
        // The 3 eggs from menu slot 31 must go to input slot 1 and never to the output slot 2.
        m.m_7648_(p, 31);
        assertEquals(3, be.m_8020_(1).m_41613_());
        assertTrue(be.m_8020_(2).m_41619_() && inv.m_8020_(1).m_41619_());
        assertSame(Items.f_42500_, inv.m_8020_(2).m_41720_());
        // Shift-clicking machine slot 1 returns the eggs to the player, where they are expected at
        // inventory index 8.
        m.m_7648_(p, 1);
        assertTrue(be.m_8020_(1).m_41619_());
        assertEquals(3, inv.m_8020_(8).m_41613_());
        // The menu stays valid with the player beside POS and stops being valid once the player is
        // at (30, 5, 30).
        assertTrue(m.m_6875_(p));
        p.m_6034_(30, 5, 30);
        assertFalse(m.m_6875_(p));
    }
}
