// The start: a player opens a chest and shift-clicks the named items.
package net.garvedex.standin;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public final class ExampleClient {
	public static void main(String... itemNames) throws ReflectiveOperationException {
		Player player = new Player();
		Inventory inventory = player.getInventory();
		int filled = 0;
		for (String name : itemNames) {
			try {
				// Item constants are read off Item itself here, while in the game they live in the
				// Items class.
				inventory.setItem(filled, new ItemStack((Item) Item.class.getField(name.toUpperCase()).get(null), 1));
				filled++;
			} catch (NoSuchFieldException e) {
				System.out.println("Unknown item, skipped: " + name);
			}
		}
		SimpleContainer chest = new SimpleContainer(27);
		ChestMenu menu = new ChestMenu(chest, inventory);
		// Here the screen is created directly from menu and inventory, unlike the game, where
		// AbstractContainerScreen is abstract and also takes a title.
		AbstractContainerScreen<ChestMenu> screen = new AbstractContainerScreen<>(menu, inventory);
		screen.open(427, 240);
		for (Slot slot : menu.slots.subList(63, menu.slots.size())) {
			System.out.println(slot.getClass().getSimpleName() + " of inventory " + slot.getContainerSlot() + " at " + slot.x + "," + slot.y);
		}
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.extractContents(graphics, 0, 0, 0);
		System.out.println("Drew " + graphics.draws);

		// The items lie in the hotbar, menu slots 54 on.
		for (Slot slot : menu.slots.subList(54, 54 + filled)) {
			screen.mouseClicked(screen.leftPos + slot.x + 8, screen.topPos + slot.y + 8);
		}
		for (int i = 36; i < 41; i++) {
			System.out.println("Inventory " + i + ": " + inventory.getItem(i));
		}
		System.out.println("Chest slot 0: " + chest.getItem(0) + "; equip changes: " + player.equipChanges);
		// A point on the sidebar panel between its slots, and one further left.
		System.out.println("Click on the sidebar inside: " + screen.mouseClicked(screen.leftPos - 34, screen.topPos + 31)
				+ ", further left: " + screen.mouseClicked(screen.leftPos - 40, screen.topPos + 31));
	}
}
