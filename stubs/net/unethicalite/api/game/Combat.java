// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.game;

import net.runelite.api.Skill;

public class Combat
{
	public static int getHealthPercent()
	{
		return Skills.getBoostedLevel(Skill.HITPOINTS) * 100 / Skills.getLevel(Skill.HITPOINTS);
	}
}
