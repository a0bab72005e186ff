package agility.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CourseRulesTest
{
	private final Client client = new Client();

	@BeforeEach
	void freshWorld()
	{
		Static.setClient(client);
	}

	private static Player at(int x, int y, int plane)
	{
		return new Player(new WorldPoint(x, y, plane), false, -1);
	}

	@Test
	void pointAreaHoldsItsCornersOnItsPlaneOnly()
	{
		PointArea area = new PointArea(10, 24, 12, 20, 1);
		assertTrue(area.contains(at(10, 20, 1)));
		assertTrue(area.contains(at(12, 24, 1)));
		assertFalse(area.contains(at(13, 24, 1)));
		assertFalse(area.contains(at(12, 24, 0)));
		assertEquals(new WorldPoint(11, 22, 1), area.getCenter());
		assertEquals(area.getPoints(), new PointArea(new WorldPoint(10, 24, 1), new WorldPoint(12, 20, 1)).getPoints());
	}

	@Test
	void findObjectPrefersTheObjectAtItsTileElseTheNearestByName()
	{
		client.setLocalPlayer(at(2713, 3479, 2));
		TileObject atTile = new TileObject("Gap", new WorldPoint(2710, 3476, 2), new String[]{"Jump"});
		TileObject nearer = new TileObject("Gap", new WorldPoint(2714, 3480, 2), new String[]{"Jump"});
		client.getTileObjects().add(atTile);
		client.getTileObjects().add(nearer);
		PointArea area = new PointArea(2709, 3475, 2716, 3482, 2);

		assertSame(atTile, new ObstacleTarget(area, "Gap", "Jump", new WorldPoint(2710, 3476, 2)).findObject());
		assertSame(nearer, new ObstacleTarget(area, "Gap", "Jump").findObject());
	}

	@Test
	void noTargetOffEveryAreaOrWithoutAPlayer()
	{
		for (AgilityCourse course : AgilityCourse.values())
		{
			assertNull(course.getTarget());
		}

		client.setLocalPlayer(at(3200, 3200, 0));
		for (AgilityCourse course : AgilityCourse.values())
		{
			assertNull(course.getTarget(), course.name());
		}
	}
}
