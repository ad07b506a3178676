/*
 * Runs the mod outside a game and prints where each creature ends up and which animation it plays.
 * boot posts the mod-bus events in the order Forge uses. buildLevel then makes a small pool world
 * and loads the recipes into it, spawnAll places one of each mod creature, and main ticks the
 * level before printing. boot must come first: loadRecipes looks up serializers that RegisterEvent
 * fills, and animationOf reads renderer factories that exist only after RENDERERS has been posted.
 * RENDERERS and ITEM_COLORS are static so the client registrations made during boot can still be
 * read afterwards.
 */
package example;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import renvira.PelagicPrehistory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** The start: does the host's part (mod loading, a small level, ticking) and prints each creature's state. */
public final class Example {
    /**
     * Width of the built level on both x and z, so the column loops cover 0 to 15.
     */
    public static final int SIZE = 16;
    public static final int FLOOR = 0;
    /**
     * Top layer of both pool and shore: layers FLOOR+1 to WATER_TOP are filled, which is four
     * layers above the floor.
     */
    public static final int WATER_TOP = 4;
    /**
     * Kept after it is posted so that animationOf can look up the renderer factory each entity
     * type put into it.
     */
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
    /**
     * Read and written only inside the synchronized boot, so a second call sees it set and returns
     * early.
     */
    private static boolean booted;

    public static void main(String[] args) {
        // The optional first argument is the tick count, 100 by default; text that is not a number
        // makes parseInt throw NumberFormatException before anything is booted.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        boot();
        ServerLevel level = buildLevel();
        List<Entity> creatures = spawnAll(level);
        // All ticks run before any printing, so the output shows the state after the whole run;
        // with 0 ticks it shows the spawn positions.
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
        for (Entity creature : creatures) {
            // Each line gives the type's registry key and the x, y, z position to two decimals,
            // followed by the animation name or "none".
            System.out.printf("%s at (%.2f, %.2f, %.2f) plays %s%n", ForgeRegistries.ENTITY_TYPES.getKey(creature.m_6095_()),
                    creature.m_20185_(), creature.m_20186_(), creature.m_20189_(), animationOf(creature));
        }
    }

