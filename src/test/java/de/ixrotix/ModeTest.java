/*
 * Runs the stub server with Al and Cy as operators and feeds it typed commands through standard
 * input. It captures the console output and checks it line by line, then checks the rewritten
 * config file.
 */
package de.ixrotix;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.craftbukkit.Main;
import org.junit.Test;

public class ModeTest {
	@Test
	public void jobs() throws Exception {
		// createDirectories makes Cy_SURV.yml a directory, so no regular file can be written at
		// that path; its parent becomes the inventory folder.
		Path folder = Files.createDirectories(Paths.get("plugins/Mode/Inventories/Cy_SURV.yml")).getParent();
		Path config = Paths.get("plugins/Mode/config.yml");
		Files.write(config, "Mode.Messages.noPerm: Nope\n".getBytes());
		Files.write(folder.resolve("Al_CREA.yml"), "Inventory:\n- !!org.bukkit.inventory.ItemStack {type: DIRT}\n".getBytes());
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream("Al mode help\nAl mode\nAl mode\nBo mode\nconsole mode\nCy mode\n".getBytes()));
		try {
			Main.main(new String[] {"Al", "Cy"});
		} finally {
			System.setOut(console);
		}
		String changed = "Your mode was Changed\n";
		assertEquals("Config sucsessfully loaded\nMode\nMode erfolgreich geladen!\n" + changed + "Al CREATIVE [DIRT]\n" + changed
				+ "Al SURVIVAL []\n" + changed + "Al CREATIVE [DIRT]\nNope\nBo SURVIVAL []\n"
				+ "You cant get into mode because you are no Player\nThe file could not been created\nCy SURVIVAL []\n", out.toString());
		// The saved config must begin with a header line and still hold the noPerm value that was
		// written before the run.
		assertTrue(new String(Files.readAllBytes(config)).matches("# #+ Configuration of Mode #+\nMode.Messages.noPerm: Nope\n(?s).*"));
	}
}
