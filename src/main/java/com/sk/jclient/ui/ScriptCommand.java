/*
 * LCDUI command that carries a parsed script. run executes it on Main.engine, so startApp must
 * already have created the engine.
 */
package com.sk.jclient.ui;

import com.sk.jclient.Main;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public class ScriptCommand extends Command {

	private final Vector script;

	public ScriptCommand(String label, int commandType, int priority, Vector script, String source, Object owner) {
		super(label, commandType, priority);
		this.script = script;
	}

	public void run() {
		Main.engine.run(script);
	}

}
