// Stand-in: the game's container screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected T menu;
	private final Inventory inventory;
	protected int imageWidth = 176, imageHeight = 166;
	public int leftPos, topPos;
	private int width, height;

	public AbstractContainerScreen(T menu, Inventory inventory) {
		this.menu = menu;
		this.inventory = inventory;
	}

	public void open(int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	// The image would be drawn here.
	public void extractContents(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float delta) {
		guiGraphics.pose().pushMatrix();
		guiGraphics.pose().translate(leftPos, topPos);
		guiGraphics.pose().popMatrix();
	}

	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop) {
		return mouseX < guiLeft || mouseY < guiTop || mouseX >= guiLeft + imageWidth || mouseY >= guiTop + imageHeight;
	}

	// Shift-clicks the slot under the mouse, else tells if the click was inside.
	public boolean mouseClicked(double mouseX, double mouseY) {
		for (Slot slot : menu.slots) {
			double dx = mouseX - leftPos - slot.x;
			double dy = mouseY - topPos - slot.y;
			// The hit box is the bare 16 by 16 square, where the game's slot hover test adds a
			// one-pixel border on each side.
			if (dx >= 0 && dx < 16 && dy >= 0 && dy < 16) {
				menu.clicked(slot.index, inventory.player);
				return true;
			}
		}
		return !hasClickedOutside(mouseX, mouseY, leftPos, topPos);
	}
}
