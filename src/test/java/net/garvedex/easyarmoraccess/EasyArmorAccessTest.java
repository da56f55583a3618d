/*
 * Builds a chest menu and its screen over a fresh player's inventory and checks the armor sidebar:
 * which slots it adds, where shift-clicks move items, where the slots are placed, what is drawn
 * and which clicks count as inside. JUnit makes a new instance for each test, so changes made in
 * one test never reach another.
 */
package net.garvedex.easyarmoraccess;

import static net.garvedex.easyarmoraccess.inventory.ArmorSidebarSlots.*;
import static net.minecraft.world.item.Item.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.garvedex.easyarmoraccess.client.mixin.SlotAccessor;
import net.garvedex.easyarmoraccess.inventory.*;
import net.garvedex.easyarmoraccess.mixin.AbstractContainerMenuInvoker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

// In the stand-in loader. Menu slots: chest 0-26, player 27-62 (hotbar 54-62), sidebar 63-67.
// The screen is 427 x 240, so the image is at 125,37.
class EasyArmorAccessTest {
	final Player player = new Player();
	final Inventory inventory = player.getInventory();
	final SimpleContainer chest = new SimpleContainer(27);
	final ChestMenu menu = new ChestMenu(chest, inventory);
	final AbstractContainerScreen<ChestMenu> screen = new AbstractContainerScreen<>(menu, inventory);
	final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();

	/**
	 * Takes the inventory's own index: 0-8 are the hotbar, which is menu slots 54-62 because the
	 * menu adds it after the main rows.
	 */
	void put(int slot, Item item, int count) {
		inventory.setItem(slot, new ItemStack(item, count));
	}

	@Test
	void bothMixinConfigsAreApplied() {
		assertTrue(menu instanceof AbstractContainerMenuInvoker && menu.slots.get(0) instanceof SlotAccessor);
	}

	@Test
	void sidebarSlotsFollowThePlayersOnlyInOtherMenus() {
		// Expected inventory indices at menu 63-67: head 39 down to feet 36, then offhand 40.
		int[] indices = {39, 38, 37, 36, 40};
		for (int i = 0; i < 5; i++) {
			Slot slot = menu.slots.get(63 + i);
			assertEquals(i < 4 ? SidebarArmorSlot.class : SidebarOffhandSlot.class, slot.getClass());
			assertEquals(indices[i], slot.getContainerSlot());
		}
		// A plain 41-slot container on the player side must leave the menu with just 27 + 36 = 63
		// slots.
		assertEquals(63, new ChestMenu(chest, new SimpleContainer(41)).slots.size());
		assertEquals(36, new InventoryMenu(inventory).slots.size());
	}

	@Test
	void shiftClickEquipsEachPieceInItsSlot() {
		// A chest's plain item goes to the hotbar, not the offhand.
		chest.setItem(0, new ItemStack(STONE, 1));
		// Stone landing in inventory 8 (menu 62), the last slot before the sidebar, shows that
		// slots 63-67 took none of it.
		menu.clicked(0, player);
		assertEquals(STONE, inventory.getItem(8).getItem());
		Item[] items = {DIAMOND_BOOTS, DIAMOND_LEGGINGS, DIAMOND_CHESTPLATE, DIAMOND_HELMET, SHIELD, STONE};
		for (int i = 0; i < 6; i++) {
			put(i, items[i], 1);
			menu.clicked(54 + i, player);
			// Pieces from menu 54-59 must reach inventory 36 + i, from boots at 36 up to the
			// shield at 40; the stone goes to chest slot 0, which the first click emptied.
			assertEquals(items[i], (i < 5 ? inventory.getItem(36 + i) : chest.getItem(0)).getItem());
		}
	}

	@Test
	void shiftClickUnequipsIntoTheLastFreeSlotAndReportsTheOffhand() {
		put(40, SHIELD, 1);
		menu.clicked(67, player);
		assertTrue(inventory.getItem(40).isEmpty());
		assertEquals(SHIELD, inventory.getItem(8).getItem());
		// The expected "0 shield" is the moved stack after split drained it to count 0, logged as
		// the previous item; "empty" is how ItemStack.EMPTY prints.
		assertEquals(List.of("OFFHAND: 0 shield -> empty"), player.equipChanges);
	}

