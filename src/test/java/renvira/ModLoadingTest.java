/*
 * Boots the game environment once through Example.boot and checks what the mod registers and how
 * its content acts in a level from Example.buildLevel: registry counts and the links between
 * entity types, vials and spawn eggs, each creature's starting attributes, where the two
 * amphibians may spawn, and where Charnia can be placed and stay.
 */
package renvira;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraftforge.registries.ForgeRegistries.*;

import java.util.*;
import example.Example;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.*;
import renvira.PPRegistry.*;
import renvira.block.CharniaBlock;
import renvira.item.VialItem;
import renvira.recipe.AnalyzerRecipe;

class ModLoadingTest {
    @BeforeAll
    static void boot() { Example.boot(); }

    /**
     * Keeps only values whose registry key has the namespace renvira, so entries from elsewhere
     * never change the counts.
     */
    static <V> List<V> mod(IForgeRegistry<V> r) { return r.getValues().stream().filter(v -> r.getKey(v).m_135827_().equals("renvira")).toList(); }

    static ResourceLocation rl(String path) { return new ResourceLocation("renvira", path); }

    @Test
    void registersHoldWhatTheModAdds() {
        // Counts in order: entity types, items, blocks, block entity types, menus, recipe types,
        // recipe serializers and sound events.
        assertEquals(List.of(15, 34, 3, 2, 2, 1, 1, 18), List.of(mod(ENTITY_TYPES).size(), mod(ITEMS).size(), mod(BLOCKS).size(),
                mod(BLOCK_ENTITY_TYPES).size(), mod(MENU_TYPES).size(), mod(RECIPE_TYPES).size(), mod(RECIPE_SERIALIZERS).size(), mod(SOUND_EVENTS).size()));
        for (EntityType<?> t : mod(ENTITY_TYPES)) {
            String p = ENTITY_TYPES.getKey(t).m_135815_();
            // Only henodus, irritator and spinosaurus are CREATURE; every other path must be
            // WATER_CREATURE.
            assertEquals(Set.of("henodus", "irritator", "spinosaurus").contains(p) ? MobCategory.CREATURE : MobCategory.WATER_CREATURE, t.m_20674_(), p);
            // Vial and spawn egg are found by the naming rule <path>_vial and <path>_spawn_egg and
            // must hand back this exact type.
            assertSame(t, ((VialItem) ITEMS.getValue(rl(p + "_vial"))).getEntityType());
            assertSame(t, ((ForgeSpawnEggItem) ITEMS.getValue(rl(p + "_spawn_egg"))).m_43228_(null));
        }
        assertEquals(15, ItemReg.getVialItems().size());
        assertEquals(0x6B5A45, ((VialItem) ITEMS.getValue(rl("dunkleosteus_vial"))).getColor());
        assertEquals(3.0F, EntityReg.SHONISAURUS.get().m_20680_().f_20377_);
        assertEquals(0.5F, EntityReg.CUTTLEFISH.get().m_20680_().f_20378_);
        assertNotNull(ITEMS.getValue(rl("unknown_vial")));
        assertSame(BlockReg.ANALYZER.get(), ((BlockItem) ITEMS.getValue(rl("analyzer"))).m_40614_());
        assertSame(BlockReg.CHARNIA.get(), ((DoubleHighBlockItem) ITEMS.getValue(rl("charnia"))).m_40614_());
        assertSame(BlockEntityReg.INFUSER.get(), BLOCK_ENTITY_TYPES.getValue(rl("infuser")));
        assertSame(MenuReg.ANALYZER.get(), MENU_TYPES.getValue(rl("analyzer")));
        assertEquals("renvira:analyzing", RECIPE_TYPES.getValue(rl("analyzing")).toString());
        assertInstanceOf(AnalyzerRecipe.Serializer.class, RECIPE_SERIALIZERS.getValue(rl("analyzing")));
        assertEquals(rl("spinosaurus.death"), SOUND_EVENTS.getValue(rl("spinosaurus.death")).m_11660_());
    }

    @Test
    void creaturesGetTheirClassAttributes() throws Exception {
        ServerLevel level = Example.buildLevel();
        for (EntityType<?> t : mod(ENTITY_TYPES)) {
            LivingEntity e = (LivingEntity) t.m_20615_(level);
            // createAttributes is found by reflection on the entity's runtime class and invoked
            // with no instance, so it must be public and static; a missing method throws and fails
            // the test.
            AttributeSupplier s = ((AttributeSupplier.Builder) e.getClass().getMethod("createAttributes").invoke(null)).m_22265_();
            // The first value is compared with a tolerance of 1e-6, the other two exactly.
            assertEquals(s.m_22245_(Attributes.f_22276_), e.m_21223_(), 1e-6, t.toString());
            assertEquals(s.m_22245_(Attributes.f_22279_), e.m_21133_(Attributes.f_22279_), t.toString());
            assertEquals(s.m_22245_(Attributes.f_22281_), e.m_21133_(Attributes.f_22281_), t.toString());
        }
    }

