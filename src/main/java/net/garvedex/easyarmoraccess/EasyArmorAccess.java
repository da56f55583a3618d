package net.garvedex.easyarmoraccess;

import net.minecraft.resources.Identifier;

/**
 * The mod's id, and ids in its namespace.
 */
public final class EasyArmorAccess {
	public static final String MOD_ID = "easyarmoraccess";

	private EasyArmorAccess() {
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
