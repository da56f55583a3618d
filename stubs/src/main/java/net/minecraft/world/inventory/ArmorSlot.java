// Stand-in: the game's armor slot.
package net.minecraft.world.inventory;

import net.minecraft.resources.Identifier;
import net.minecraft.world.Container;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class ArmorSlot extends Slot {
	private final LivingEntity owner;
	private final EquipmentSlot equipmentSlot;
	private final Identifier emptyIcon;

	public ArmorSlot(Container container, LivingEntity owner, EquipmentSlot equipmentSlot, int slot, int x, int y,
			Identifier emptyIcon) {
		super(container, slot, x, y);
		this.owner = owner;
		this.equipmentSlot = equipmentSlot;
		this.emptyIcon = emptyIcon;
	}

	@Override
	public void setByPlayer(ItemStack stack, ItemStack previous) {
		owner.onEquipItem(equipmentSlot, previous, stack);
		super.setByPlayer(stack, previous);
	}

	@Override public int getMaxStackSize() { return 1; }
	/**
	 * Lacks the game's mayPickup check, which keeps a binding-cursed piece on a survival player.
	 */
	@Override public boolean mayPlace(ItemStack stack) { return owner.getEquipmentSlotForItem(stack) == equipmentSlot; }
	@Override public Identifier getNoItemIcon() { return emptyIcon; }
}
