// Stand-in for Minecraft 1.19.2: a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Null here; Minecraft starts with the inventory menu.
     */
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);

    public Player(Level level) { super(EntityType.f_20532_, level); }
    public Inventory m_150109_() { return inventory; }
}
