// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.runelite.api.coords.WorldPoint;

@Getter
@AllArgsConstructor
public class TileObject implements Locatable, Interactable
{
	private final String name;
	private final WorldPoint worldLocation;
	private final String[] actions;
}
