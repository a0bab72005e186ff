package gg.normetro.plugins.agility;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class AgilityOverlay extends OverlayPanel {

    private final AgilityConfig config;
    private final TaskManager taskManager;

    private final SquireAgilityPlugin plugin;

    private static String[] stringTable;

    static {
        initStringTable();
    }

    @Inject
    private AgilityOverlay(SquireAgilityPlugin plugin, AgilityConfig config) {
        this.plugin = plugin;
        this.config = config;
        this.taskManager = plugin.getManager();
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    // Amount per hour since the plugin was started.
    private long hourlyRate(int amount) {
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        if (duration.isZero()) {
            return 0;
        }
        return (int) ((amount * (double) Duration.ofHours(1).toMillis()) / duration.toMillis());
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        if (plugin.isPaintDisabled()) {
            return null;
        }

        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(stringTable[0])
                .build());

        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        panelComponent.getChildren().add(LineComponent.builder()
                .left(stringTable[1])
                .right(Time.format(duration))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(stringTable[2])
                .right(stringTable[3])
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(stringTable[4])
                .right(taskManager.getCurrentTask())
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(stringTable[5])
                .right(plugin.getMarkCount() + "" + hourlyRate(plugin.getMarkCount()) + "")
                .build());

        String courseName = "" + (config.progressive() ? plugin.getCurrentCourse() + "" : String.valueOf(plugin.getCurrentCourse()));
        panelComponent.getChildren().add(LineComponent.builder()
                .left(stringTable[6])
                .right(courseName)
                .build());

        panelComponent.setPreferredSize(new Dimension(278, 0));
        return super.render(graphics);
    }

    private static void initStringTable() {
        stringTable = new String[7];
        stringTable[0] = decryptString("", "");
        stringTable[1] = decodeXor("", "");
        stringTable[2] = decryptString("", "");
        stringTable[3] = decryptString("", "");
        stringTable[4] = decodeXor("", "");
        stringTable[5] = decryptString("", "");
        stringTable[6] = decryptString("", "");
    }

    private static String decryptString(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;
        while (index < length) {
            char c = chars[index];
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(stringBuilder);
    }
}