	@Test
	void quickMoveStackFallsThroughOrMovesNothing() {
		// This is the static quickMoveStack from ArmorSidebarSlots; null is expected for a menu
		// without the five sidebar slots.
		assertNull(quickMoveStack(new InventoryMenu(inventory), player, 0));
		assertSame(ItemStack.EMPTY, quickMoveStack(menu, player, 54));
		// No swap into a full armor or offhand slot.
		put(39, DIAMOND_HELMET, 1);
		put(40, SHIELD, 1);
		put(0, DIAMOND_HELMET, 1);
		put(1, SHIELD, 1);
		assertNull(quickMoveStack(menu, player, 54));
		assertNull(quickMoveStack(menu, player, 55));
		// Nothing leaves the sidebar when the rest of the menu is full.
		for (int i = 0; i < 36; i++) {
			put(i, STONE, 64);
			// i % 27 fills every chest slot, so the chest, main and hotbar slots all hold full
			// stacks of 64.
			chest.setItem(i % 27, new ItemStack(STONE, 64));
		}
		assertSame(ItemStack.EMPTY, quickMoveStack(menu, player, 63));
		assertEquals(DIAMOND_HELMET, inventory.getItem(39).getItem());
	}

	@Test
	void sidebarStartIndexWantsOneRunOfFive() {
		assertEquals(63, sidebarStartIndex(menu));
		menu.slots.remove(67);
		assertEquals(-1, sidebarStartIndex(menu));
		menu.slots.clear();
		assertEquals(-1, sidebarStartIndex(menu));
	}

	@Test
	void initPlacesTheSidebarSlots() {
		screen.open(427, 240);
		// Armor rows run head to feet 18 apart, starting at the image top, and the offhand sits 22
		// below the last one.
		int[] ys = {37, 55, 73, 91, 113};
		for (int i = 0; i < 5; i++) {
			assertEquals(-28, menu.slots.get(63 + i).x);
			assertEquals(ys[i], menu.slots.get(63 + i).y);
		}
	}

	@Test
	void eachFrameDrawsTheSidebar() {
		screen.open(427, 240);
		screen.extractContents(graphics, 0, 0, 0);
		// The panel's left edge is 125 - 36 = 89, eight pixels left of the slots at 125 - 28 = 97;
		// its top is 37 + 29 = 66.
		assertEquals(List.of("easyarmoraccess:gui/armor_sidebar.png at 89,66 size 32x108"), graphics.draws);
	}

	@Test
	void clicksOnTheSidebarAreInsideAndEdgesHold() {
		screen.open(427, 240);
		// x 89 to 300 and y 37 to 202 count as inside; 89 is the panel's left edge, while 125 +
		// 176 = 301 and 37 + 166 = 203 stay exclusive, as in hasClickedOutside.
		assertTrue(screen.mouseClicked(89, 37) && screen.mouseClicked(300, 202));
		assertFalse(screen.mouseClicked(88, 40) || screen.mouseClicked(100, 36));
		assertFalse(screen.mouseClicked(301, 40) || screen.mouseClicked(100, 203));
	}

	@Test
	void inventoryAndCreativeScreensAreLeftAlone() {
		CreativeModeInventoryScreen creative = new CreativeModeInventoryScreen(menu, inventory);
		for (AbstractContainerScreen<?> each : List.of(new InventoryScreen(new InventoryMenu(inventory), inventory), creative)) {
			each.open(427, 240);
			each.extractContents(graphics, 0, 0, 0);
		}
		assertEquals(List.of(), graphics.draws);
		// Opening the creative screen over the chest menu must not move its sidebar slots, and
		// 89,40 lies left of the image.
		assertEquals(0, menu.slots.get(63).x);
		assertFalse(creative.mouseClicked(89, 40));
	}
}
