// Stand-in for Forge 1.19.2: a spawn egg whose entity type is looked up late.
package net.minecraftforge.common;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
public class ForgeSpawnEggItem extends Item {
    private static final List<ForgeSpawnEggItem> EGGS = new ArrayList<>();
    private final Supplier<? extends EntityType<? extends Mob>> type;
    /**
     * Both colours are ignored here, while Forge's spawn egg keeps them to tint its icon.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) { super(props); this.type = type; EGGS.add(this); }
    public EntityType<?> m_43228_(net.minecraft.nbt.CompoundTag tag) { return type.get(); }
    public static ForgeSpawnEggItem fromEntityType(EntityType<?> type) { return EGGS.stream().filter(egg -> egg.m_43228_(null) == type).findFirst().orElse(null); }
}
