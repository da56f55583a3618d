// Stand-in: the game's menu slot.
package net.minecraft.world.inventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	private final int slot;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getContainerSlot() { return slot; }
	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	/**
	 * Writes straight to the container; the game's set also calls setChanged afterwards.
	 */
	public void set(ItemStack stack) { container.setItem(slot, stack); }

	public void setByPlayer(ItemStack stack) { setByPlayer(stack, getItem()); }
	public void setByPlayer(ItemStack stack, ItemStack previous) { set(stack); }
	// Nothing here is saved.
	public void setChanged() {
	}
	public boolean mayPlace(ItemStack stack) { return true; }
	public int getMaxStackSize() { return 64; }
	public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
	public Identifier getNoItemIcon() { return null; }
}
