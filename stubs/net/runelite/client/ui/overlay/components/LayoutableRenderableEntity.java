// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.client.ui.overlay.components;

public interface LayoutableRenderableEntity
{
	/** The text this component draws, null parts as empty. */
	String getLine();
}
