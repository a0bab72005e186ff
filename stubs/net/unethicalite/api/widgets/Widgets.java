// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Widgets
{
	/** The widget with that id, or null where the client hasn't loaded it. */
	public static Widget get(int id)
	{
		return Static.getClient().getWidgets().get(id);
	}
}
