// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package net.runelite.api.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class ChatMessage
{
	private final String message;
}
