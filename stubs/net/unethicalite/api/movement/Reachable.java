// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.runelite.api.Player;
import net.unethicalite.api.entities.Players;

public class Reachable
{
	/** On the local player's plane; the stand-in's world has no walls. */
	public static boolean isInteractable(Locatable locatable)
	{
		Player player = Players.getLocal();
		return player != null && locatable.getWorldLocation().getPlane() == player.getPlane();
	}
}
