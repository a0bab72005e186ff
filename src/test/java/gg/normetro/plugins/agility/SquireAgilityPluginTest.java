package gg.normetro.plugins.agility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agility.tasks.AgilityCourse;
import agility.tasks.CastSpellTask;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.image.BufferedImage;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The plug-in as the host joins it: created by Guice, started, its loop called once a tick on the stand-in world.
 */
class SquireAgilityPluginTest
{
	private final Client client = new Client();
	private final SquireAgilityPlugin plugin = new SquireAgilityPlugin();
	private Injector injector;

	@BeforeEach
	void startHost()
	{
		Static.setClient(client);
		injector = Guice.createInjector(binder -> binder.bind(SquireAgilityPlugin.class).toInstance(plugin), plugin);
		set("course", AgilityCourse.SEERS_VILLAGE);
		plugin.startUp();
	}

	private void set(String key, Object value)
	{
		injector.getInstance(ConfigManager.class).setConfiguration("squireagility", key, value);
	}

	private Player standAt(int x, int y, int plane)
	{
		Player player = new Player(new WorldPoint(x, y, plane), false, -1);
		client.setLocalPlayer(player);
		return player;
	}

	/** Seers' Village, before the gap whose object stands at 2710 3476 2; the next gap is on the roof above. */
	private Player onSeersRoof()
	{
		client.getTileObjects().add(new TileObject("Gap", new WorldPoint(2710, 3476, 2), new String[]{"Jump"}));
		client.getTileObjects().add(new TileObject("Gap", new WorldPoint(2700, 3469, 3), new String[]{"Jump"}));
		return standAt(2713, 3479, 2);
	}

	private List<String> tick()
	{
		client.getInteractions().clear();
		plugin.loop();
		return client.getInteractions();
	}

	private OverlayPanel overlay()
	{
		return injector.getInstance(OverlayManager.class).getOverlays().get(0);
	}

	private static boolean anyCast(List<String> interactions)
	{
		return interactions.stream().anyMatch(interaction -> interaction.startsWith("Cast"));
	}

	@Test
	void overlayIsAddedOnStartAndRemovedOnStop()
	{
		assertTrue(overlay() instanceof AgilityOverlay);
		plugin.shutDown();
		assertTrue(injector.getInstance(OverlayManager.class).getOverlays().isEmpty());
	}

	@Test
	void usesTheObstacleOfThePlayersAreaWithItsAction()
	{
		onSeersRoof();
		assertEquals(List.of("Jump Gap"), tick());
		assertEquals(AgilityCourse.SEERS_VILLAGE, plugin.getCurrentCourse());
	}

	@Test
	void progressiveCourseFollowsAgilityLevel()
	{
		set("progressive", true);
		client.getRealLevels().put(Skill.AGILITY, 52);
		tick();
		assertEquals(AgilityCourse.FALADOR, plugin.getCurrentCourse());
	}

	@Test
	void takesAReachableMarkBeforeTheObstacle()
	{
		onSeersRoof();
		client.getTileItems().add(new TileItem(11849, "Mark of grace", 1, new WorldPoint(2711, 3480, 2)));
		List<String> interactions = tick();
		assertEquals(1, interactions.size());
		assertTrue(interactions.get(0).endsWith("Mark of grace"));

		for (int i = 0; i < 28; i++)
		{
			client.getInventory().add(new Item(1511, "Logs", false, new String[]{"Drop"}));
		}
		assertEquals(List.of("Jump Gap"), tick(), "a full inventory with no mark leaves the mark");
	}

	@Test
	void ardougneTakesAMarkStackOnceItReachesTheAmount()
	{
		set("course", AgilityCourse.ARDOUGNE);
		set("markLootAmount", 3);
		client.getRealLevels().put(Skill.AGILITY, 90);
		standAt(2671, 3300, 3);
		client.getTileItems().add(new TileItem(11849, "Mark of grace", 2, new WorldPoint(2672, 3305, 3)));
		assertEquals(List.of(), tick());

		client.getTileItems().set(0, new TileItem(11849, "Mark of grace", 3, new WorldPoint(2672, 3305, 3)));
		assertTrue(tick().get(0).endsWith("Mark of grace"));
	}

	@Test
	void alchsANotedItemWhileMovingByMagicLevel()
	{
		Player player = onSeersRoof();
		set("alch", true);
		client.getRealLevels().put(Skill.MAGIC, 60);
		client.getInventory().add(new Item(1128, "Rune platebody", true, new String[0]));
		player.setMoving(true);
		assertFalse(injector.getInstance(CastSpellTask.class).run(), "no course before the first tick");
		player.setMoving(false);
		assertFalse(anyCast(tick()), "no spell while standing");

		player.setMoving(true);
		assertTrue(tick().contains("Cast High Level Alchemy -> Rune platebody"));
		client.getRealLevels().put(Skill.MAGIC, 30);
		assertTrue(tick().contains("Cast Low Level Alchemy -> Rune platebody"));
	}

	@Test
	void keepsMagicImbueUpWhileMoving()
	{
		Player player = onSeersRoof();
		set("imbue", true);
		tick();
		player.setMoving(true);
		assertTrue(tick().contains("Cast Magic Imbue"));

		client.getVarbits().put(5438, 1);
		assertFalse(anyCast(tick()), "the imbue is still active");
	}

	@Test
	void stopsItselfAtLowHealthWithNoFood()
	{
		client.getRealLevels().put(Skill.HITPOINTS, 70);
		client.getBoostedLevels().put(Skill.HITPOINTS, 20);
		onSeersRoof();
		tick();
		assertEquals(List.of(), tick());
	}

	@Test
	void dropsPieDishes()
	{
		client.getInventory().add(new Item(2313, "Pie dish", false, new String[]{"Drop"}));
		assertTrue(tick().contains("Drop Pie dish"));
	}

	@Test
	void usesTheSeersTeleportOnlyNearTheEndOfSeersVillage()
	{
		set("seersTeleport", true);
		client.getWidgets().put(SpellBook.Standard.CAMELOT_TELEPORT.getWidget(), new Widget("Camelot Teleport"));
		standAt(2704, 3464, 0);
		List<String> interactions = tick();
		assertEquals(1, interactions.size());
		assertTrue(interactions.get(0).endsWith("Camelot Teleport"));

		standAt(2712, 3464, 0);
		assertEquals(List.of(), tick(), "too far from the spot");
		standAt(2704, 3464, 0);
		set("course", AgilityCourse.FALADOR);
		assertEquals(List.of(), tick(), "another course");
	}

	@Test
	void overlayPaintsRuntimeTaskMarksAndCourse()
	{
		BufferedImage image = new BufferedImage(300, 120, BufferedImage.TYPE_INT_RGB);
		overlay().render(image.createGraphics());
		assertEquals("null", overlay().getLines().get(5), "no course before the first tick");
		onSeersRoof();
		tick();
		plugin.onChatMessage(new ChatMessage("mark"));
		overlay().render(image.createGraphics());
		List<String> lines = overlay().getLines();
		assertEquals("00:00:00", lines.get(1));
		assertEquals("Running course", lines.get(3));
		assertTrue(lines.get(4).startsWith("1"));
		assertEquals("SEERS_VILLAGE", lines.get(5));

		plugin.setPaintDisabled(true);
		assertNull(overlay().render(image.createGraphics()));
	}

	@Test
	void chatMessagesRaiseTheMarkCount()
	{
		plugin.onChatMessage(new ChatMessage("mark"));
		assertEquals(1, plugin.getMarkCount());
	}
}
