/*
 * Base for script components. It exposes width and height as attributes, and paint outlines each
 * child item at the parent's offset.
 */
package com.sk.jclient.ui.components;

import com.sk.jclient.js.ScriptValue;
import com.sk.jclient.ui.Layoutable;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class BaseComponent implements Attributable, Layoutable {

	public int flags;
	public Vector items = new Vector();
	/**
	 * Snapshot of items.size() taken by reflow. paint draws only this many items, so items added
	 * later appear only after the next reflow.
	 */
	public int itemCount;
	public int x, y, width, height;

	public ScriptValue getAttribute(String name) {
		if(name.equals("width"))
			return new ScriptValue(width);
		else if(name.equals("height"))
			return new ScriptValue(height);
		else
			return null;
	}

	public boolean setAttribute(String name, ScriptValue value) {
		if(name.equals("width"))
			width = value.intValue();
		else if(name.equals("height"))
			height = value.intValue();
		else
			return name.equals("name");
		return true;
	}

	public void reflow() {
		itemCount = items.size();
	}

	public void paint(Graphics g) {
		for(int i = 0; i < itemCount; i++)
		{
			BaseComponent item = (BaseComponent) items.elementAt(i);
			// Item coordinates are relative to the parent component.
			g.drawRect(x + item.x, y + item.y, item.width, item.height);
		}
	}

	public abstract String getTypeName();

}
