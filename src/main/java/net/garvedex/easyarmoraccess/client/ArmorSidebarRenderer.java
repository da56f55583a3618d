/*
 * Holds the fixed size and offsets of the armor sidebar panel and draws its background. The screen
 * mixin uses the same values to place the five sidebar slots and to draw the panel left of the
 * container image.
 */
package net.garvedex.easyarmoraccess.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.garvedex.easyarmoraccess.EasyArmorAccess;

public final class ArmorSidebarRenderer {
	public static final Identifier TEXTURE =
			EasyArmorAccess.id("gui/armor_sidebar.png");

	public static final int WIDTH = 32;
	public static final int HEIGHT = 108;

	public static final int INVENTORY_GAP = 4;
	public static final int SLOT_X_OFFSET = 8;
	public static final int[] SLOT_Y_OFFSETS = {8, 26, 44, 62, 84};

	private ArmorSidebarRenderer() {
	}

	public static int slotX() {
		return xOffset() + SLOT_X_OFFSET;
	}

	public static int xOffset() {
		// Gives -(32 + 4) = -36: the panel's right edge sits 4 pixels left of the container's
		// origin. slotX() is then -36 + 8 = -28.
		return -(WIDTH + INVENTORY_GAP);
	}

	public static int yOffset(int imageHeight) {
		// Centres the 108-pixel panel vertically. For example, imageHeight 166 gives (166 - 108) /
		// 2 = 29, and odd remainders round down.
		return (imageHeight - HEIGHT) / 2;
	}

	public static void renderBackground(GuiGraphicsExtractor guiGraphics, int x, int y) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, x, y, 0, 0,
				WIDTH, HEIGHT, WIDTH, HEIGHT);
	}
}
