// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.movement;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.client.Static;

public class Movement
{
	private static final int STAMINA_VARBIT = 25;

	public static int getRunEnergy()
	{
		return Static.getClient().getRunEnergy();
	}

	public static boolean isStaminaBoosted()
	{
		return Vars.getBit(STAMINA_VARBIT) != 0;
	}

	public static boolean shouldWalk()
	{
		return !Players.getLocal().isMoving();
	}
}
