/*
 * MIDlet entry point. startApp creates the shared Engine, loads /app.xml from the application
 * resources, and then shows the singleton ScriptScreen.
 */
package com.sk.jclient;

import com.sk.jclient.ui.components.ScriptScreen;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

	/**
	 * Static so ScriptCommand can reach the engine; it is set only by startApp.
	 */
	public static Engine engine;

	protected void startApp() {
		engine = new Engine();
		try {
			engine.load(getClass().getResourceAsStream("/app.xml"));
		}
		catch(Exception e) {
			// Any load failure stops startup and keeps only the exception's text.
			throw new RuntimeException(e.toString());
		}
		Display.getDisplay(this).setCurrent(ScriptScreen.getInstance());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

}
