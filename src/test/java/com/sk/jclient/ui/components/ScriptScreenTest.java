/*
 * Starts the MIDlet headlessly under MicroEmulator, then checks the startup document, list
 * layouts, softkey scripts and error output against the shared ScriptScreen. Loading extra XML
 * appends lists and key bindings to the same screen, so tests add state rather than replace it.
 */
package com.sk.jclient.ui.components;

import static org.junit.Assert.*;

import com.sk.jclient.Main;
import java.io.*;
import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.microemu.app.Headless;

public class ScriptScreenTest {

	static ScriptScreen screen;

	@BeforeClass
	public static void start() {
		// Starting Main creates Main.engine and loads app.xml before any test runs.
		Headless.main(new String[] {"--appclassloader", "system", "com.sk.jclient.Main"});
		screen = ScriptScreen.getInstance();
	}

	static ListComponent load(String xml) throws Exception {
		Main.engine.load(new ByteArrayInputStream(xml.getBytes()));
		// Lists accumulate across loads, so the last one is the list just loaded.
		return (ListComponent) screen.lists.lastElement();
	}

	// last item's x y, list's width height
	static String layout(ListComponent list) {
		// Reflowing first makes the item positions current.
		list.reflow();
		BaseComponent item = (BaseComponent) list.items.lastElement();
		return item.x + " " + item.y + " " + list.width + " " + list.height;
	}

	static Vector menu() throws Exception {
		// getCommands is not public, so reflection is used to read the menu commands attached to
		// the screen.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		return (Vector) commands.invoke(screen);
	}

	@Test
	public void startShowsTheDocument() throws Exception {
		// The first list comes from app.xml, which is also expected to bind key -5 and put a
		// command labelled Pad first in the menu.
		assertEquals("0 48 30 68", layout((ListComponent) screen.lists.firstElement()));
		assertTrue(screen.keyCommands.containsKey(new Integer(-5)));
		assertEquals("Pad", ((Command) menu().firstElement()).getLabel());
	}

	@Test
	public void listIsColumnRowOrGrid() throws Exception {
		// Five items, each 10 wide, shared by the column, horizontal and three-column grid cases.
		String items = ">";
		for(int i = 0; i < 5; i++)
			items += "<item width='10'/>";
		assertEquals("0 8 10 8", layout(load("<list" + items + "</list>")));
		assertEquals("48 0 58 0", layout(load("<list displaymethod='horiz'" + items + "</list>")));
		assertEquals("14 4 36 4", layout(load("<list isList='false' columns='3'" + items + "</list>")));
	}

	@Test
	public void softkeysRunTheirScripts() throws Exception {
		// The key 7 script sets columns to 4, then copies it into itempadding through the
		// k.columns lookup.
		ListComponent list = load("<list name='k'><item height='5'/><item/></list><softkey keycode='7' onclick='k.columns = 4; k.itempadding = k.columns'/>"
			+ "<softkey keycode='up' onclick='k.isList = false'/><softkey keycode='back' onclick='k.isList = true'/><softkey keycode='8'/>");
		screen.keyPressed(7);
		assertEquals(9, ((BaseComponent) list.items.lastElement()).y);
		// Key -1 is expected to reach the softkey declared with keycode up.
		screen.keyPressed(-1);
		assertEquals("8 4 8 9", layout(list));
		// The last menu command is expected to be the back softkey, which sets isList to true.
		screen.commandAction((Command) menu().lastElement(), screen);
		assertEquals("0 9 0 9", layout(list));
		// A softkey without onclick is expected to leave key 8 unbound.
		assertFalse(screen.keyCommands.containsKey(new Integer(8)));
	}

	@Test
	public void unknownAttributesAreReported() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Captures ErrorHandler output by redirecting standard output and restoring it right after
		// the load.
		System.setOut(new PrintStream(out));
		load("<list size='1'/><softkey color='red'/>");
		System.setOut(console);
		// One line per refused attribute, in document order.
		assertEquals("Error 123: List.size (2)\nError 123: Softkey.color (2)\n", out.toString());
	}

}
