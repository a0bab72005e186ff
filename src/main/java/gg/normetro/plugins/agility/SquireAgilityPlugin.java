package gg.normetro.plugins.agility;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;

import agility.tasks.AgilityCourse;
import agility.tasks.ConsumingTask;
import agility.tasks.PieDropTask;
import agility.tasks.LootMarksTask;
import agility.tasks.PortalTask;
import agility.tasks.CastSpellTask;
import agility.tasks.SeersTeleportTask;
import agility.tasks.ThirdCourseTask;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(
        name = "Squire Agility",
        description = "Completes agility courses.",
        enabledByDefault = false,
        tags = {"agility", "course", "marks of grace"}
)
public class SquireAgilityPlugin extends SquirePlugin {

    @Inject
    private AgilityOverlay overlay;

    private AgilityCourse currentCourse;
    private static int[] intTable;

    protected Class<?>[] tasks() {
        return new Class<?>[]{
                ConsumingTask.class,
                CastSpellTask.class,
                ThirdCourseTask.class,
                PieDropTask.class,
                LootMarksTask.class,
                SeersTeleportTask.class,
                PortalTask.class
        };
    }

    @Inject
    private OverlayManager overlayManager;

    private int markCount;
    private static String[] stringTable;
    protected void onStart() {
        overlayManager.add(overlay);
        setCurrentCourse(null);
        markCount = intTable[0];
    }

    protected void onStop() {
        overlayManager.remove(overlay);
        setCurrentCourse(null);
        markCount = intTable[0];
    }

    public AgilityCourse getCurrentCourse() {
        return currentCourse;
    }

    public int getMarkCount() {
        return markCount;
    }
    static {
        initIntTable();
        initStringTable();
    }

    public void setCurrentCourse(AgilityCourse currentCourse) {
        this.currentCourse = currentCourse;
    }

    @Provides
    public AgilityConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(AgilityConfig.class);
    }

    // Counts each chat message that contains the tracked text.
    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (event.getMessage().contains(stringTable[intTable[0]])) {
            markCount += intTable[2];
        }
    }
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = intTable[0];
        while (isLessThan(index, length)) {
            char c = chars[index];
            stringBuilder.append((char)(c ^ keyChars[keyIndex++ % keyChars.length]));
            index++;
        }
        return String.valueOf(stringBuilder);
    }

    private static void initIntTable() {
        intTable = new int[8];
        intTable[0] = 0;
        intTable[1] = 7;
        intTable[2] = 1;
        intTable[3] = 2;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[2]];
        stringTable[intTable[0]] = decodeXor("", "");
    }

}
