// Stand-in for Minecraft 1.19.2: attribute suppliers by entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    /**
     * All three types get identical values here, unlike in Minecraft.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static { for (EntityType<?> t : new EntityType<?>[]{EntityType.f_20532_, EntityType.f_20562_, EntityType.f_20455_}) SUPPLIERS.put(t, Mob.m_21552_().m_22268_(Attributes.f_22281_, 2).m_22265_()); }
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
