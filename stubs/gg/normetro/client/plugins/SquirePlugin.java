// Stand-in for the host client and the game (served by no registry): plain state, only what the plug-in calls.
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.plugins.Plugin;

/**
 * A plug-in run as tasks: the host calls loop() once a game tick.
 */
public abstract class SquirePlugin extends Plugin
{
	@Inject
	private Injector injector;

	@Getter
	private final TaskManager manager = new TaskManager();

	@Getter
	private Instant started;

	@Getter
	@Setter
	private boolean paintDisabled;

	private boolean stopped = true;

	protected abstract Class<?>[] tasks();

	protected abstract void onStart();

	protected abstract void onStop();

	@Override
	public void startUp()
	{
		List<Task> created = new ArrayList<>();
		for (Class<?> type : tasks())
		{
			created.add((Task) injector.getInstance(type));
		}
		manager.setTasks(created);
		started = Instant.now();
		stopped = false;
		onStart();
	}

	@Override
	public void shutDown()
	{
		stopped = true;
		onStop();
	}

	public void loop()
	{
		if (!stopped)
		{
			manager.cycle();
		}
	}

	public void forceStop()
	{
		stopped = true;
	}
}
