// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api.widgets;

import lombok.AllArgsConstructor;

import net.unethicalite.client.Static;

@AllArgsConstructor
public class Widget
{
	private final String name;

	public void interact(String action)
	{
		Static.getClient().interact(action, name);
	}
}
