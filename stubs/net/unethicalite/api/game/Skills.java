// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Skills
{
	public static int getLevel(Skill skill)
	{
		// A skill with no level set counts as level 1 here.
		return Static.getClient().getRealLevels().getOrDefault(skill, 1);
	}

	/** The level with boosts and drains; the real level where nothing changes it. */
	public static int getBoostedLevel(Skill skill)
	{
		return Static.getClient().getBoostedLevels().getOrDefault(skill, getLevel(skill));
	}
}
