// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api;

import java.util.Arrays;

import net.unethicalite.client.Static;

/**
 * Something with a name and a menu of actions; interacting only logs.
 */
public interface Interactable
{
	String getName();

	String[] getActions();

	default boolean hasAction(String... names)
	{
		return Arrays.stream(names).anyMatch(Arrays.asList(getActions())::contains);
	}

	default void interact(String action)
	{
		Static.getClient().interact(action, getName());
	}
}
