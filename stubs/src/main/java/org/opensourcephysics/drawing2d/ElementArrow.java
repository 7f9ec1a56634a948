/*
 * Part of the stand-in for the Open Source Physics drawing2d package: an arrow from (x,y) to
 * (x+sizeX,y+sizeY) with a filled head.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x+sizeX), y1 = panel.toPixelY(y+sizeY);
    double length = Math.hypot(x1-x0,y1-y0);
    if (length==0) return;
    double head = Math.min(10+2*lineWidth,length/2), ux = (x1-x0)/length, uy = (y1-y0)/length;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1,y1);
    tip.lineTo(x1-head*ux-head/2*uy,y1-head*uy+head/2*ux);
    tip.lineTo(x1-head*ux+head/2*uy,y1-head*uy-head/2*ux);
    tip.closePath();
    stroke(g);
    g.draw(new Line2D.Double(x0,y0,x1-head*ux,y1-head*uy));
    g.setColor(fillColor);
    g.fill(tip);
    stroke(g);
    g.draw(tip);
  }
}
