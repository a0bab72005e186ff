package agility.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.widgets.Widgets;

@TaskDesc(name = "Using seers teleport", priority = 100, blocking = true)
public class SeersTeleportTask extends Task {

	private static int[] intConstants;
	private static String[] stringConstants;
	private final AgilityConfig config;

	static {
		initIntConstants();
		initStringConstants();
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[4]];
		stringConstants[intConstants[0]] = SeersTeleportTask.blowfishDecrypt("",
				"");
	}

	// Constant table built from obfuscated expressions
	private static void initIntConstants() {
		intConstants = new int[6];
		intConstants[0] = (0x36 ^ 0x1f) & ~(0x47 ^ 0x6e);
		intConstants[1] = -(~0x696 & 0x67bf) & (~0x1400 & 0x7fb9);
		intConstants[2] = ~0x3249 & 0x3fcf;
		intConstants[3] = 3 + 51 - 25 + 159 ^ 64 + 45 - 84 + 160;
		intConstants[4] = " ".length();
		intConstants[5] = "  ".length();
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	@Inject
	public SeersTeleportTask(AgilityConfig agilityConfig) {
		this.config = agilityConfig;
	}

	private static boolean isDifferent(Object object, Object object2) {
		return object != object2;
	}

	private static boolean greaterThan(int n, int n2) {
		return n > n2;
	}

	// Decrypts a Base64 string with a Blowfish key derived from the digest of the given key
	private static String blowfishDecrypt(String encoded, String key) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(intConstants[5], secretKeySpec);
			return new String(cipher.doFinal(Base64.getDecoder()
					.decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	@Override
	public boolean run() {
		if (isDifferent(config.course(), AgilityCourse.SEERS_VILLAGE)) {
			return intConstants[0] != 0;
		}
		if (!config.seersTeleport()) {
			return intConstants[0] != 0;
		}
		Player player = Players.getLocal();
		if (isNull(player) || player.isAnimating()) {
			return intConstants[0] != 0;
		}
		if (isNonZero(player.getPlane())) {
			return intConstants[0] != 0;
		}
		if (greaterThan(player.getWorldLocation()
				.distanceTo2D(new WorldPoint(
						intConstants[1],
						intConstants[2],
						intConstants[0])), intConstants[3])) {
			return intConstants[0] != 0;
		}
		Widget widget = Widgets.get(SpellBook.Standard.CAMELOT_TELEPORT.getWidget());
		if (isNull(widget)) {
			return intConstants[0] != 0;
		}
		widget.interact(stringConstants[intConstants[0]]);
		return intConstants[4] != 0;
	}

}
