/*
 * The analyzer's screen: a MachineScreen given the name "analyzer", so it draws
 * textures/gui/analyzer.png in the mod's namespace.
 */
package renvira.client.menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import renvira.menu.AnalyzerMenu;

public class AnalyzerScreen extends MachineScreen<AnalyzerMenu> {

    public AnalyzerScreen(AnalyzerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, "analyzer");
    }
}
