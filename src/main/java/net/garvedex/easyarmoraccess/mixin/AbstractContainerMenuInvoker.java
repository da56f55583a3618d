/*
 * Exposes the menu's protected slot-adding and stack-moving methods through a mixin interface, so
 * other code can call them by casting a menu to this interface.
 */
package net.garvedex.easyarmoraccess.mixin;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractContainerMenu.class)
public interface AbstractContainerMenuInvoker {
    @Invoker("addSlot")
    Slot easyArmorAccess$addSlot(Slot slot);

    @Invoker("moveItemStackTo")
    boolean easyArmorAccess$moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection);
}
