package gg.normetro.plugins.agility;

import agility.tasks.AgilityCourse;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireagility")
public interface AgilityConfig extends Config
{
	@ConfigItem(keyName = "course", name = "Course", description = "The course to run")
	default AgilityCourse course()
	{
		return AgilityCourse.GNOME_STRONGHOLD;
	}

	@ConfigItem(keyName = "progressive", name = "Progressive", description = "Pick the course by Agility level instead")
	default boolean progressive()
	{
		return false;
	}

	@ConfigItem(keyName = "stopAtHp", name = "Eat at HP %", description = "Eat when health is at or below this percent")
	default int stopAtHp()
	{
		return 50;
	}

	@ConfigItem(keyName = "markLootAmount", name = "Mark stack", description = "At Ardougne and Pollnivneach, take a mark stack once it holds this many")
	default int markLootAmount()
	{
		return 1;
	}

	@ConfigItem(keyName = "seersTeleport", name = "Seers' teleport", description = "After Seers' Village's last obstacle, use the Camelot teleport")
	default boolean seersTeleport()
	{
		return false;
	}

	@ConfigItem(keyName = "alch", name = "Alch", description = "Cast alchemy while running")
	default boolean alch()
	{
		return false;
	}

	@ConfigItem(keyName = "alchIds", name = "Alch item ids", description = "Item ids to alch, comma-separated; empty for any noted item")
	default String alchIds()
	{
		return "";
	}

	@ConfigItem(keyName = "imbue", name = "Magic Imbue", description = "Keep Magic Imbue up while running")
	default boolean imbue()
	{
		return false;
	}
}
