// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.api.query.items.ItemQuery;
import net.unethicalite.client.Static;

public class Inventory
{
	public static ItemQuery query()
	{
		return new ItemQuery(Static.getClient().getInventory());
	}

	public static Item getFirst(int... ids)
	{
		return getFirst(withIds(ids));
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return query().filter(filter).results().first();
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return getFirst(filter) != null;
	}

	public static void dropAll(int... ids)
	{
		Predicate<Item> withIds = withIds(ids);
		for (Item item : Static.getClient().getInventory())
		{
			if (withIds.test(item))
			{
				item.interact("Drop");
			}
		}
	}

	private static Predicate<Item> withIds(int... ids)
	{
		return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}

	public static boolean isFull()
	{
		return Static.getClient().getInventory().size() >= 28;
	}
}
