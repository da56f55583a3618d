/*
 * Plain slot over player inventory index 40, used as the sidebar's offhand position. It shows the
 * shield placeholder icon when empty and reports offhand changes to the player.
 */
package net.garvedex.easyarmoraccess.inventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SidebarOffhandSlot extends Slot {
	private final Player player;

	public SidebarOffhandSlot(Container inventory, int slotIndex, int x, int y, Player player) {
		super(inventory, slotIndex, x, y);
		this.player = player;
	}

	@Override
	public void setByPlayer(ItemStack stack, ItemStack previous) {
		// The player is notified with the old and new stacks before super stores the new stack in
		// the slot.
		this.player.onEquipItem(EquipmentSlot.OFFHAND, previous, stack);
		super.setByPlayer(stack, previous);
	}

	@Override
	public Identifier getNoItemIcon() {
		return InventoryMenu.EMPTY_ARMOR_SLOT_SHIELD;
	}
}
