// Stand-in: the game's equipment slots.
package net.minecraft.world.entity;

/**
 * Lacks the game's body slot.
 */
public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

	public Type getType() { return ordinal() < 2 ? Type.HAND : Type.HUMANOID_ARMOR; }

	public enum Type {
		HAND, HUMANOID_ARMOR
	}
}
