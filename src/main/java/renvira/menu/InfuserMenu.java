/*
 * Lays out the infuser's three machine slots above the player's inventory: slot 0 takes only
 * VialItem stacks, slot 1 only Items.f_42521_, and slot 2, the result, nothing.
 */
package renvira.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Items;

import renvira.PPRegistry;
import renvira.item.VialItem;

public class InfuserMenu extends MachineMenu {

    public InfuserMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        // The client path asks for a 3-slot container at the position in buf, so a 2-slot analyzer
        // found there is not used and an empty 3-slot container takes its place.
        this(id, inventory, findContainer(inventory, buf, 3));
    }

    private InfuserMenu(int id, Inventory inventory, Container container) {
        this(id, inventory, container, dataOf(container));
    }

    public InfuserMenu(int id, Inventory inventory, Container container, ContainerData data) {
        super(PPRegistry.MenuReg.INFUSER.get(), id, container, data, 3);
        this.m_38897_(new FilterSlot(container, 0, 35, 35, stack -> stack.m_41720_() instanceof VialItem));
        this.m_38897_(new FilterSlot(container, 1, 56, 35, stack -> stack.m_150930_(Items.f_42521_)));
        this.m_38897_(new FilterSlot(container, 2, 116, 35, stack -> false));
        this.addPlayerSlots(inventory);
    }
}
