// Stand-in: the game's container menu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	// Main slots 9-35 in three rows, then the hotbar 0-8.
	protected void addStandardInventorySlots(Container container, int left, int top) {
		for (int i = 0; i < 27; i++) {
			addSlot(new Slot(container, i + 9, left + i % 9 * 18, top + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++) {
			addSlot(new Slot(container, i, left + i * 18, top + 58));
		}
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	// Stand-in clicks are shift-clicks with nothing carried.
	public void clicked(int slotIndex, Player player) { doClick(slotIndex, player); }
	/**
	 * Runs quickMoveStack once; the game's shift-click keeps calling it while it returns a
	 * non-empty stack of the same item the slot still holds.
	 */
	private void doClick(int slotIndex, Player player) { quickMoveStack(player, slotIndex); }

	// Merges into like stacks first, then fills empty slots that accept the stack.
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack there = slot.getItem();
				int room = slot.getMaxStackSize(stack) - there.getCount();
				if (pass == 0 && !there.isEmpty() && ItemStack.isSameItem(there, stack) && room > 0) {
					there.grow(stack.split(room).getCount());
				} else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) {
					slot.setByPlayer(stack.split(room));
				}
			}
		}
		return stack.getCount() < before;
	}
}
