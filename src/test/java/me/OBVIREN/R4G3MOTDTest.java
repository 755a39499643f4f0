/*
 * Runs the plugin end to end through the stub server's main, feeding console lines on standard
 * input and checking the captured output. Each run deletes the saved config first, so the plugin
 * starts from its bundled default.
 */
package me.OBVIREN;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class R4G3MOTDTest {
	static final Path CONFIG = Paths.get("plugins/R4G3MOTD/config.yml");

	static String run(InputStream lines) throws Exception {
		Files.deleteIfExists(CONFIG);
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(lines);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void startPingJoinQuitAndStop() throws Exception {
		// Join adds Alex to the online map before listeners run, so both join texts count 1
		// online; the ping's 1/100 shows the plugin raised max players above the stub's 20.
		assertEquals("[CONSOLE] §9[R4G3MOTD]§a R4G3MOTD is Now Enabled\n[Alex] §6Hi Alex, 1/20 online\n§eAlex joined, 1/100\n"
				+ "§6Welcome!\n§e1/100 online\n1/100\n§eAlex left\n[CONSOLE] §9[R4G3MOTD]§c R4G3MOTD is Now Disabled\n",
				run(new ByteArrayInputStream("join Alex\nping\nquit Alex".getBytes())));
		assertTrue(Files.exists(CONFIG));
	}

	@Test
	public void commandHelpRefusalAndReload() throws Exception {
		InputStream edit = new InputStream() {
			@Override
			public int read() throws IOException {
				Files.write(CONFIG, "Messages: {Motd: <maxplayers>, Reload: done}".getBytes());
				return -1;
			}
		};
		// The edit stream rewrites config.yml when reading reaches it, so the later reload gives
		// the Reload text done and a Motd of 20 from the maxplayers placeholder.
		assertTrue(run(new SequenceInputStream(new ByteArrayInputStream("r4g3motd\nas Alex r4g3motd reload\nr4g3motd other\n".getBytes()),
				new SequenceInputStream(edit, new ByteArrayInputStream("r4g3motd reload\nping".getBytes())))).contains("\n[CONSOLE] §cUse /r4g3motd reload\n[Alex] §cNo permission\n[CONSOLE] done\n20\n0/20\n"));
	}
}
