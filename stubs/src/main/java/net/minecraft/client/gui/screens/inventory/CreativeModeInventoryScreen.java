// Stand-in: the game's creative inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	/**
	 * The game's screen takes the player and builds its own item-picker menu, rather than taking
	 * any menu it is given.
	 */
	public CreativeModeInventoryScreen(AbstractContainerMenu menu, Inventory inventory) { super(menu, inventory); }
}
