// Stand-in: the game's item, and a few of them.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Stack size and slot are plain fields here; the game keeps them in data components.
 */
public record Item(String name, int maxStackSize, EquipmentSlot equipmentSlot) {
	public static final Item DIAMOND_HELMET = new Item("diamond_helmet", 1, EquipmentSlot.HEAD);
	public static final Item DIAMOND_CHESTPLATE = new Item("diamond_chestplate", 1, EquipmentSlot.CHEST);
	public static final Item DIAMOND_LEGGINGS = new Item("diamond_leggings", 1, EquipmentSlot.LEGS);
	public static final Item DIAMOND_BOOTS = new Item("diamond_boots", 1, EquipmentSlot.FEET);
	public static final Item SHIELD = new Item("shield", 1, EquipmentSlot.OFFHAND);
	public static final Item STONE = new Item("stone", 64, EquipmentSlot.MAINHAND);
}
