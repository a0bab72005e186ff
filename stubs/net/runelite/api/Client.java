// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.widgets.Widget;

/**
 * The game world. Nothing in it changes by itself: an interaction is only logged as "action target".
 */
@Getter
@Setter
public class Client
{
	private Player localPlayer;
	private int runEnergy = 100;
	private final List<Item> inventory = new ArrayList<>();
	private final List<TileItem> tileItems = new ArrayList<>();
	private final List<TileObject> tileObjects = new ArrayList<>();
	private final Map<Skill, Integer> realLevels = new EnumMap<>(Skill.class);
	private final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
	private final Map<Integer, Integer> varbits = new HashMap<>();
	private final Map<Integer, Widget> widgets = new HashMap<>();
	private final List<String> interactions = new ArrayList<>();

	public void interact(String action, String target)
	{
		interactions.add(action + " " + target);
	}
}
