/*
 * Appends four armor slots and an offhand slot to menus other than InventoryMenu, in the order
 * head, chest, legs, feet, offhand. It finds them again by scanning for that contiguous run and
 * handles shift-clicks between the sidebar and the rest of the menu. quickMoveStack and the
 * helpers assume the run sits at the end of the slot list, with the offhand slot last.
 */
package net.garvedex.easyarmoraccess.inventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.garvedex.easyarmoraccess.mixin.AbstractContainerMenuInvoker;

import org.jetbrains.annotations.Nullable;

public final class ArmorSidebarSlots {
	/**
	 * Four armor slots plus the offhand slot. This must match the length of
	 * ArmorSidebarRenderer.SLOT_Y_OFFSETS, which the screen mixin indexes per slot.
	 */
	public static final int SLOT_COUNT = 5;

	private static final EquipmentSlot[] ARMOR_SLOTS = {
			EquipmentSlot.HEAD,
			EquipmentSlot.CHEST,
			EquipmentSlot.LEGS,
			EquipmentSlot.FEET
	};

	private ArmorSidebarSlots() {
	}

	public static void addToMenu(AbstractContainerMenu menu, Inventory inventory, Player player) {
		if (menu instanceof InventoryMenu) {
			return;
		}

		AbstractContainerMenuInvoker invoker = (AbstractContainerMenuInvoker) menu;
		// Placeholder coordinates, which the client screen mixin overwrites after init.
		int x = 0;
		int y = 0;

		// Player inventory indices 39..36 hold head..feet armor, 40 is the offhand
		for (int i = 0; i < ARMOR_SLOTS.length; i++) {
			EquipmentSlot equipmentSlot = ARMOR_SLOTS[i];
			invoker.easyArmorAccess$addSlot(
					new SidebarArmorSlot(
							inventory,
							player,
							equipmentSlot,
							39 - i,
							x,
							y,
							emptyIconFor(equipmentSlot)
					)
			);
		}

		invoker.easyArmorAccess$addSlot(new SidebarOffhandSlot(inventory, 40, x, y, player));
	}

	/**
	 * Returns the index of the first sidebar slot and stops at the first ordinary slot after the
	 * run. For example, slots 36..40 give 36. The method returns -1 when no sidebar slot exists or
	 * when the run is not exactly five slots long.
	 */
	public static int sidebarStartIndex(AbstractContainerMenu menu) {
		int start = -1;
		int count = 0;

		for (int i = 0; i < menu.slots.size(); i++) {
			if (isSidebarSlot(menu.slots.get(i))) {
				if (start < 0) {
					start = i;
				}
				count++;
			} else if (count > 0) {
				break;
			}
		}

		return count == SLOT_COUNT ? start : -1;
	}

	public static boolean isSidebarSlot(Slot slot) {
		return slot instanceof SidebarArmorSlot || slot instanceof SidebarOffhandSlot;
	}

	@Nullable
	public static ItemStack quickMoveStack(AbstractContainerMenu menu, Player player, int slotIndex) {
		int sidebarStart = sidebarStartIndex(menu);
		if (sidebarStart < 0) {
			return null;
		}

		AbstractContainerMenuInvoker invoker = (AbstractContainerMenuInvoker) menu;
		Slot slot = menu.slots.get(slotIndex);
		if (!slot.hasItem()) {
			return ItemStack.EMPTY;
		}

		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();

		// Any index at or past sidebarStart is a sidebar slot, because the run is last. Its items
		// go back into slots 0..sidebarStart-1, and the true flag fills from the highest index
		// first.
		if (slotIndex >= sidebarStart) {
			if (!invoker.easyArmorAccess$moveItemStackTo(stack, 0, sidebarStart, true)) {
				return ItemStack.EMPTY;
			}
		} else if (!tryEquipToSidebar(menu, invoker, player, stack, sidebarStart)) {
			return null;
		}

		// moveItemStackTo shrank the stack in place. If it is empty the source slot is cleared,
		// otherwise the slot is only marked changed.
		if (stack.isEmpty()) {
			slot.setByPlayer(ItemStack.EMPTY);
		} else {
			slot.setChanged();
		}

		return result;
	}

	private static boolean tryEquipToSidebar(
			AbstractContainerMenu menu,
			AbstractContainerMenuInvoker invoker,
			Player player,
			ItemStack stack,
			int sidebarStart
	) {
		// The item goes into a sidebar slot only if that slot is empty. Each target range covers
		// exactly one slot index.
		EquipmentSlot equipmentSlot = player.getEquipmentSlotForItem(stack);

		if (equipmentSlot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
			Slot armorSlot = findArmorSlot(menu, sidebarStart, equipmentSlot);
			if (armorSlot != null && !armorSlot.hasItem()) {
				return invoker.easyArmorAccess$moveItemStackTo(stack, armorSlot.index, armorSlot.index + 1, false);
			}
			return false;
		}

		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			// The offhand slot is the last of the run: sidebarStart + 5 - 1.
			Slot offhandSlot = menu.slots.get(sidebarStart + SLOT_COUNT - 1);
			if (offhandSlot.hasItem()) {
				return false;
			}
			return invoker.easyArmorAccess$moveItemStackTo(stack, offhandSlot.index, offhandSlot.index + 1, false);
		}

		return false;
	}

	@Nullable
	private static Slot findArmorSlot(
			AbstractContainerMenu menu,
			int sidebarStart,
			EquipmentSlot equipmentSlot
	) {
		// Only the first four slots of the run are armor, so the offhand slot is never scanned.
		for (int i = sidebarStart; i < sidebarStart + ARMOR_SLOTS.length; i++) {
			Slot slot = menu.slots.get(i);
			if (slot instanceof SidebarArmorSlot armorSlot && armorSlot.getSidebarEquipmentSlot() == equipmentSlot) {
				return slot;
			}
		}
		return null;
	}

	@Nullable
	private static Identifier emptyIconFor(EquipmentSlot equipmentSlot) {
		return switch (equipmentSlot) {
			case HEAD -> InventoryMenu.EMPTY_ARMOR_SLOT_HELMET;
			case CHEST -> InventoryMenu.EMPTY_ARMOR_SLOT_CHESTPLATE;
			case LEGS -> InventoryMenu.EMPTY_ARMOR_SLOT_LEGGINGS;
			case FEET -> InventoryMenu.EMPTY_ARMOR_SLOT_BOOTS;
			// addToMenu only passes the four armor slots, so this branch is never reached from
			// there.
			default -> null;
		};
	}
}
