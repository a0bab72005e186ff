// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.coords;

import lombok.Value;

import net.runelite.api.coords.WorldPoint;

@Value
public class ScenePoint
{
	int x;
	int y;

	public static ScenePoint fromWorld(WorldPoint point)
	{
		return new ScenePoint(point.getX(), point.getY());
	}

	public int distanceTo(ScenePoint other)
	{
		return Math.max(Math.abs(other.x - x), Math.abs(other.y - y));
	}
}
