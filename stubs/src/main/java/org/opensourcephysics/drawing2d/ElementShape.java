/*
 * Part of the stand-in for the Open Source Physics drawing2d package: a rectangle, rounded
 * rectangle or ellipse of the element's size.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape extends Element {
  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    Rectangle2D box = box(panel);
    Shape shape = box;
    if (style.equals("ELLIPSE")) shape = new Ellipse2D.Double(box.getX(),box.getY(),box.getWidth(),box.getHeight());
    else if (style.equals("ROUND_RECTANGLE")) shape = new RoundRectangle2D.Double(box.getX(),box.getY(),box.getWidth(),box.getHeight(),8,8);
    g.setColor(fillColor);
    g.fill(shape);
    stroke(g);
    g.draw(shape);
  }
}
