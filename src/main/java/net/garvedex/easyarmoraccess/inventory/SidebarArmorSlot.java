/*
 * Armor slot for one sidebar position. It keeps its own copy of the equipment slot so
 * ArmorSidebarSlots can match an item to the right slot. Its type also marks it as a sidebar slot
 * during the run scan.
 */
package net.garvedex.easyarmoraccess.inventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.ArmorSlot;

public class SidebarArmorSlot extends ArmorSlot {
	private final EquipmentSlot equipmentSlot;

	public SidebarArmorSlot(
			Container inventory,
			LivingEntity owner,
			EquipmentSlot equipmentSlot,
			int slotIndex,
			int x,
			int y,
			Identifier emptyIcon
	) {
		super(inventory, owner, equipmentSlot, slotIndex, x, y, emptyIcon);
		this.equipmentSlot = equipmentSlot;
	}

	public EquipmentSlot getSidebarEquipmentSlot() {
		return this.equipmentSlot;
	}
}
