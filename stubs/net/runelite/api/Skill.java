// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api;

public enum Skill
{
	AGILITY,
	MAGIC,
	HITPOINTS
}
