// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package gg.normetro.client.plugins.fw;

import gg.normetro.client.util.Log;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.Getter;

public class TaskManager
{
	private List<Task> tasks = List.of();

	/** The name of the last task that acted. */
	@Getter
	private String currentTask;

	/** Highest priority first; the sort is stable, so ties keep the given order. */
	public void setTasks(List<Task> tasks)
	{
		this.tasks = new ArrayList<>(tasks);
		this.tasks.sort(Comparator.comparingInt((Task task) -> describe(task).priority()).reversed());
		currentTask = null;
	}

	/** Runs each task once; a blocking task that acts ends the cycle, a failing one is logged and passed. */
	public void cycle()
	{
		for (Task task : tasks)
		{
			TaskDesc desc = describe(task);
			try
			{
				if (task.run())
				{
					currentTask = desc.name();
					if (desc.blocking())
					{
						return;
					}
				}
			}
			catch (RuntimeException e)
			{
				Log.info(desc.name() + " failed: " + e);
			}
		}
	}

	private static TaskDesc describe(Task task)
	{
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
