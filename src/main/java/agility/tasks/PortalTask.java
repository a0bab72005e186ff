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

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Using Portal", priority = 100, blocking = true)
public class PortalTask extends Task
{
    private final AgilityConfig config;
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        initIntConstants();
        initStringConstants();
    }

    private static boolean refsDiffer(Object a, Object b) {
        return a != b;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    @Inject
    public PortalTask(AgilityConfig config)
    {
        this.config = config;
    }

    @Override
    public boolean run()
    {
        if (refsDiffer(this.config.course(), AgilityCourse.PRIFDDINAS))
        {
            return intConstants[0] != 0;
        }

        Player player = Players.getLocal();
        if (isNull(player) || player.isAnimating())
        {
            return intConstants[0] != 0;
        }

        // Nearest portal object with the wanted name and action
        TileObject portal = TileObjects.getNearest(it ->
                it.getName().equals(stringConstants[intConstants[1]]) &&
                        it.hasAction(stringConstants[intConstants[2]]));

        if (isNull(portal))
        {
            return intConstants[0] != 0;
        }

        // Wait until walking is allowed again
        if (!Movement.shouldWalk())
        {
            return intConstants[1] != 0;
        }

        portal.interact(stringConstants[intConstants[0]]);

        return intConstants[1] != 0;
    }

    private static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = (0xd1 ^ 0x8c ^ (0x48 ^ 5)) & (0x43 ^ 0x12 ^ (0x81 ^ 0xc0) ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 0xbd ^ 0xb5;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[3]];
        stringConstants[intConstants[0]] = decodeXor("", "");
        stringConstants[intConstants[1]] = decryptDes("", "PXesh");
        stringConstants[intConstants[2]] = decryptBlowfish("", "");
    }

    private static String decryptBlowfish(String cipherText, String keySource) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keySource.getBytes(StandardCharsets.UTF_8)), "Blowfish");

            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(
                    StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String cipherText, String keySource) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance("").digest(keySource.getBytes(StandardCharsets.UTF_8)), intConstants[4]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(
                    StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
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
