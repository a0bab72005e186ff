package agility.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;

@TaskDesc(name = "Running course")
public class ThirdCourseTask extends Task
{
	private final SquireAgilityPlugin plugin;
	private final AgilityConfig config;

	@Inject
	public ThirdCourseTask(SquireAgilityPlugin plugin, AgilityConfig config)
	{
		this.plugin = plugin;
		this.config = config;
	}

	@Override
	public boolean run()
	{
		AgilityCourse course = config.progressive() ? AgilityCourse.getProgressiveCourse() : config.course();
		plugin.setCurrentCourse(course);

		Player player = Players.getLocal();
		if (player == null || player.isMoving() || player.isAnimating())
		{
			return false;
		}

		ObstacleTarget target = course.getTarget();
		if (target == null)
		{
			return false;
		}

		TileObject obstacle = target.findObject();
		if (obstacle == null)
		{
			return false;
		}

		obstacle.interact(target.getLabel());
		return true;
	}
}
