/*
 * Part of the stand-in for the Open Source Physics drawing2d package: a number of arrows that
 * share their properties; an array value gives each arrow its own entry.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Set extends Element {
  private final List<Element> elements = new ArrayList<Element>();
  private final Map<String,Object> properties = new LinkedHashMap<String,Object>();

  @Override
  public boolean setProperty(String property, Object value) {
    if ("numberOfElements".equals(property)) {
      int count = (int) org.colos.ejs.library.control.ControlElement.toDouble(value);
      while (elements.size()>count) elements.remove(elements.size()-1);
      while (elements.size()<count) elements.add(new ElementArrow());
      for (Map.Entry<String,Object> entry : properties.entrySet()) distribute(entry.getKey(),entry.getValue());
      return true;
    }
    properties.put(property,value);
    if ("visible".equals(property)) super.setProperty(property,value);
    distribute(property,value);
    return true;
  }

  private void distribute(String property, Object value) {
    for (int i = 0; i<elements.size(); i++) {
      if (!(value instanceof double[])) elements.get(i).setProperty(property,value);
      else if (i<((double[]) value).length) elements.get(i).setProperty(property,((double[]) value)[i]);
    }
  }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    for (Element element : elements) if (element.isVisible()) element.draw(g,panel);
  }
}
