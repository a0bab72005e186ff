// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.query.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import net.runelite.api.Item;
import net.unethicalite.api.query.results.QueryResults;

@AllArgsConstructor
public class ItemQuery
{
	private final List<Item> items;

	public ItemQuery filter(Predicate<Item> filter)
	{
		return new ItemQuery(items.stream().filter(filter).collect(Collectors.toList()));
	}

	public ItemQuery actions(String... actions)
	{
		return filter(item -> item.hasAction(actions));
	}

	public QueryResults<Item> results()
	{
		return new QueryResults<>(items);
	}
}
