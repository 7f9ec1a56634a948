/*
 * Stand-in for the EJS library's LauncherApplet, written for this project from its callers: the
 * simulation's main window is shown inside the applet instead of a window of its own.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JComponent;

import org.colos.ejs.library.control.EjsControl;

@SuppressWarnings({"deprecation","removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds this applet, or null */
  public Frame getParentFrame() {
    Container c = getParent();
    while (c!=null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** Shows the content of the model's window inside the applet */
  public void captureWindow(Model model, String windowName) {
    JComponent content = ((EjsControl) model._getView()).captureWindow(windowName);
    setContentPane(content);
    validate();
  }
}
