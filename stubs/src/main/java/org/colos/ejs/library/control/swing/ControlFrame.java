/*
 * Stand-in for the EJS library's ControlFrame: a window of the view. One that waits for the reset
 * shows itself after the first reset; one that is captured never shows and hands out its content.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, resetDone, captured, exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        frame.setVisible(false);
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  /** The window stays hidden: its content is shown elsewhere */
  public void capture() {
    captured = true;
    frame.setVisible(false);
  }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": if ("border".equals(value)) frame.getContentPane().setLayout(new BorderLayout()); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "location":
        Rectangle screen = EjsControl.getDefaultScreenBounds();
        Dimension point = toDimension(value);
        frame.setLocation(screen.x+point.width,screen.y+point.height);
        break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "visible":
        visible = toBoolean(value);
        showIfWanted();
        break;
      default: super.applyProperty(property,value);
    }
  }

  @Override
  protected void reset() {
    resetDone = true;
    showIfWanted();
  }

  private void showIfWanted() {
    if (captured || (waitForReset && !resetDone)) return;
    frame.setVisible(visible);
  }
}
