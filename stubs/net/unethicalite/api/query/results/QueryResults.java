// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.query.results;

import java.util.Comparator;
import java.util.List;

import lombok.AllArgsConstructor;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

@AllArgsConstructor
public class QueryResults<T>
{
	private final List<T> results;

	public T first()
	{
		return results.isEmpty() ? null : results.get(0);
	}

	public T nearest()
	{
		return nearest(Players.getLocal().getWorldLocation());
	}

	/** Only for results that are {@link Locatable}. */
	public T nearest(WorldPoint point)
	{
		return results.stream()
				.min(Comparator.comparingInt(result -> ((Locatable) result).getWorldLocation().distanceTo(point)))
				.orElse(null);
	}
}
