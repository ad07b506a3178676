// Stand-in for Minecraft 1.19.2: the drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Mob here, while Minecraft's Drowned extends Zombie.
 */
public class Drowned extends Mob {
    public Drowned(EntityType<? extends Drowned> type, Level level) { super(type, level); }
}
