// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Item implements Interactable
{
	private final int id;
	private final String name;
	private final boolean noted;
	private final String[] actions;
}
