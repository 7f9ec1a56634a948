/*
 * Part of the stand-in for the Open Source Physics drawing2d package: an image file drawn over
 * the element's box.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage extends Element {
  private Image image;

  @Override
  public boolean setProperty(String property, Object value) {
    if (!"imageFile".equals(property)) return super.setProperty(property,value);
    URL url = ResourceLoader.getResource(value.toString());
    image = (url==null) ? null : new ImageIcon(url).getImage();
    return true;
  }

  @Override
  public void draw(Graphics2D g, PlottingPanel2D panel) {
    if (image==null) return;
    Rectangle2D box = box(panel);
    g.drawImage(image,(int) box.getX(),(int) box.getY(),(int) box.getWidth(),(int) box.getHeight(),null);
  }
}
