package agility.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.TileItem;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Reachable;

@TaskDesc(name = "Looting marks", priority = 1000, blocking = true)
public class LootMarksTask extends Task
{
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
    }

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean refsEqual(Object a, Object b) {
        return a == b;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private final AgilityConfig config;

    @Inject
    public LootMarksTask(AgilityConfig config)
    {
        this.config = config;
    }

    private boolean isArdougneOrPollnivneach()
    {
        AgilityCourse course = config.progressive() ?
                AgilityCourse.getProgressiveCourse() : config.course();

        return refsEqual(course, AgilityCourse.ARDOUGNE) ||
                refsEqual(course, AgilityCourse.POLLNIVNEACH);
    }

    private TileItem findNearestMark(int plane)
    {
        // Nearest reachable mark item on the given plane
        return TileItems.query()
                .filter(it -> intsEqual(it.getPlane(), plane))
                .filter(it -> intsEqual(it.getId(), intConstants[2]))
                .filter(Reachable::isInteractable)
                .results()
                .nearest();
    }

    @Override
    public boolean run()
    {
        Player player = Players.getLocal();
        if (isNull(player) || player.isAnimating())
        {
            return intConstants[0] != 0;
        }

        // Make sure there is inventory space for a mark
        int markInventoryId = intConstants[2];
        Item mark = Inventory.getFirst(markInventoryId);

        Item itemWithAction = Inventory.getFirst(it -> 
        {
            String[] actions = new String[intConstants[1]];
            actions[intConstants[0]] = stringConstants[intConstants[5]];
            return it.hasAction(actions);
        });
        if (Inventory.isFull() &&
                isNull(mark) &&
                isNull(itemWithAction))
        {
            return intConstants[0] != 0;
        }

        // Find the nearest mark on our plane
        TileItem nearestMark = findNearestMark(player.getPlane());
        if (isNull(nearestMark))
        {
            return intConstants[0] != 0;
        }

        // Wait while still moving
        if (player.isMoving())
        {
            return intConstants[1] != 0;
        }

        // Another item with a specific name lying on the mark's tile
        TileItem matchingItem = TileItems.getNearest(it ->
                it.getWorldLocation().equals(nearestMark.getWorldLocation()) &&
                        it.getName().equals(stringConstants[intConstants[4]]));

        if (isNotNull(matchingItem))
        {
            matchingItem.interact(stringConstants[intConstants[0]]);
            return intConstants[1] != 0;
        }

        // Outside Ardougne and Pollnivneach the mark is picked up right away
        if (!isArdougneOrPollnivneach())
        {
            nearestMark.interact(stringConstants[intConstants[1]]);
            return intConstants[1] != 0;
        }

        // Otherwise only once the stack reaches the configured amount
        if (isAtLeast(nearestMark.getQuantity(), config.markLootAmount()))
        {
            nearestMark.interact(stringConstants[intConstants[3]]);
            return intConstants[1] != 0;
        }

        return intConstants[0] != 0;
    }

    private static void initIntConstants() {
        intConstants = new int[8];
        intConstants[0] = (0x4a ^ 0x78) & ~(0x74 ^ 0x46);
        intConstants[1] = " ".length();
        intConstants[2] = ~0x4022 & 0x6e6b;
        intConstants[3] = "  ".length();
        intConstants[4] = "   ".length();
        intConstants[5] = 54 + 116 - 77 + 103 ^ 64 + 188 - 61 + 1;
        intConstants[6] = 0xb9 ^ 0xbc;
        intConstants[7] = 23 + 18 - -98 + 11 ^ 102 + 117 - 169 + 108;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[6]];
        stringConstants[intConstants[0]] = decryptDes("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[3]] = decryptWithDigest("", "");
        stringConstants[intConstants[4]] = decodeXor("", "");
        stringConstants[intConstants[5]] = decryptDes("", "");
    }

    private static String decryptDes(String cipherText, String keySource) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(keySource.getBytes(StandardCharsets.UTF_8)), intConstants[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigest(String cipherText, String keySource) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keySource.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        for (char encodedChar : encoded.toCharArray()) {
            decoded.append((char)(encodedChar ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(decoded);
    }
}
