/*
 * Adds armor sidebar slots to menus that build the standard inventory slots, except the player's
 * own inventory menu. It also sends shift-clicks to the sidebar helper first. When the helper
 * returns null, the sidebar slots are pulled out of the slot list for the menu's own move, then
 * put back.
 */
package net.garvedex.easyarmoraccess.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.garvedex.easyarmoraccess.inventory.ArmorSidebarSlots;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerMenu.class)
public abstract class AbstractContainerMenuMixin {

    @Inject(method = "addStandardInventorySlots", at = @At("RETURN"))
    private void easyArmorAccess$addSidebarSlots(Container container, int left, int top, CallbackInfo ci) {
        AbstractContainerMenu menu = (AbstractContainerMenu)(Object)this;
        // The player inventory menu is skipped because it already has armor slots.
        if (menu instanceof InventoryMenu) {
            return;
        }
        // The sidebar only goes into menus built on a player Inventory, since that is where the
        // player comes from.
        if (container instanceof Inventory inventory) {
            ArmorSidebarSlots.addToMenu(menu, inventory, inventory.player);
        }
    }

    @Redirect(
            method = "doClick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/inventory/AbstractContainerMenu;quickMoveStack(Lnet/minecraft/world/entity/player/Player;I)Lnet/minecraft/world/item/ItemStack;"
            )
    )
    private ItemStack easyArmorAccess$quickMoveStack(
            AbstractContainerMenu menu,
            Player player,
            int slotIndex
    ) {
        ItemStack handled = ArmorSidebarSlots.quickMoveStack(menu, player, slotIndex);
        // A non-null result means the sidebar helper has handled the click.
        if (handled != null) {
            return handled;
        }
        // The menu's own move may fill up to its last slot, so the sidebar sits out of it.
        int start = ArmorSidebarSlots.sidebarStartIndex(menu);
        // A negative start means the menu has no sidebar, so an empty list makes the clear and
        // restore do nothing.
        List<Slot> sidebar = start < 0 ? new ArrayList<>()
                : menu.slots.subList(start, start + ArmorSidebarSlots.SLOT_COUNT);
        // The copy is taken before clearing because the subList view empties with it.
        List<Slot> hidden = List.copyOf(sidebar);
        sidebar.clear();
        try {
            return menu.quickMoveStack(player, slotIndex);
        } finally {
            // Runs even if the move throws, so slot indices stay intact for later clicks.
            sidebar.addAll(hidden);
        }
    }
}
