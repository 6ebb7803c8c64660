/*
 * Singleton canvas that owns the lists and the key-to-command map. paint clears the screen to
 * white, then reflows and draws each list in black. Key presses and menu selections both run
 * ScriptCommand scripts through the engine.
 */
package com.sk.jclient.ui.components;

import com.sk.jclient.ui.ScriptCommand;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.*;

public final class ScriptScreen extends Canvas implements CommandListener {

	/**
	 * Created eagerly, so Engine and Main share one screen.
	 */
	private static final ScriptScreen instance = new ScriptScreen();
	public Hashtable keyCommands = new Hashtable();
	public Vector lists = new Vector();

	private ScriptScreen() {
		setCommandListener(this);
	}

	public static ScriptScreen getInstance() {
		return instance;
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		for(int i = 0; i < lists.size(); i++)
		{
			BaseComponent list = (BaseComponent) lists.elementAt(i);
			// Reflowing first makes layout reflect attributes that scripts changed.
			list.reflow();
			list.paint(g);
		}
	}

	protected void keyPressed(int keyCode) {
		// Keys are looked up by boxed key code; unmapped keys do nothing.
		ScriptCommand command = (ScriptCommand) keyCommands.get(new Integer(keyCode));
		if(command != null)
			command.run();
	}

	/**
	 * Every command added to this screen must be a ScriptCommand, or the cast fails.
	 */
	public void commandAction(Command command, Displayable displayable) {
		((ScriptCommand) command).run();
	}

}
