/*
 * Holds one species' entity type and a tint; getEntityType resolves the supplier on each call, so
 * it works only once entity types exist, and getColor returns the tint exactly as given.
 */
package renvira.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * A vial holding the sample of one species. The type is a supplier because items are registered
 * before entity types.
 */
public class VialItem extends Item {
    private final Supplier<? extends EntityType<?>> type;
    private final int color;

    public VialItem(Supplier<? extends EntityType<?>> type, int color, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.color = color;
    }

    /** The tint of layer 1, as 0xRRGGBB. */
    public int getColor() {
        return this.color;
    }

    public EntityType<?> getEntityType() {
        return this.type.get();
    }
}
