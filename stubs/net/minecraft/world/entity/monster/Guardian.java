// Stand-in for Minecraft 1.19.2: the guardian.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Mob here, while Minecraft's Guardian extends Monster.
 */
public class Guardian extends Mob {
    public Guardian(EntityType<? extends Guardian> type, Level level) { super(type, level); }
}