    /** Loads the mod as Forge does: constructs the @Mod class, then fires the mod bus events. Once per JVM. */
    public static synchronized void boot() {
        // A second call returns at once, so listeners are never handed the same registration
        // events twice.
        if (booted) return;
        booted = true;
        // Constructing the @Mod class hooks its DeferredRegisters and listeners onto the mod bus,
        // so it must come before any post.
        new PelagicPrehistory();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // One RegisterEvent per registry, in list order. BLOCKS precedes ITEMS and
        // BLOCK_ENTITY_TYPES because their suppliers call BlockReg's get() when they are built.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_TYPES,
                ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.SOUND_EVENTS)) {
            bus.post(new RegisterEvent(registry));
        }
        // Posted after the entity types exist, since the attribute listener calls get() on each
        // EntityReg entry.
        bus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        // Runs the work that listeners queued with enqueueWork, here the spawn placements, only
        // after every listener has seen the event.
        setup.runEnqueued();
        bus.post(RENDERERS);
        bus.post(ITEM_COLORS);
    }

    /** The mod's recipe JSON from data/renvira/recipes/, each read by the serializer that its "type" names. */
    public static void loadRecipes(RecipeManager manager) {
        try {
            // The recipes folder is resolved as a directory on the class path; if it is absent,
            // dir is null and the toURI call throws.
            URL dir = Example.class.getClassLoader().getResource("data/" + PelagicPrehistory.MODID + "/recipes");
            try (Stream<Path> files = Files.list(Paths.get(dir.toURI()))) {
                // Sorting adds recipes in file-name order, so every run gives the manager the same
                // order.
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        // The "type" string, for example "renvira:analyzing", picks the registered
                        // serializer, which then parses the rest of the JSON.
                        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                        // The recipe id is the file name without ".json", so "x.json" becomes
                        // renvira:x.
                        String name = file.getFileName().toString().replace(".json", "");
                        manager.add(serializer.m_6729_(new ResourceLocation(PelagicPrehistory.MODID, name), json));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            // I/O and URI errors become unchecked, so buildLevel and main do not declare them.
            throw new IllegalStateException("cannot read the recipes", e);
        }
    }

    /** A water pool (x and z 2 to 11, y 1 to 4) on a sand floor, ringed by a grass shore with one shallow bay. */
    public static ServerLevel buildLevel() {
        ServerLevel level = new ServerLevel();
        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                // Every column gets a floor block at FLOOR, pool or not.
                level.m_46597_(new BlockPos(x, FLOOR, z), Blocks.f_49992_.m_49966_());
                // The pool is the 10 by 10 square where x and z run from 2 to 11.
                boolean pool = x >= 2 && x < 12 && z >= 2 && z < 12;
                for (int y = FLOOR + 1; y <= WATER_TOP; y++) {
                    // Pool columns are filled with the water block up to WATER_TOP. Other columns
                    // get one block for layers 1 to 3 and a different block at WATER_TOP, so the
                    // shore top is level with the water surface.
                    BlockState state = pool ? Blocks.f_49990_.m_49966_() : y < WATER_TOP ? Blocks.f_50069_.m_49966_() : Blocks.f_50440_.m_49966_();
                    level.m_46597_(new BlockPos(x, y, z), state);
                }
            }
        }
        // The bay replaces only the top shore layer at z = 6 for x 12 to 14, joining the pool edge
        // at x = 11.
        for (int x = 12; x < 15; x++) level.m_46597_(new BlockPos(x, WATER_TOP, 6), Blocks.f_49990_.m_49966_());
        // Recipes go into this level's manager so machines ticking in it can find them.
        loadRecipes(level.m_7465_());
        return level;
    }

    /** One of each of the mod's creatures: swimmers in the pool, the others on the shore. */
    public static List<Entity> spawnAll(ServerLevel level) {
        // Keeps only types whose key namespace is MODID; the registry's iteration order sets the
        // index i used for placement below.
        List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(type -> PelagicPrehistory.MODID.equals(ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_())).toList();
        for (int i = 0; i < types.size(); i++) {
            Entity entity = types.get(i).m_20615_(level);
            // Placement uses the overall index i, not a per-category count. A swimmer goes to x
            // 3.5 + i%8, y 2, z 4.5 + (i/8)*4, so i = 0 lands at (3.5, 2, 4.5) and i = 9 at (4.5,
            // 2, 8.5), both inside the pool. Others stand at x 13.5, y 5, with z 2.5, 6.5 or 10.5
            // by i%3. The middle z is over the bay block.
            if (types.get(i).m_20674_() == MobCategory.WATER_CREATURE) entity.m_6034_(3.5 + (i % 8), 2, 4.5 + (i / 8) * 4);
            else entity.m_6034_(13.5, WATER_TOP + 1, 2.5 + i % 3 * 4);
            level.m_7967_(entity);
        }
        // The level is new, so its entity list holds exactly the creatures added here.
        return level.entities();
    }

    /** What a render frame does: the creature's renderer runs its model's animations; returns the controller's animation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String animationOf(Entity entity) {
        // The raw casts assume every mod type registered a GeckoLib renderer and that its entity
        // is a LivingEntity and an IAnimatable; otherwise a ClassCastException is thrown.
        GeoEntityRenderer renderer = (GeoEntityRenderer) RENDERERS.getRenderers().get(entity.m_6095_()).m_174009_(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context());
        renderer.animate((LivingEntity) entity);
        // Animation data is kept per entity id, and this reads the controller the entity added
        // under the name "controller".
        AnimationController<?> controller = ((IAnimatable) entity).getFactory().getOrCreateAnimationData(entity.m_19879_()).getAnimationControllers().get("controller");
        return controller.getCurrentAnimation() == null ? "none" : controller.getCurrentAnimation().animationName;
    }
}
