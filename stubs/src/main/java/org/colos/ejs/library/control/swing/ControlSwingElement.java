/*
 * Part of the stand-in for the EJS library's Swing elements: the properties that every Swing
 * element of the view takes.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlSwingElement extends ControlElement {
  /** Set while a value comes from the program, so that the element does not take it as the user's */
  protected boolean updating;

  @Override
  protected void applyProperty(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "font": component.setFont(toFont(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "visible":
        component.setVisible(toBoolean(value));
        if (component.getParent()!=null) component.getParent().validate();
        break;
      default: break;
    }
  }

  protected static ImageIcon icon(Object path) {
    URL url = ResourceLoader.getResource(path.toString());
    return (url==null) ? null : new ImageIcon(url);
  }
}
