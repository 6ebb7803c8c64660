/*
 * Places a list's child items in one row or column, or in a grid, and sets the component's width
 * and height to cover them. Script attributes set padding, column count, mode and direction.
 * Changing padding or columns re-runs layout at once, while mode and direction take effect at the
 * next recalculateSize or reflow. The offset field is a running cursor shared by calls to
 * layoutItem, so each layout pass must reset it first.
 */
package com.sk.jclient.ui.components;

import com.sk.jclient.js.ScriptValue;
import com.sk.jclient.ui.Layoutable;
import com.sk.jclient.util.Sizeable;

public final class ListComponent extends BaseComponent implements Layoutable, Attributable, Sizeable {
	
	private int itemPadding = 2;
	/**
	 * Next free x or y in row or column mode; each layoutItem call moves it on by the item's size
	 * plus padding.
	 */
	private int offset = 0;
	private int columns = 1;
	private boolean isList = true;
	
	private void layoutItem(ListItem li) {
		if(isList)
		{
			li.x = li.y = 0;
			// flag 0x2000 is set by displaymethod "horiz" and lays the items in a row
			if((flags & 0x2000) != 0)
			{
				li.x = offset;
				offset += (li.width + itemPadding);
			}
			else
			{
				// With heights 10 and 20 and padding 2, the items land at y=0 and y=12, and offset
				// ends at 34.
				li.y = offset;
				offset += (li.height + itemPadding);
			}
		}
		else
		{
			// Grid fills row by row: index%columns is the column, index/columns the row. With
			// columns=3, index 4, height 10 and padding 2, y=2+1*12=14. Zero columns throws
			// ArithmeticException.
			int index = items.indexOf(li);
			// indexOf returns the first match, so an item held twice takes the first slot both
			// times.
			int x = index % columns;
			int y = index / columns;
			li.y = itemPadding + y * (li.height + itemPadding);
			li.x = itemPadding + x * (li.width + itemPadding);
		}
	}
	
	public ScriptValue getAttribute(String name) {
		if(name.equals("itempadding"))
			return new ScriptValue(itemPadding);
		else if(name.equals("columns"))
			return new ScriptValue(columns);
		else
			return super.getAttribute(name);
	}

	public boolean setAttribute(String name, ScriptValue value) {
		boolean layoutUpdated = false;
		boolean ret = false;
		if(name.equals("itempadding"))
		{
			ret = true;
			itemPadding = value.intValue();
			layoutUpdated = true;
		}
		else if(name.equals("columns"))
		{
			ret = true;
			columns = value.intValue();
			layoutUpdated = true;
		}
		else if(name.equals("isList"))
		{
			ret = true;
			isList = value.booleanValue();
		}
		else if(name.equals("displaymethod"))
		{
			ret = true;
			if("horiz".equals(value.toString()))
				flags = flags | 0x2000;
			else
				flags = flags & ~0x2000;
		}
		else
			ret = super.setAttribute(name, value);
		if(layoutUpdated)
		{
			// Without this reset the relayout would carry on from where the previous pass ended.
			offset = 0;
			for(int i = 0; i < items.size(); i++)
				layoutItem((ListItem) items.elementAt(i));
			recalculateSize();
		}
		return ret;
	}
	
	public void recalculateSize() {
		// Size is the largest right and bottom edge, with no trailing padding, so in the column
		// example the height ends at 12+20=32.
		width = height = 0;
		offset = 0;
		for(int i = 0; i < itemCount; i++)
		{
			ListItem li = (ListItem) items.elementAt(i);
			layoutItem(li);
			width = (width > li.x + li.width ? width : li.x + li.width);
			height = (height > li.y + li.height ? height : li.y + li.height);
		}
	}
	
	public void reflow() {
		super.reflow();
		recalculateSize();
	}

	public String getTypeName() {
		return "List";
	}

}
