/*
 * Contract for script-addressable objects: a name and type, attribute access, children, execution
 * and registration. Engine.set calls setAttribute on objects that are not components.
 */
package com.sk.jclient.js;

import com.sk.jclient.RunningState;

import java.util.Enumeration;

public interface ScriptObject {

	Enumeration getChildren();

	void execute(RunningState runningState);

	String getTypeName();

	String getName();

	ScriptValue getAttribute(String name);

	void setAttribute(String name, ScriptValue value);

	ScriptObject register();

}
