/*
 * Named attribute access. setAttribute returns false for a name it does not accept.
 */
package com.sk.jclient.ui.components;

import com.sk.jclient.js.ScriptValue;

public interface Attributable {

	ScriptValue getAttribute(String name);

	boolean setAttribute(String name, ScriptValue value);

}
