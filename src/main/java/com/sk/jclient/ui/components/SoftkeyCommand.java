/*
 * Collects a softkey's label, key binding and onclick script from script attributes. On register,
 * it turns them into a ScriptCommand attached to the shared ScriptScreen. A keyCode left at 9999
 * sends the command to the screen's command list, and any other keyCode stores it in the screen's
 * keyCommands map. Scripts can only write to this object: reading an attribute or executing a
 * method throws.
 */
package com.sk.jclient.ui.components;

import com.sk.jclient.Main;
import com.sk.jclient.RunningState;
import com.sk.jclient.ScriptError;
import com.sk.jclient.js.Parser;
import com.sk.jclient.js.ScriptObject;
import com.sk.jclient.js.ScriptValue;
import com.sk.jclient.ui.ScriptCommand;

import java.util.Enumeration;

import javax.microedition.lcdui.Command;

public final class SoftkeyCommand implements ScriptObject {
	
	private String label = "Command";
	// stays Integer.MIN_VALUE until a keycode attribute is set
	private int commandType = Integer.MIN_VALUE;
	/**
	 * 9999 means no key is bound, and register checks for this value to choose where the command
	 * goes.
	 */
	private int keyCode = 9999;
	private String onClickScript = "";
	
	public Enumeration getChildren() {
		return null;
	}

	public void execute(RunningState runningState) {
		throw new RuntimeException("Cannot execute a method on a softkey");
	}

	public String getTypeName() {
		return "Softkey";
	}
	
	public String getName() {
		return label;
	}

	public ScriptValue getAttribute(String name) {
		throw new RuntimeException("Cannot get attribute value from a softkey");
	}
	

	public void setAttribute(String name, ScriptValue value) {
		// Unknown attribute names are reported to the engine's error handler rather than thrown,
		// unlike in getAttribute.
		if("name".equals(name))
			label = value.toString();
		else if("keycode".equals(name))
		{
			String keyname = value.toString();
			try	{
				// Setting ITEM before parsing means numeric codes and the arrow, fire and softkey
				// names all keep ITEM as their type.
				commandType = Command.ITEM;
				keyCode = Integer.parseInt(keyname);
			}
			catch(NumberFormatException e) {
				// Named command types leave keyCode as it was, so after an earlier numeric keycode
				// the command still goes to keyCommands.
				if(keyname.equals("exit"))
					commandType = Command.EXIT;
				else if(keyname.equals("cancel"))
					commandType = Command.CANCEL;
				else if(keyname.equals("help"))
					commandType = Command.HELP;
				else if(keyname.equals("ok"))
					commandType = Command.OK;
				else if(keyname.equals("screen"))
					commandType = Command.SCREEN;
				else if(keyname.equals("back"))
					commandType = Command.BACK;
				else if(keyname.equals("stop"))
					commandType = Command.STOP;
				else if(keyname.equals("up"))
					keyCode = -1;
				else if(keyname.equals("down"))
					keyCode = -2;
				else if(keyname.equals("left"))
					keyCode = -3;
				else if(keyname.equals("right"))
					keyCode = -4;
				else if(keyname.equals("fire"))
					keyCode = -5;
				else if(keyname.equals("lsoftkey"))
					keyCode = -6;
				else if(keyname.equals("rsoftkey"))
					keyCode = -7;
				else
					commandType = Command.ITEM;
			}
		}
		else if("onclick".equals(name))
			onClickScript = value.toString();
		else
			Main.engine.getErrorHandler().report(null, (byte) 123, new ScriptError(getTypeName(), name, 2));
	}
	
	public ScriptObject register() {
		// With no onclick script, nothing is registered.
		if(onClickScript.equals(""))
			return null;
		// commandType is passed through as it stands, so it is Integer.MIN_VALUE if no keycode
		// attribute was ever set.
		ScriptCommand command = new ScriptCommand(label, commandType, 0, Parser.parse(onClickScript), onClickScript, null);
		if(keyCode == 9999)
			ScriptScreen.getInstance().addCommand(command);
		else
			ScriptScreen.getInstance().keyCommands.put(new Integer(keyCode), command);
		// Registration works by side effect on the screen; the return value is null on every path.
		return null;
	}

}
