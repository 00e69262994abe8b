/*
 * Runs the plugin through the stub server with a temporary config whitelisting Alex, capturing
 * standard output from scripted joins and commands.
 */
package me.Solrimex.iplog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Bukkit;

public class IPlogerinoTest {
	public void testJobs() throws Exception {
		var folder = Files.createTempDirectory("iplog");
		Files.writeString(folder.resolve("config.yml"), "whitelist: [Alex]");
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] {folder.toString(), "join Steve 127.0.0.5 op", "join Alex 1.2.3.4", "Steve /ip Steve", "Steve /ip Alex", "Steve /ip Bob", "CONSOLE /iplog", "Alex /ip Steve"});
		// The fragments must appear in this order across lines, and a plain assert is only checked
		// when the JVM runs with -ea.
		assert out.toString().matches("(?s).*lucky day.*127.0.0.5.*IP: ..null.*player Bob.*Hey dear CONSOLE.*<player>\\nIP.*DISABLED.*") : out;
	}
}
