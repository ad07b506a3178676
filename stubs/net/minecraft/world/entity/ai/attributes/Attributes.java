// Stand-in for Minecraft 1.19.2: vanilla attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * Ids lack Minecraft's attribute.name. prefix.
     */
    public static final Attribute f_22276_ = new RangedAttribute("generic.max_health", 20, 1, 1024), f_22277_ = new RangedAttribute("generic.follow_range", 32, 0, 2048),
            f_22278_ = new RangedAttribute("generic.knockback_resistance", 0, 0, 1), f_22279_ = new RangedAttribute("generic.movement_speed", 0.7D, 0, 1024),
            f_22281_ = new RangedAttribute("generic.attack_damage", 2, 0, 2048);
}
