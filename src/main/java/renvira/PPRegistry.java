/*
 * Declares every block, item, entity type, block entity type, menu, recipe type, serializer and
 * sound the mod adds, each in its own DeferredRegister, and hooks them to the mod bus in register.
 * Each entry is a supplier, so its object is built only when that registry's RegisterEvent fires.
 * Suppliers that call get() on another entry, such as block items and block entity types, need
 * that other registry filled first. Loading a holder class queues all its entries, and register's
 * touching of each DeferredRegister field triggers that loading. ItemReg's static block both
 * queues spawn eggs and vials and records the vials in a list that getVialItems exposes read-only.
 */
package renvira;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

import renvira.block.*;
import renvira.entity.*;
import renvira.item.VialItem;
import renvira.menu.AnalyzerMenu;
import renvira.menu.InfuserMenu;
import renvira.recipe.AnalyzerRecipe;

import static net.minecraft.world.entity.MobCategory.CREATURE;
import static net.minecraft.world.entity.MobCategory.WATER_CREATURE;
import static renvira.PelagicPrehistory.MODID;

public final class PPRegistry {

    /**
     * Must run in the mod constructor, before the mod bus posts RegisterEvent; each
     * DeferredRegister then adds its entries when its own registry's event arrives.
     */
    public static void register(IEventBus bus) {
        EntityReg.ENTITY_TYPES.register(bus);
        BlockReg.BLOCKS.register(bus);
        ItemReg.ITEMS.register(bus);
        BlockEntityReg.BLOCK_ENTITY_TYPES.register(bus);
        MenuReg.MENU_TYPES.register(bus);
        RecipeReg.RECIPE_TYPES.register(bus);
        RecipeReg.RECIPE_SERIALIZERS.register(bus);
        SoundReg.SOUND_EVENTS.register(bus);
    }

    public static final class EntityReg {
        /**
         * Every entry's key is renvira:<name>.
         */
        public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

        /**
         * The two numbers after the category are the width and height handed to the type builder.
         */
        public static final RegistryObject<EntityType<Bawitius>> BAWITIUS = register("bawitius", Bawitius::new, WATER_CREATURE, 1.6F, 1.0F);
        public static final RegistryObject<EntityType<Cladoselache>> CLADOSELACHE = register("cladoselache", Cladoselache::new, WATER_CREATURE, 1.2F, 0.6F);
        public static final RegistryObject<EntityType<Cuttlefish>> CUTTLEFISH = register("cuttlefish", Cuttlefish::new, WATER_CREATURE, 0.6F, 0.5F);
        public static final RegistryObject<EntityType<Dugong>> DUGONG = register("dugong", Dugong::new, WATER_CREATURE, 1.4F, 1.0F);
        public static final RegistryObject<EntityType<Dunkleosteus>> DUNKLEOSTEUS = register("dunkleosteus", Dunkleosteus::new, WATER_CREATURE, 1.5F, 1.2F);
        public static final RegistryObject<EntityType<Eurhinosaurus>> EURHINOSAURUS = register("eurhinosaurus", Eurhinosaurus::new, WATER_CREATURE, 1.6F, 1.0F);
        /**
         * Henodus, Irritator and Spinosaurus are CREATURE rather than WATER_CREATURE, and
         * Example's spawnAll places them on the shore for that reason.
         */
        public static final RegistryObject<EntityType<Henodus>> HENODUS = register("henodus", Henodus::new, CREATURE, 1.2F, 0.8F);
        public static final RegistryObject<EntityType<Irritator>> IRRITATOR = register("irritator", Irritator::new, CREATURE, 1.2F, 1.8F);
        public static final RegistryObject<EntityType<Lepidotes>> LEPIDOTES = register("lepidotes", Lepidotes::new, WATER_CREATURE, 0.8F, 0.6F);
        public static final RegistryObject<EntityType<Orthacanthus>> ORTHACANTHUS = register("orthacanthus", Orthacanthus::new, WATER_CREATURE, 1.2F, 0.6F);
        public static final RegistryObject<EntityType<Plesiosaurus>> PLESIOSAURUS = register("plesiosaurus", Plesiosaurus::new, WATER_CREATURE, 1.8F, 1.2F);
        public static final RegistryObject<EntityType<Pliosaurus>> PLIOSAURUS = register("pliosaurus", Pliosaurus::new, WATER_CREATURE, 2.5F, 1.5F);
        public static final RegistryObject<EntityType<Prognathodon>> PROGNATHODON = register("prognathodon", Prognathodon::new, WATER_CREATURE, 2.0F, 1.2F);
        public static final RegistryObject<EntityType<Shonisaurus>> SHONISAURUS = register("shonisaurus", Shonisaurus::new, WATER_CREATURE, 3.0F, 2.0F);
        public static final RegistryObject<EntityType<Spinosaurus>> SPINOSAURUS = register("spinosaurus", Spinosaurus::new, CREATURE, 1.8F, 2.0F);

