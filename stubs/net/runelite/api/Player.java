// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
@AllArgsConstructor
public class Player implements Locatable
{
	private WorldPoint worldLocation;
	private boolean moving;
	private int animation;

	public int getPlane()
	{
		return worldLocation.getPlane();
	}

	public boolean isAnimating()
	{
		return animation != -1;
	}
}
