// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.query.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import net.runelite.api.TileItem;
import net.unethicalite.api.query.results.QueryResults;

@AllArgsConstructor
public class TileItemQuery
{
	private final List<TileItem> items;

	public TileItemQuery filter(Predicate<TileItem> filter)
	{
		return new TileItemQuery(items.stream().filter(filter).collect(Collectors.toList()));
	}

	public QueryResults<TileItem> results()
	{
		return new QueryResults<>(items);
	}
}
