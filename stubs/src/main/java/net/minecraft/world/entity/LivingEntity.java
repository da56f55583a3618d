// Stand-in: the game's living entity, logging equipment changes.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class LivingEntity {
	public final List<String> equipChanges = new ArrayList<>();

	public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) { return stack.getItem().equipmentSlot(); }
	/**
	 * Only logs the change, where the game also plays the item's equip sound.
	 */
	public void onEquipItem(EquipmentSlot slot, ItemStack previous, ItemStack current) { equipChanges.add(slot + ": " + previous + " -> " + current); }
}
