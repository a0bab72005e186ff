// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package gg.normetro.client.util;

public class Log
{
	public static void info(String message)
	{
		System.out.println("[info] " + message);
	}
}
