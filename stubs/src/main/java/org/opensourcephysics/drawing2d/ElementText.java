/*
 * Part of the stand-in for the Open Source Physics drawing2d package: a text placed at (x,y) by
 * its element position, in the fill colour.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.ControlElement;

public class ElementText extends Element {
  private String text = "";
  private Font font;

  @Override
  public boolean setProperty(String property, Object value) {
    if ("text".equals(property)) text = value.toString();
    else if ("font".equals(property)) font = ControlElement.toFont(value);
    else return super.setProperty(property,value);
    return true;
  }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    if (font!=null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    Rectangle2D box = box(panel,metrics.stringWidth(text),metrics.getHeight());
    g.setColor(fillColor);
    g.drawString(text,(float) box.getX(),(float) (box.getY()+metrics.getAscent()));
  }
}
