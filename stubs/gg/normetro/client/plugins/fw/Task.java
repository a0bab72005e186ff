// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package gg.normetro.client.plugins.fw;

public abstract class Task
{
	/** One step of the task; true when it acted. */
	public abstract boolean run();

	protected void sleep(long millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
