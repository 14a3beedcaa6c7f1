/*
 * Runs the plugin end to end on the stub server: each test writes player input lines, run feeds
 * them to Server.main through standard input and captures what it prints, and assertEquals checks
 * that text exactly.
 */
package me.melrotor.reportop;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ReportOPTest {

	/**
	 * Words after a joined name become its permissions, so only mod holds reportop.staff.use and
	 * gets the staff notices.
	 */
	static final String START = "join a\njoin b\njoin mod reportop.staff.use\n";

	/** Runs the stand-in server on this input and gives what it printed, the menu's slot lines left out. */
	static String run(String input) throws Exception {

		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		try {
			Server.main(new String[0]);
		} finally {
			// Restoring output in finally keeps JUnit's own output working when the run throws.
			System.setOut(out);
		}
		// Drops each line that starts with two spaces, the slot lines Inventory.toString adds, so
		// "opened T\n  2: X" becomes "opened T".
		return shown.toString("UTF-8").replaceAll("\n  [^\n]*", "");
	}

	@Test
	public void choosingAReasonFilesTheReport() throws Exception {

		// Each row gives the slot clicked, the reason text in the reporter's message and the
		// reason name in the staff notice.
		String[][] reasons = {{"2", "'PvP Hack'§b!", "PVP_HACK"}, {"3", "'Griefing'§b!", "GRIEFING"},
				{"5", "'Bad lenguage'§b!", "BAD_LANGUAGE"}, {"6", "'Fly'!§b", "FLY"}};
		String input = START, expected = "PLUGIN ENABLED\n";
		for (String[] r : reasons) {
			input += "b /report a\nb click " + r[0] + "\n";
			expected += "[b] opened §cChoose an option:\n[b] §bYou reported with success for §c" + r[1]
					+ "\n[mod] §ba §awas reported by §bb §bfor §b" + r[2] + "\n[b] closed the inventory\n";
		}
		assertEquals(expected, run(input));
	}

	@Test
	public void mistakesAndCloseSendNothing() throws Exception {

		assertEquals("PLUGIN ENABLED\n[a] §cPlease, you /report <player>\n[a] §cError, target was not found!\n"
				+ "[a] opened §cChoose an option:\n[a] closed the inventory\n",
				run(START + "a /report\na /report nobody\na /report b\na click outside\na click 0\na click 4\n"));
	}
}
