package agility.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;

@TaskDesc(name = "Casting Spell", priority = 500)
public class CastSpellTask extends Task {

	private final SquireAgilityPlugin plugin;
	private static int[] intConstants;
	private final AgilityConfig config;
	private static String[] stringConstants;

	static {
		initIntConstants();
		initStringConstants();
	}

	private boolean castImbue() {
		// A set varbit means the imbue effect is still active
		if (isNonZero(Vars.getBit(intConstants[4]))) {
			return intConstants[0] != 0;
		}
		Magic.cast(SpellBook.Lunar.MAGIC_IMBUE);
		return intConstants[5] != 0;
	}

	// Constant table built from obfuscated expressions
	private static void initIntConstants() {
		intConstants = new int[7];
		intConstants[0] = (0x15 ^ 0x2f ^ (0xf5 ^ 0xc0)) & (132 + 79 - 113 + 84 ^ 28 + 16 - -87 + 54
				^ -" ".length());
		intConstants[1] = ~0x6526 & 0x67ef;
		intConstants[2] = ~0x5530 & 0x57f8;
		intConstants[3] = "   ".length();
		intConstants[4] = ~0x2880 & 0x3dbe;
		intConstants[5] = " ".length();
		intConstants[6] = 0x63 ^ 0x6a ^ (0x51 ^ 0x6f);
	}

	private boolean castAlch() {
		if (isNull(plugin.getCurrentCourse())) {
			return intConstants[0] != 0;
		}
		String alchIds = config.alchIds();
		Item alchableItem;
		if (!alchIds.isEmpty()) {
			String[] idTexts = alchIds.split(stringConstants[intConstants[0]]);
			int[] ids = new int[idTexts.length];
			int index = intConstants[0];
			while (lessThan(index, idTexts.length)) {
				ids[index] = Integer.parseInt(idTexts[index]);
				++index;
			}
			alchableItem = Inventory.getFirst(ids);
		} else {
			alchableItem = Inventory.getFirst(Item::isNoted);
		}
		if (isNull(alchableItem)) {
			return intConstants[0] != 0;
		}
		SpellBook.Standard spell = atLeast(Skills.getBoostedLevel(Skill.MAGIC), intConstants[6]) ? SpellBook.Standard.HIGH_LEVEL_ALCHEMY : SpellBook.Standard.LOW_LEVEL_ALCHEMY;
		if (!Magic.canCast(spell)) {
			return intConstants[0] != 0;
		}
		Magic.cast(spell, alchableItem);
		return intConstants[5] != 0;
	}

	private static boolean equal(int n, int n2) {
		return n == n2;
	}

	private static boolean atLeast(int n, int n2) {
		return n >= n2;
	}

	private static boolean lessThan(int n, int n2) {
		return n < n2;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	@Inject
	public CastSpellTask(SquireAgilityPlugin plugin, AgilityConfig config) {
		this.plugin = plugin;
		this.config = config;
	}

	// Base64-decodes the input and XORs it with the repeating key
	private static String xorDecode(String encoded, String key) {
		encoded = new String(Base64.getDecoder()
				.decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder stringBuilder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = intConstants[0];
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int index = intConstants[0];
		while (lessThan(index, length)) {
			char c = chars[index];
			stringBuilder.append((char) (c
					^ keyChars[keyIndex
					% keyChars.length]));
			++keyIndex;
			++index;
		}
		return String.valueOf(stringBuilder);
	}

	private static void initStringConstants() {
		stringConstants = new String[intConstants[5]];
		stringConstants[intConstants[0]] = CastSpellTask.xorDecode("",
				"");
	}

	@Override
	public boolean run() {
		Player player = Players.getLocal();
		if (isNull(player)) {
			return intConstants[0] != 0;
		}
		if (!player.isMoving()) {
			return intConstants[0] != 0;
		}
		if (isNull(plugin.getCurrentCourse()) || isNull(plugin.getCurrentCourse()
				.getTarget())) {
			return intConstants[0] != 0;
		}
		if (equal(player.getAnimation(), intConstants[1]) || equal(player.getAnimation(), intConstants[2])) {
			sleep(intConstants[3]);
		}
		if (config.imbue()) {
			return this.castImbue();
		}
		if (config.alch()) {
			return this.castAlch();
		}
		return intConstants[0] != 0;
	}

}
