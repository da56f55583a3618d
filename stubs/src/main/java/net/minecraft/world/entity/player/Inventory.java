// Stand-in: the player's inventory; 36-39 feet to head, 40 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
	public final Player player;

	public Inventory(Player player) {
		super(41);
		this.player = player;
	}
}
