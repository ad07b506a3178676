/*
 * Checks the client side of the mod. Every renvira entity type must get a GeckoLib
 * GeoEntityRenderer whose model points at geo, texture and animation files that exist on the
 * classpath. Head bones must follow pitch, vial colors must tint only layer 1, and the analyzer
 * and infuser screens must draw their background and a progress arrow sized by machine data.
 * Renderers come from Example.RENDERERS, colors from Example.ITEM_COLORS and screens from
 * MenuScreens, all after Example.boot.
 */
package renvira.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import example.Example;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import com.mojang.blaze3d.systems.RenderSystem;
import renvira.PPRegistry.*;
import renvira.block.MachineBlockEntity;
import renvira.client.entity.*;
import renvira.item.VialItem;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

@SuppressWarnings({"unchecked", "rawtypes"})
class ClientTest {
    @BeforeAll
    static void boot() { Example.boot(); }

    // Looks up the registered provider for the type and calls it with a new context. The cast
    // fails for any type whose renderer is not a GeoEntityRenderer.
    static GeoEntityRenderer renderer(EntityType<?> t) {
        return (GeoEntityRenderer) Example.RENDERERS.getRenderers().get(t).m_174009_(new EntityRendererProvider.Context());
    }

    // Sets the entity's pitch in degrees, runs the renderer's animate step, then reads the head
    // bone's X rotation, which the tests expect in radians.
    static float pitched(GeoEntityRenderer r, LivingEntity e, float pitch) {
        e.m_146926_(pitch);
        r.animate(e);
        return r.getGeoModelProvider().getAnimationProcessor().getBone("head").getRotationX();
    }

    @Test
    void everyCreatureRendersWithItsModelAndArt() {
        ServerLevel level = Example.buildLevel();
        // Only types in the renvira namespace are kept, and the count of 15 fixes how many
        // creatures must have full assets.
        List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("renvira")).toList();
        assertEquals(15, types.size());
        for (EntityType<?> t : types) {
            String n = ForgeRegistries.ENTITY_TYPES.getKey(t).m_135815_();
            IAnimatable e = (IAnimatable) t.m_20615_(level);
            AnimatedGeoModel m = renderer(t).getGeoModelProvider();
            // Order does not matter: each expected path is checked with contains. Each path must
            // also resolve as a classpath resource under assets/renvira, so a model pointing at a
            // missing file fails.
            List<ResourceLocation> got = List.of(m.getModelResource(e), m.getTextureResource(e), m.getAnimationResource(e));
            for (String p : List.of("geo/" + n + ".geo.json", "textures/entity/" + n + ".png", "animations/" + n + ".animation.json")) {
                assertTrue(got.contains(new ResourceLocation("renvira", p)), n + " " + got);
                assertNotNull(getClass().getClassLoader().getResource("assets/renvira/" + p), p);
            }
        }
        // These two creatures must use their own model classes rather than a shared one.
        assertInstanceOf(CladoselacheModel.class, renderer(EntityReg.CLADOSELACHE.get()).getGeoModelProvider());
        assertInstanceOf(OrthacanthusModel.class, renderer(EntityReg.ORTHACANTHUS.get()).getGeoModelProvider());
    }

    @Test
    void headBoneFollowsPitch() {
        ServerLevel level = Example.buildLevel();
        float rad = (float) Math.toRadians(30);
        // A pitch of 30 degrees gives about +0.5236 rad on Dunkleosteus but the negated value on
        // Eurhinosaurus, so the sign is set per creature.
        assertEquals(rad, pitched(renderer(EntityReg.DUNKLEOSTEUS.get()), EntityReg.DUNKLEOSTEUS.get().m_20615_(level), 30), 1e-6);
        assertEquals(-rad, pitched(renderer(EntityReg.EURHINOSAURUS.get()), EntityReg.EURHINOSAURUS.get().m_20615_(level), 30), 1e-6);
        GeoEntityRenderer r = renderer(EntityReg.CLADOSELACHE.get());
        LivingEntity c = EntityReg.CLADOSELACHE.get().m_20615_(level);
        // After one animate call, a fresh bone named head is registered, and getBone then returns
        // it. That bone's X rotation must stay 0 after pitching to 30.
        r.animate(c);
        r.getGeoModelProvider().getAnimationProcessor().registerModelRenderer(new GeoBone("head"));
        assertEquals(0, pitched(r, c, 30));
    }

    @Test
    void vialsTintLayerOne() {
        // For every vial, layer 1 carries the vial's own color and layer 0 gives -1, the no-tint
        // value. An egg, which has no vial tint, also gives -1 on layer 1.
        for (RegistryObject<VialItem> v : ItemReg.getVialItems()) {
            ItemStack s = new ItemStack(v.get());
            assertEquals(v.get().getColor(), Example.ITEM_COLORS.getColor(s, 1));
            assertEquals(-1, Example.ITEM_COLORS.getColor(s, 0));
        }
        assertEquals(-1, Example.ITEM_COLORS.getColor(new ItemStack(Items.f_42521_), 1));
    }

    @Test
    void screensDrawBackgroundAndProgress() {
        ServerLevel level = Example.buildLevel();
        Inventory inv = new ServerPlayer(level).m_150109_();
        List<MenuType> menus = List.of(MenuReg.ANALYZER.get(), MenuReg.INFUSER.get());
        List<Block> blocks = List.of(BlockReg.ANALYZER.get(), BlockReg.INFUSER.get());
        // Index 0 is the analyzer and 1 the infuser. Each block goes at its own z (2 or 3), so
        // both block entities exist side by side.
        for (int i = 0; i < 2; i++) {
            BlockPos pos = new BlockPos(13, 5, 2 + i);
            level.m_46597_(pos, blocks.get(i).m_49966_());
            ContainerData data = ((MachineBlockEntity) level.m_7702_(pos)).getData();
            // The menu is built from a buffer that carries only the block position, the same data
            // the menu type's create receives.
            AbstractContainerMenu menu = menus.get(i).create(0, inv, new FriendlyByteBuf().m_130064_(pos));
            AbstractContainerScreen s = (AbstractContainerScreen) MenuScreens.getConstructor(menus.get(i)).m_96214_(menu, inv, Component.m_237113_("t"));
            // A 176x166 background centred in 400x300 starts at ((400-176)/2, (300-166)/2) = (112,
            // 67), which the first blit checks.
            s.init(400, 300);
            // Data index 1 holds the maximum and index 0 the current progress. Half the maximum
            // must draw an arrow of width 12 (element 4 of the second blit), and the full maximum
            // a width of 24.
            for (int progress : new int[]{data.m_6413_(1) / 2, data.m_6413_(1)}) {
                data.m_8050_(0, progress);
                s.blits.clear();
                s.m_6305_(null, 0, 0, 0);
                assertEquals(new ResourceLocation("renvira", "textures/gui/" + (i == 0 ? "analyzer" : "infuser") + ".png"), RenderSystem.lastTexture);
                assertArrayEquals(new int[]{112, 67, 0, 0, 176, 166}, (int[]) s.blits.get(0));
                assertEquals(progress == data.m_6413_(1) ? 24 : 12, ((int[]) s.blits.get(1))[4]);
            }
        }
    }
}
