// Stand-in: the game's item stack.
package net.minecraft.world.item;

public final class ItemStack {
	/**
	 * getItem on an empty stack gives null here, where the game's gives air.
	 */
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) { return a.item == b.item; }
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void grow(int amount) { count += amount; }
	public int getMaxStackSize() { return isEmpty() ? 64 : item.maxStackSize(); }
	public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }

	public ItemStack split(int amount) {
		ItemStack taken = copy();
		if (!isEmpty()) {
			taken.count = Math.min(amount, count);
			count -= taken.count;
		}
		return taken;
	}

	@Override public String toString() { return item == null ? "empty" : count + " " + item.name(); }
}
