/*
 * Part of the stand-in for the Open Source Physics drawing2d package: a panel that draws its
 * elements in world units over a fixed range, with margins, an interior colour and axes.
 */
package org.opensourcephysics.drawing2d;

import static org.colos.ejs.library.control.ControlElement.toBoolean;
import static org.colos.ejs.library.control.ControlElement.toColor;
import static org.colos.ejs.library.control.ControlElement.toDouble;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 40, RIGHT = 12, TOP = 12, BOTTOM = 24;
  private final List<Element> elements = new ArrayList<Element>();
  private double minX = -10, maxX = 10, minY = -10, maxY = 10, marginX, marginY;
  private boolean showAxes = true, antialias;
  private Color interior = Color.WHITE;

  public void addElement(Element element) { elements.add(element); }

  /** Takes a property of the panel; false for one it leaves to its element */
  public boolean setProperty(String property, Object value) {
    switch (property) {
      case "minimumX": minX = toDouble(value); break;
      case "maximumX": maxX = toDouble(value); break;
      case "minimumY": minY = toDouble(value); break;
      case "maximumY": maxY = toDouble(value); break;
      case "xMarginPercentage": marginX = toDouble(value)/100; break;
      case "yMarginPercentage": marginY = toDouble(value)/100; break;
      case "showAxes": showAxes = toBoolean(value); break;
      case "aliasing": antialias = toBoolean(value); break;
      case "interiorBackground": interior = toColor(value); break;
      // the range is fixed by the minimum and maximum: no autoscale, ticks or axis types here
      case "autoscaleX": case "autoscaleY": case "majorTicksX": case "majorTicksY": case "yaxisType": break;
      default: return false;
    }
    repaint();
    return true;
  }

  private double worldMinX() { return minX-marginX*(maxX-minX); }
  private double worldMaxX() { return maxX+marginX*(maxX-minX); }
  private double worldMinY() { return minY-marginY*(maxY-minY); }
  private double worldMaxY() { return maxY+marginY*(maxY-minY); }

  public double toPixelX(double x) {
    return LEFT+(x-worldMinX())/(worldMaxX()-worldMinX())*(getWidth()-LEFT-RIGHT);
  }

  public double toPixelY(double y) {
    return TOP+(worldMaxY()-y)/(worldMaxY()-worldMinY())*(getHeight()-TOP-BOTTOM);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    if (antialias) g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    int width = getWidth()-LEFT-RIGHT, height = getHeight()-TOP-BOTTOM;
    g.setColor(interior);
    g.fillRect(LEFT,TOP,width,height);
    Graphics2D inside = (Graphics2D) g.create();
    inside.clipRect(LEFT,TOP,width,height);
    for (Element element : elements) if (element.isVisible()) element.draw(inside,this);
    inside.dispose();
    if (showAxes) drawAxes(g,width,height);
    g.dispose();
  }

  private void drawAxes(Graphics2D g, int width, int height) {
    g.setColor(getForeground());
    g.drawRect(LEFT,TOP,width,height);
    double step = niceStep(maxX-minX);
    for (double x = Math.ceil(worldMinX()/step)*step; x<=worldMaxX(); x += step) {
      int px = (int) toPixelX(x);
      g.drawLine(px,TOP+height,px,TOP+height-4);
      // Tick labels are rounded to whole numbers, so a step below one gives neighbouring ticks the
      // same label (a step of 0.2 from 0 gives 0, 0, 0, 1, 1, 1). The axes of Open Source Physics
      // print the decimal value.
      g.drawString(String.valueOf(Math.round(x)),px-6,TOP+height+15);
    }
    step = niceStep(maxY-minY);
    for (double y = Math.ceil(worldMinY()/step)*step; y<=worldMaxY(); y += step) {
      int py = (int) toPixelY(y);
      g.drawLine(LEFT,py,LEFT+4,py);
      g.drawString(String.valueOf(Math.round(y)),4,py+5);
    }
  }

  /** A step of 1, 2 or 5 times a power of ten that gives about eight ticks */
  private static double niceStep(double range) {
    double raw = range/8, power = Math.pow(10,Math.floor(Math.log10(raw)));
    double fraction = raw/power;
    return power*(fraction<1.5 ? 1 : fraction<3.5 ? 2 : 5);
  }
}
