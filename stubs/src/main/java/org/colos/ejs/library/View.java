/*
 * Stand-in for the EJS library's View interface: what the model and the Simulation call on it.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void update();
  void reset();
  void initialize();
  void read(String name);
  void blockVariable(String name);
}
