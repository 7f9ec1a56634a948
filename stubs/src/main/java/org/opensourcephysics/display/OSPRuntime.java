/*
 * Stand-in for the Open Source Physics OSPRuntime: the flags for the optional tools, the launcher
 * mode (no launcher runs this program here) and the look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel named by its class or by the name of an installed one (Metal,
   * Nimbus, ...), and whether frames and dialogs take their decoration from it.
   */
  public static boolean setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: "+name);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    return true;
  }
}
