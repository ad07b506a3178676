/*
 * The infuser's screen: a MachineScreen given the name "infuser", so it draws
 * textures/gui/infuser.png in the mod's namespace.
 */
package renvira.client.menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import renvira.menu.InfuserMenu;

public class InfuserScreen extends MachineScreen<InfuserMenu> {

    public InfuserScreen(InfuserMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, "infuser");
    }
}
