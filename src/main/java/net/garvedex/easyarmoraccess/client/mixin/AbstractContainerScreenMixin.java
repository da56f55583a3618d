/*
 * Adds the armor sidebar to container screens other than the player inventory and creative
 * inventory, reading the shadowed menu and image size. After init it moves the menu's five sidebar
 * slots to fixed positions beside the panel. During content extraction it draws the panel, using
 * the same offsets relative to the translated pose. It also widens the click-outside test so that
 * clicks on the panel count as inside. The slot and bounds hooks do nothing when the menu has no
 * complete sidebar run.
 */
package net.garvedex.easyarmoraccess.client.mixin;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.garvedex.easyarmoraccess.client.ArmorSidebarRenderer;
import net.garvedex.easyarmoraccess.inventory.ArmorSidebarSlots;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {
	@Shadow
	protected int imageHeight;
	@Shadow
	protected int imageWidth;
	@Shadow
	protected AbstractContainerMenu menu;

	@Inject(method = "init", at = @At("TAIL"))
	private void easyArmorAccess$positionSidebarSlots(CallbackInfo ci) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
		if (screen instanceof InventoryScreen || screen instanceof CreativeModeInventoryScreen) {
			return;
		}

		// A negative index means the menu lacks a contiguous run of exactly five sidebar slots, so
		// no slot is moved.
		int sidebarStart = ArmorSidebarSlots.sidebarStartIndex(this.menu);
		if (sidebarStart < 0) {
			return;
		}

		int slotX = ArmorSidebarRenderer.slotX();
		int slotYBase = ArmorSidebarRenderer.yOffset(this.imageHeight);

		for (int i = 0; i < ArmorSidebarSlots.SLOT_COUNT; i++) {
			// The slots were created at (0, 0), so this loop sets their real positions. With
			// imageHeight 166 they land at x -28 and y 37, 55, 73, 91 and 113, with the offhand
			// last.
			SlotAccessor accessor = (SlotAccessor) this.menu.slots.get(sidebarStart + i);
			accessor.easyArmorAccess$setX(slotX);
			accessor.easyArmorAccess$setY(slotYBase + ArmorSidebarRenderer.SLOT_Y_OFFSETS[i]);
		}
	}

	/**
	 * The hook runs right after the pose translation, so the negative offsets are applied to the
	 * translated pose, just as the slot coordinates are.
	 */
	@Inject(
			method = "extractContents",
			at = @At(value = "INVOKE", target = "Lorg/joml/Matrix3x2fStack;translate(FF)Lorg/joml/Matrix3x2f;", shift = At.Shift.AFTER)
	)
	private void easyArmorAccess$renderArmorSidebar(
			GuiGraphicsExtractor guiGraphics,
			int mouseX,
			int mouseY,
			float delta,
			CallbackInfo ci
	) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
		if (screen instanceof InventoryScreen || screen instanceof CreativeModeInventoryScreen) {
			return;
		}

		ArmorSidebarRenderer.renderBackground(
				guiGraphics,
				ArmorSidebarRenderer.xOffset(),
				ArmorSidebarRenderer.yOffset(this.imageHeight)
		);
	}

	@Inject(method = "hasClickedOutside", at = @At("HEAD"), cancellable = true)
	private void easyArmorAccess$includeSidebarInBounds(
			double mouseX,
			double mouseY,
			int guiLeft,
			int guiTop,
			CallbackInfoReturnable<Boolean> cir
	) {
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;
		if (screen instanceof InventoryScreen || screen instanceof CreativeModeInventoryScreen) {
			return;
		}

		if (ArmorSidebarSlots.sidebarStartIndex(this.menu) < 0) {
			return;
		}

		// For example, with guiLeft 100 the left bound moves to 100 - 32 - 4 = 64. The right, top
		// and bottom bounds still come from the container image.
		int expandedLeft = guiLeft - ArmorSidebarRenderer.WIDTH - ArmorSidebarRenderer.INVENTORY_GAP;
		boolean outside = mouseX < expandedLeft
				|| mouseY < guiTop
				|| mouseX >= guiLeft + this.imageWidth
				|| mouseY >= guiTop + this.imageHeight;
		// Setting a return value cancels the original method, so this result replaces its own
		// test.
		cir.setReturnValue(outside);
	}
}