        /**
         * The builder runs only inside the supplier, so the type is created when ENTITY_TYPES is
         * registered; the string passed to the last builder call is "renvira:" plus the name.
         */
        private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
            return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, category).m_20699_(width, height).m_20712_(new ResourceLocation(MODID, name).toString()));
        }
    }

    public static final class ItemReg {
        public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
        /**
         * Filled by species in the static block below, in species order. It must be declared above
         * that block, because static initialisers run in text order and the list would still be
         * null otherwise.
         */
        private static final List<RegistryObject<VialItem>> VIALS = new ArrayList<>();

        /** The analyzing recipe's displayed result: which species comes out is only drawn when it is made. */
        public static final RegistryObject<Item> UNKNOWN_VIAL = ITEMS.register("unknown_vial", () -> new Item(new Item.Properties()));

        // A vial and a spawn egg per species; the vial is tinted with the egg's base colour.
        static {
            // Runs after UNKNOWN_VIAL and before the block-item fields, so items are queued in
            // that order. Each call queues <name>_spawn_egg and <name>_vial; for bawitius the vial
            // gets 0x3B4A5C, the first colour.
            species("bawitius", EntityReg.BAWITIUS, 0x3B4A5C, 0xB8C4CF);
            species("cladoselache", EntityReg.CLADOSELACHE, 0x5E6B73, 0xD9D4C7);
            species("cuttlefish", EntityReg.CUTTLEFISH, 0x8A5A44, 0xE6C7A1);
            species("dugong", EntityReg.DUGONG, 0x8C8A85, 0x5F5B57);
            species("dunkleosteus", EntityReg.DUNKLEOSTEUS, 0x6B5A45, 0x3C3B36);
            species("eurhinosaurus", EntityReg.EURHINOSAURUS, 0x4E6378, 0xCFD8DC);
            species("henodus", EntityReg.HENODUS, 0x7A6A4F, 0xC2B280);
            species("irritator", EntityReg.IRRITATOR, 0x9C6B3F, 0x3E5C3A);
            species("lepidotes", EntityReg.LEPIDOTES, 0xA8B0A0, 0x5A6B4C);
            species("orthacanthus", EntityReg.ORTHACANTHUS, 0x4F4A3F, 0x9E8F6E);
            species("plesiosaurus", EntityReg.PLESIOSAURUS, 0x3F5F6F, 0xA4C3C8);
            species("pliosaurus", EntityReg.PLIOSAURUS, 0x2F3E4A, 0x8A9BA6);
            species("prognathodon", EntityReg.PROGNATHODON, 0x4A5E3A, 0xC8B87A);
            species("shonisaurus", EntityReg.SHONISAURUS, 0x56677A, 0xE0E4E8);
            species("spinosaurus", EntityReg.SPINOSAURUS, 0x7A4E2E, 0xD2A679);
        }

        /**
         * The supplier calls BlockReg.ANALYZER.get(), so blocks must be registered before the item
         * event builds it.
         */
        public static final RegistryObject<BlockItem> ANALYZER = ITEMS.register("analyzer", () -> new BlockItem(BlockReg.ANALYZER.get(), new Item.Properties()));
        public static final RegistryObject<BlockItem> INFUSER = ITEMS.register("infuser", () -> new BlockItem(BlockReg.INFUSER.get(), new Item.Properties()));
        /**
         * CHARNIA uses DoubleHighBlockItem rather than a plain BlockItem.
         */
        public static final RegistryObject<BlockItem> CHARNIA = ITEMS.register("charnia", () -> new DoubleHighBlockItem(BlockReg.CHARNIA.get(), new Item.Properties()));

        /**
         * A read-only view, not a copy, so it reflects VIALS as it is.
         */
        public static List<RegistryObject<VialItem>> getVialItems() {
            return Collections.unmodifiableList(VIALS);
        }

        /**
         * The type is passed on as a RegistryObject, so the egg and the vial resolve the entity
         * type later, not at queue time. The Mob bound matches what ForgeSpawnEggItem takes.
         */
        private static void species(String name, RegistryObject<? extends EntityType<? extends Mob>> type, int color, int spotColor) {
            ITEMS.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(type, color, spotColor, new Item.Properties()));
            VIALS.add(ITEMS.register(name + "_vial", () -> new VialItem(type, color, new Item.Properties())));
        }
    }

    public static final class BlockReg {
        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

        /**
         * Both machines get their properties from machine(), which builds a new set on each call.
         */
        public static final RegistryObject<AnalyzerBlock> ANALYZER = BLOCKS.register("analyzer", () -> new AnalyzerBlock(machine()));
        public static final RegistryObject<InfuserBlock> INFUSER = BLOCKS.register("infuser", () -> new InfuserBlock(machine()));
        public static final RegistryObject<CharniaBlock> CHARNIA = BLOCKS.register("charnia",
                () -> new CharniaBlock(BlockBehaviour.Properties.m_60939_(Material.f_76301_).m_60910_().m_60966_()));

        /**
         * Returns a fresh builder each call, so changes made for one machine block never reach the
         * other.
         */
        private static BlockBehaviour.Properties machine() {
            return BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(3.5F, 6.0F).m_60918_(SoundType.f_56743_).m_60999_();
        }
    }

    public static final class BlockEntityReg {
        public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

        /**
         * Each block entity type is valid only for its own machine block, fetched with get()
         * inside the supplier, so BLOCKS must be filled first.
         */
        public static final RegistryObject<BlockEntityType<AnalyzerBlockEntity>> ANALYZER = BLOCK_ENTITY_TYPES.register("analyzer",
                () -> BlockEntityType.Builder.m_155273_(AnalyzerBlockEntity::new, BlockReg.ANALYZER.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<InfuserBlockEntity>> INFUSER = BLOCK_ENTITY_TYPES.register("infuser",
                () -> BlockEntityType.Builder.m_155273_(InfuserBlockEntity::new, BlockReg.INFUSER.get()).m_58966_(null));
    }

    public static final class MenuReg {
        public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

        // The client builds its menu from the block position the server sends.
        public static final RegistryObject<MenuType<AnalyzerMenu>> ANALYZER = MENU_TYPES.register("analyzer", () -> IForgeMenuType.create(AnalyzerMenu::new));
        /**
         * Built the same way as ANALYZER, from InfuserMenu's client constructor.
         */
        public static final RegistryObject<MenuType<InfuserMenu>> INFUSER = MENU_TYPES.register("infuser", () -> IForgeMenuType.create(InfuserMenu::new));
    }

    public static final class RecipeReg {
        public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, MODID);
        public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

        /**
         * The anonymous type's toString gives its id, renvira:analyzing. AnalyzerBlockEntity
         * matches recipes against this instance.
         */
        public static final RegistryObject<RecipeType<AnalyzerRecipe>> ANALYZING_TYPE = RECIPE_TYPES.register("analyzing", () -> new RecipeType<AnalyzerRecipe>() {
            @Override
            public String toString() {
                return MODID + ":analyzing";
            }
        });
        /**
         * Registered as renvira:analyzing, the "type" value that recipe JSON names to be parsed by
         * AnalyzerRecipe.Serializer.
         */
        public static final RegistryObject<RecipeSerializer<AnalyzerRecipe>> ANALYZING_SERIALIZER = RECIPE_SERIALIZERS.register("analyzing", AnalyzerRecipe.Serializer::new);
    }

    public static final class SoundReg {
        public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

        /**
         * Sounds exist only for the six species listed here, each with ambient, hurt and death.
         */
        public static final RegistryObject<SoundEvent> EURHINOSAURUS_AMBIENT = register("eurhinosaurus.ambient");
        public static final RegistryObject<SoundEvent> EURHINOSAURUS_HURT = register("eurhinosaurus.hurt");
        public static final RegistryObject<SoundEvent> EURHINOSAURUS_DEATH = register("eurhinosaurus.death");
        public static final RegistryObject<SoundEvent> IRRITATOR_AMBIENT = register("irritator.ambient");
        public static final RegistryObject<SoundEvent> IRRITATOR_HURT = register("irritator.hurt");
        public static final RegistryObject<SoundEvent> IRRITATOR_DEATH = register("irritator.death");
        public static final RegistryObject<SoundEvent> PLESIOSAURUS_AMBIENT = register("plesiosaurus.ambient");
        public static final RegistryObject<SoundEvent> PLESIOSAURUS_HURT = register("plesiosaurus.hurt");
        public static final RegistryObject<SoundEvent> PLESIOSAURUS_DEATH = register("plesiosaurus.death");
        public static final RegistryObject<SoundEvent> PLIOSAURUS_AMBIENT = register("pliosaurus.ambient");
        public static final RegistryObject<SoundEvent> PLIOSAURUS_HURT = register("pliosaurus.hurt");
        public static final RegistryObject<SoundEvent> PLIOSAURUS_DEATH = register("pliosaurus.death");
        public static final RegistryObject<SoundEvent> SHONISAURUS_AMBIENT = register("shonisaurus.ambient");
        public static final RegistryObject<SoundEvent> SHONISAURUS_HURT = register("shonisaurus.hurt");
        public static final RegistryObject<SoundEvent> SHONISAURUS_DEATH = register("shonisaurus.death");
        public static final RegistryObject<SoundEvent> SPINOSAURUS_AMBIENT = register("spinosaurus.ambient");
        public static final RegistryObject<SoundEvent> SPINOSAURUS_HURT = register("spinosaurus.hurt");
        public static final RegistryObject<SoundEvent> SPINOSAURUS_DEATH = register("spinosaurus.death");

        /**
         * The same name serves as the registry path and as the SoundEvent's location, for example
         * renvira:irritator.hurt.
         */
        private static RegistryObject<SoundEvent> register(String name) {
            return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation(MODID, name)));
        }
    }
}
