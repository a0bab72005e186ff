// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.client.config;

public interface Config
{
}
