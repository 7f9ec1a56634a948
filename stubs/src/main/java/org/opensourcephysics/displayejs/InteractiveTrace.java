/*
 * Part of the stand-in for the Open Source Physics displayejs package: a trace that takes the
 * point (x,y) after each update of the view and draws each point, with a marker every
 * skippoints-th one.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.toBoolean;
import static org.colos.ejs.library.control.ControlElement.toColor;
import static org.colos.ejs.library.control.ControlElement.toDouble;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace extends Element {
  private final List<double[]> points = new ArrayList<double[]>();
  private int skip = 1, markerSize = 5;
  private boolean noRepeat, connected = true;
  private Color markerColor = Color.BLUE;

  @Override
  public boolean setProperty(String property, Object value) {
    switch (property) {
      case "skippoints": skip = Math.max(1,(int) toDouble(value)); return true;
      case "norepeat": noRepeat = toBoolean(value); return true;
      case "connected": connected = toBoolean(value); return true;
      case "markersize": markerSize = (int) toDouble(value); return true;
      case "secondaryColor": markerColor = toColor(value); return true;
      default: return super.setProperty(property,value);
    }
  }

  public synchronized int getNumberOfPoints() { return points.size(); }

  @Override
  public synchronized void updateDone() {
    if (!points.isEmpty() && noRepeat) {
      double[] last = points.get(points.size()-1);
      if (last[0]==x && last[1]==y) return;
    }
    // Keeps every point with no limit; the EJS trace can cap the count with its maxpoints
    // property, which this stub does not know.
    points.add(new double[] { x, y });
  }

  @Override
  public synchronized void clear() { points.clear(); }

  @Override
  public synchronized void draw(Graphics2D g, PlottingPanel2D panel) {
    double[] previous = null;
    for (int i = 0; i<points.size(); i++) {
      double px = panel.toPixelX(points.get(i)[0]), py = panel.toPixelY(points.get(i)[1]);
      stroke(g);
      if (connected && previous!=null) g.draw(new Line2D.Double(previous[0],previous[1],px,py));
      else g.draw(new Line2D.Double(px,py,px,py));
      previous = new double[] { px, py };
      if (i%skip!=0) continue;
      double half = markerSize/2.0;
      Shape marker = style.equals("ELLIPSE") ? new Ellipse2D.Double(px-half,py-half,markerSize,markerSize)
        : new RoundRectangle2D.Double(px-half,py-half,markerSize,markerSize,4,4);
      g.setColor(markerColor);
      g.fill(marker);
      g.setColor(new Color(markerColor.getRGB()));
      g.draw(marker);
    }
  }
}
