/*
 * Part of the stand-in for the Open Source Physics drawing2d package: an element drawn on a
 * PlottingPanel2D in world units, at (x,y) with size (sizeX,sizeY), placed by its
 * elementposition (CENTERED, NORTH_WEST, WEST, ...).
 */
package org.opensourcephysics.drawing2d;

import static org.colos.ejs.library.control.ControlElement.toBoolean;
import static org.colos.ejs.library.control.ControlElement.toColor;
import static org.colos.ejs.library.control.ControlElement.toDouble;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  protected double x, y, sizeX = 1, sizeY = 1;
  protected boolean visible = true;
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected float lineWidth = 1;
  protected String elementPosition = "CENTERED", style = "";

  /** Takes a property of the element; false for one it does not know */
  public boolean setProperty(String property, Object value) {
    switch (property) {
      case "x": x = toDouble(value); return true;
      case "y": y = toDouble(value); return true;
      case "sizeX": sizeX = toDouble(value); return true;
      case "sizeY": sizeY = toDouble(value); return true;
      case "visible": visible = toBoolean(value); return true;
      case "lineColor": lineColor = toColor(value); return true;
      case "fillColor": fillColor = toColor(value); return true;
      case "lineWidth": lineWidth = (float) toDouble(value); return true;
      case "elementposition": elementPosition = value.toString(); return true;
      case "style": style = value.toString(); return true;
      default: return false;
    }
  }

  public boolean isVisible() { return visible; }

  /** Called after each update of the view */
  public void updateDone() { }

  /** Called when the view is reset */
  public void clear() { }

  public abstract void draw(Graphics2D g, PlottingPanel2D panel);

  /** The pixel box of the element's own size placed at (x,y) by the element position */
  protected Rectangle2D box(PlottingPanel2D panel) {
    return box(panel,Math.abs(panel.toPixelX(x+sizeX)-panel.toPixelX(x)),Math.abs(panel.toPixelY(y+sizeY)-panel.toPixelY(y)));
  }

  /** The pixel box of a width and height placed at (x,y) by the element position */
  protected Rectangle2D box(PlottingPanel2D panel, double width, double height) {
    double left = panel.toPixelX(x), top = panel.toPixelY(y);
    if (elementPosition.contains("EAST")) left -= width;
    else if (!elementPosition.contains("WEST")) left -= width/2;
    if (elementPosition.startsWith("SOUTH")) top -= height;
    else if (!elementPosition.startsWith("NORTH")) top -= height/2;
    return new Rectangle2D.Double(left,top,width,height);
  }

  protected void stroke(Graphics2D g) {
    g.setStroke(new BasicStroke(lineWidth));
    g.setColor(lineColor);
  }
}
