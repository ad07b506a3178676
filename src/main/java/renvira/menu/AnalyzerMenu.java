/*
 * Lays out the analyzer's two machine slots above the player's inventory: slot 0 takes any stack,
 * slot 1, the result, refuses every stack.
 */
package renvira.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.Slot;

import renvira.PPRegistry;

public class AnalyzerMenu extends MachineMenu {

    public AnalyzerMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        // The client path: the block position read from buf must lead to a 2-slot container,
        // otherwise a fresh empty container of 2 slots is used.
        this(id, inventory, findContainer(inventory, buf, 2));
    }

    private AnalyzerMenu(int id, Inventory inventory, Container container) {
        this(id, inventory, container, dataOf(container));
    }

    public AnalyzerMenu(int id, Inventory inventory, Container container, ContainerData data) {
        super(PPRegistry.MenuReg.ANALYZER.get(), id, container, data, 2);
        this.m_38897_(new Slot(container, 0, 56, 35));
        this.m_38897_(new FilterSlot(container, 1, 116, 35, stack -> false));
        this.addPlayerSlots(inventory);
    }
}
