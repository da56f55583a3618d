// Stand-in: the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

/**
 * No-argument here; the game's player needs a level and profile.
 */
public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);

	public Inventory getInventory() { return inventory; }
}
