// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Client;

/**
 * A point in the scene, 128 units a tile; the stand-in's scene starts at the world's origin.
 */
@Value
public class LocalPoint
{
	int x;
	int y;

	public static LocalPoint fromWorld(Client client, WorldPoint point)
	{
		// Ignores the client, unlike RuneLite, which offsets by the client's scene base.
		return point == null ? null : new LocalPoint(point.getX() * 128 + 64, point.getY() * 128 + 64);
	}
}
