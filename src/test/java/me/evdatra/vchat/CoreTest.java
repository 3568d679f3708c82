/*
 * Runs the plugin inside the stub server by feeding it scripted join, command and chat lines on
 * standard input. The tests then compare everything printed, where each line starts with the
 * receiving sender's name in brackets.
 */
package me.evdatra.vchat;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class CoreTest {

    static final String REFUSED = "[ann] §cYou dont have permission to perform this command!\n";

    /**
     * System.in and System.out are swapped before Bukkit.main runs, so main reads the script and
     * its output is captured. UTF-8 keeps the § colour codes intact in the comparison.
     */
    static String start(String input) throws Exception {
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        return out.toString("UTF-8");
    }

    @Test
    public void clearChat() throws Exception {
        String by = "[ann] §7Chat has been cleared by §3CONSOLE\n";
        // ann's /clearchat is refused. The console's bare clearchat then gives ann 150 blank
        // lines, and clearchat with a reason gives her 210 blank lines plus the reason.
        assertEquals(REFUSED + "[ann]  \n".repeat(150) + by
                + "[CONSOLE] §7Chat sucessfully cleared!\n" + "[ann]  \n".repeat(210) + by + "[ann] §7Reason: §3spam \n",
                start("join ann\nann: /clearchat\nclearchat\nclearchat spam"));
    }

    @Test
    public void colourCodesOnlyWithPermission() throws Exception {
        // ann lacks vakos.chat.color, so her &a reaches everyone unchanged. bob's &a becomes §a.
        assertEquals("[ann] <ann> &ahi\n[bob] <ann> &ahi\n[ann] <bob> §ahi\n[bob] <bob> §ahi\n",
                start("join ann\njoin bob vakos.chat.color\nann: &ahi\nbob: &ahi"));
    }

    @Test
    public void chatMuteBlocksAllButBypass() throws Exception {
        String off = "§7Chat has been turned §3off§7 by §3CONSOLE\n", on = off.replace("off", "on");
        // The chat toggles twice, which leaves the static mute flag false for later tests in the
        // same JVM. Between the toggles, ann's chat is blocked with a notice and bob's passes
        // through vakoschat.bypass.
        assertEquals(REFUSED + "[ann] " + off + "[bob] " + off
                + "[ann] §7Chat is already §3off§7!\n[ann] <bob> hey\n[bob] <bob> hey\n[ann] " + on + "[bob] " + on
                + "[ann] <ann> back\n[bob] <ann> back\n",
                start("join ann\njoin bob vakoschat.bypass\nann: /chatmute\nchatmute\nann: hi\nbob: hey\nchatmute\nann: back"));
    }
}
