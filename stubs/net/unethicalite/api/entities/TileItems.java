// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import net.unethicalite.api.query.items.TileItemQuery;
import net.unethicalite.client.Static;

public class TileItems
{
	public static TileItemQuery query()
	{
		return new TileItemQuery(Static.getClient().getTileItems());
	}

	public static TileItem getNearest(Predicate<TileItem> filter)
	{
		return query().filter(filter).results().nearest();
	}
}
