// Stand-in: the game's chest menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final int chestSize;

	public ChestMenu(Container chest, Container playerInventory) {
		chestSize = chest.getContainerSize();
		for (int i = 0; i < chestSize; i++) {
			addSlot(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		addStandardInventorySlots(playerInventory, 8, 84);
	}

	// Moves a stack from the chest to the slots after it, or back.
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (!(index < chestSize ? moveItemStackTo(stack, chestSize, slots.size(), true) : moveItemStackTo(stack, 0, chestSize, false))) {
			return ItemStack.EMPTY;
		}
		// A partly moved stack is left without the setChanged call the game's chest menu makes.
		if (stack.isEmpty()) {
			slot.set(ItemStack.EMPTY);
		}
		return result;
	}
}
