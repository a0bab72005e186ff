// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.query.results.QueryResults;
import net.unethicalite.client.Static;

public class TileObjects
{
	public static TileObject getNearest(String name)
	{
		return getNearest(object -> object.getName().equals(name));
	}

	public static TileObject getNearest(Predicate<TileObject> filter)
	{
		return getNearest(Players.getLocal().getWorldLocation(), filter);
	}

	public static TileObject getNearest(WorldPoint point, Predicate<TileObject> filter)
	{
		List<TileObject> objects = Static.getClient().getTileObjects().stream().filter(filter).collect(Collectors.toList());
		return new QueryResults<>(objects).nearest(point);
	}
}
