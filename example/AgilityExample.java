import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.agility.SquireAgilityPlugin;

import agility.tasks.AgilityCourse;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.client.Static;

/**
 * Does the host's part on the stand-in world: loads the plug-in with Guice, starts it, runs a few ticks
 * on a roof of Seers' Village, hands it a chat message, renders its overlay, and stops it.
 */
public class AgilityExample
{
	public static void main(String[] args) throws Exception
	{
		Client client = new Client();
		Static.setClient(client);
		Player player = new Player(new WorldPoint(2713, 3479, 2), false, -1);
		client.setLocalPlayer(player);
		client.getRealLevels().put(Skill.AGILITY, 65);
		client.getRealLevels().put(Skill.MAGIC, 60);
		client.getRealLevels().put(Skill.HITPOINTS, 70);
		client.getTileObjects().add(new TileObject("Gap", new WorldPoint(2710, 3476, 2), new String[]{"Jump"}));
		client.getTileObjects().add(new TileObject("Gap", new WorldPoint(2700, 3469, 3), new String[]{"Jump"}));
		TileItem mark = new TileItem(11849, "Mark of grace", 1, new WorldPoint(2711, 3480, 2));
		client.getTileItems().add(mark);
		client.getInventory().add(new Item(1128, "Rune platebody", true, new String[0]));

		SquireAgilityPlugin plugin = new SquireAgilityPlugin();
		Injector injector = Guice.createInjector(binder -> binder.bind(SquireAgilityPlugin.class).toInstance(plugin), plugin);
		ConfigManager configManager = injector.getInstance(ConfigManager.class);
		configManager.setConfiguration("squireagility", "course", AgilityCourse.SEERS_VILLAGE);
		configManager.setConfiguration("squireagility", "alch", true);

		plugin.startUp();
		for (int tick = 1; tick <= 3; tick++)
		{
			plugin.loop();
			System.out.println("tick " + tick + ": " + client.getInteractions());
			if (client.getInteractions().stream().anyMatch(action -> action.endsWith("Mark of grace")) && client.getTileItems().remove(mark))
			{
				client.getInventory().add(new Item(11849, "Mark of grace", false, new String[0]));
			}
			if (client.getInteractions().stream().anyMatch(action -> action.endsWith("Gap")))
			{
				player.setMoving(true);
			}
			client.getInteractions().clear();
		}

		plugin.onChatMessage(new ChatMessage("You found a Mark of grace."));

		List<OverlayPanel> overlays = injector.getInstance(OverlayManager.class).getOverlays();
		BufferedImage image = new BufferedImage(300, 160, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		for (OverlayPanel overlay : overlays)
		{
			overlay.render(graphics);
			System.out.println("overlay: " + overlay.getLines());
		}
		graphics.dispose();
		new File("target").mkdirs();
		ImageIO.write(image, "png", new File("target/overlay.png"));
		System.out.println("overlay written to target/overlay.png");

		plugin.shutDown();
	}
}
