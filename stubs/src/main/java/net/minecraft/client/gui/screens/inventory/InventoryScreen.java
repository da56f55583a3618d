// Stand-in: the game's inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
	/**
	 * The game's screen takes the player and uses the player's own inventory menu.
	 */
	public InventoryScreen(InventoryMenu menu, Inventory inventory) { super(menu, inventory); }
}
