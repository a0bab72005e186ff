// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.magic;

import lombok.AllArgsConstructor;
import lombok.Getter;

public class SpellBook
{
	/** Each spell's widget id is its spellbook's group and a child of the stand-in's own numbering. */
	@Getter
	@AllArgsConstructor
	public enum Standard implements Spell
	{
		LOW_LEVEL_ALCHEMY("Low Level Alchemy", 21, 218 << 16 | 1),
		CAMELOT_TELEPORT("Camelot Teleport", 45, 218 << 16 | 2),
		HIGH_LEVEL_ALCHEMY("High Level Alchemy", 55, 218 << 16 | 3);

		private final String name;
		private final int level;
		private final int widget;
	}

	@Getter
	@AllArgsConstructor
	public enum Lunar implements Spell
	{
		MAGIC_IMBUE("Magic Imbue", 82, 218 << 16 | 4);

		private final String name;
		private final int level;
		private final int widget;
	}
}
