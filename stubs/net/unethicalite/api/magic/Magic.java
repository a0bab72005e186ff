// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import net.unethicalite.client.Static;

public class Magic
{
	public static void cast(Spell spell)
	{
		Static.getClient().interact("Cast", spell.getName());
	}

	public static void cast(Spell spell, Item item)
	{
		Static.getClient().interact("Cast", spell.getName() + " -> " + item.getName());
	}

	public static boolean canCast(Spell spell)
	{
		return Skills.getBoostedLevel(Skill.MAGIC) >= spell.getLevel();
	}
}
