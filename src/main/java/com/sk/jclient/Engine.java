/*
 * Builds components from an XML document read with kXML, then runs parsed scripts against them by
 * name. A "list" tag creates a ListComponent that is added to the screen, an "item" tag adds a
 * ListItem to the most recently opened list, and a "softkey" tag creates a SoftkeyCommand. All
 * other tags are skipped. Each attribute goes through set, and a "name" attribute also records the
 * object in the objects table. run resolves statement targets and "name.attribute" values through
 * that table, so load must come first. Attributes a component refuses are reported to the error
 * handler.
 */
package com.sk.jclient;

import com.sk.jclient.js.ScriptObject;
import com.sk.jclient.js.ScriptValue;
import com.sk.jclient.ui.components.*;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;
import org.kxml2.io.KXmlParser;

public class Engine {

	private final ErrorHandler errorHandler = new ErrorHandler();
	/**
	 * Maps each "name" attribute value to its object. A later duplicate name replaces the earlier
	 * entry.
	 */
	private final Hashtable objects = new Hashtable();

	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	public void load(InputStream in) throws Exception {
		KXmlParser parser = new KXmlParser();
		parser.setInput(in, null);
		ListComponent list = null;
		while(parser.next() != KXmlParser.END_DOCUMENT)
		{
			// Events that are not start tags become an empty tag name, so they fall through to
			// continue.
			String tag = parser.getEventType() == KXmlParser.START_TAG ? parser.getName() : "";
			Object object;
			// An item attaches to the list variable, so an item tag must follow a list tag.
			if(tag.equals("list"))
				ScriptScreen.getInstance().lists.addElement(object = list = new ListComponent());
			else if(tag.equals("item"))
				list.items.addElement(object = new ListItem());
			else if(tag.equals("softkey"))
				object = new SoftkeyCommand();
			else
				continue;
			for(int i = 0; i < parser.getAttributeCount(); i++)
			{
				String name = parser.getAttributeName(i);
				String value = parser.getAttributeValue(i);
				set(object, name, new ScriptValue(value));
				// The object is registered under its name after the attribute has been applied to
				// it.
				if(name.equals("name"))
					objects.put(value, object);
			}
			// register runs only after every attribute is set, so keycode and onclick are already
			// in place.
			if(object instanceof SoftkeyCommand)
				((SoftkeyCommand) object).register();
		}
	}

	/** A value "name.attribute" is read from that component. */
	public void run(Vector script) {
		for(int i = 0; i < script.size(); i++)
		{
			// Each statement is a {target, attribute, value} triple as built by Parser.parse.
			String[] statement = (String[]) script.elementAt(i);
			String value = statement[2];
			// For k.itempadding = k.columns the prefix k finds the list, so its columns attribute
			// is copied. A value such as 3.5 or false, whose prefix names no component, is passed
			// on as literal text.
			int dot = value.indexOf('.');
			Object source = objects.get(value.substring(0, dot < 0 ? 0 : dot));
			set(objects.get(statement[0]), statement[1], source instanceof BaseComponent ? ((BaseComponent) source).getAttribute(value.substring(dot + 1)) : new ScriptValue(value));
		}
		// Repaints once, after all statements have been applied.
		ScriptScreen.getInstance().repaint();
	}

	/**
	 * Objects that are not components must implement ScriptObject, or the cast fails. A refused
	 * component attribute is reported with code 123 and a ScriptError such as List.size (2).
	 */
	private void set(Object object, String name, ScriptValue value) {
		if(!(object instanceof BaseComponent))
			((ScriptObject) object).setAttribute(name, value);
		else if(!((BaseComponent) object).setAttribute(name, value))
			errorHandler.report(object, (byte) 123, new ScriptError(((BaseComponent) object).getTypeName(), name, 2));
	}

}