    @Test
    void amphibiansSpawnOnlyInShallowWaterOverGrass() {
        ServerLevel level = Example.buildLevel();
        BlockPos bay = new BlockPos(13, 4, 6);
        for (EntityType<?> t : List.of(EntityReg.IRRITATOR.get(), EntityReg.SPINOSAURUS.get())) {
            // Each pass first resets the block below bay to f_50069_ and the one above to
            // f_50016_, so the second type starts from the same state and not from the first
            // pass's changes.
            level.m_46597_(bay.m_7495_(), Blocks.f_50069_.m_49966_());
            level.m_46597_(bay.m_7494_(), Blocks.f_50016_.m_49966_());
            assertFalse(spawns(t, level, bay), "over stone");
            assertFalse(spawns(t, level, new BlockPos(13, 5, 2)), "dry grass");
            level.m_46597_(bay.m_7495_(), Blocks.f_50440_.m_49966_());
            // Only with f_50440_ below and f_50016_ above may the type spawn at bay; turning the
            // block above into f_49990_ forbids it again.
            assertTrue(spawns(t, level, bay), "shallow over grass");
            level.m_46597_(bay.m_7494_(), Blocks.f_49990_.m_49966_());
            assertFalse(spawns(t, level, bay), "deep water");
        }
    }

    static boolean spawns(EntityType<?> t, ServerLevel level, BlockPos pos) {
        // A random source seeded with 1 makes any chance in the spawn rules repeat on every run.
        return SpawnPlacements.checkSpawnRules(t, level, MobSpawnType.NATURAL, pos, RandomSource.m_216335_(1));
    }

    @Test
    void charniaNeedsWaterAtBothHalvesAndAFirmFloor() {
        ServerLevel level = Example.buildLevel();
        CharniaBlock charnia = BlockReg.CHARNIA.get();
        assertTrue(place(level, new BlockPos(5, 0, 5)));
        // Placing on a floor at y 0 puts the lower half at y 1 and the upper half at y 2.
        BlockState lower = level.m_8055_(new BlockPos(5, 1, 5)), upper = level.m_8055_(new BlockPos(5, 2, 5));
        assertEquals(DoubleBlockHalf.LOWER, lower.m_61143_(CharniaBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, upper.m_61143_(CharniaBlock.HALF));
        // m_60710_ holds for the upper half at its own position but not at (7, 2, 7), where no
        // lower half stands below.
        assertTrue(upper.m_60710_(level, new BlockPos(5, 2, 5)));
        assertFalse(upper.m_60710_(level, new BlockPos(7, 2, 7)));
        assertTrue(level.m_6425_(new BlockPos(5, 1, 5)).m_76170_() && level.m_6425_(new BlockPos(5, 2, 5)).m_76170_());
        level.m_46597_(new BlockPos(6, 3, 6), Blocks.f_50069_.m_49966_());
        assertFalse(place(level, new BlockPos(6, 3, 6)), "top out of water");
        level.m_46597_(new BlockPos(7, 1, 7), Blocks.f_50016_.m_49966_());
        // With f_50016_ where the lower half would go, placement fails and leaves that block as it
        // was, as the next assertion checks.
        assertFalse(place(level, new BlockPos(7, 0, 7)), "bottom out of water");
        assertEquals(Blocks.f_50016_, level.m_8055_(new BlockPos(7, 1, 7)).m_60734_());
        BlockPos at = new BlockPos(9, 1, 9);
        for (Block floor : List.of(Blocks.f_50450_, Blocks.f_49990_, Blocks.f_49992_)) {
            level.m_46597_(at.m_7495_(), floor.m_49966_());
            // Of the three floors only f_49992_ lets m_60710_ hold for a fresh Charnia state at
            // (9, 1, 9).
            assertEquals(floor == Blocks.f_49992_, charnia.m_49966_().m_60710_(level, at), floor.toString());
        }
    }

    static boolean place(ServerLevel level, BlockPos floor) {
        // The hit is on the floor's top face at its horizontal centre, with no player.
        BlockPlaceContext c = new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, new ItemStack(ItemReg.CHARNIA.get()),
                new BlockHitResult(new Vec3(floor.m_123341_() + .5, floor.m_123342_() + 1, floor.m_123343_() + .5), Direction.UP, floor, false));
        // Any result other than FAIL counts as placed.
        return ItemReg.CHARNIA.get().m_40576_(c) != InteractionResult.FAIL;
    }
}
