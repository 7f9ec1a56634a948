/*
 * Plain stand-in for a browser's applet host (Java 17 has no applet viewer): it does what a
 * browser does for the simulation's applet: parameters, code base, init, start, and stop when
 * its window closes.
 *
 * Arguments: parameters as name=value (for example locale=es or MoodleURL=http://localhost/moodle),
 * and -inFrame to place the applet in the host's window before init().
 */
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import users.mmaloney.source.mem2_boat_crossing_v2_pkg.mem2_boat_crossing_v2;
import users.mmaloney.source.mem2_boat_crossing_v2_pkg.mem2_boat_crossing_v2Applet;

@SuppressWarnings({"deprecation","removal"})
public class AppletHost {
  public static void main(String[] args) { open(args); }

  /** Shows the applet in a window of the host and starts it; returns that window */
  public static JFrame open(String... args) {
    Map<String,String> parameters = new HashMap<String,String>();
    boolean inFrame = false;
    for (String arg : args) {
      if (arg.equals("-inFrame")) inFrame = true;
      else if (arg.contains("=")) parameters.put(arg.substring(0,arg.indexOf('=')),arg.substring(arg.indexOf('=')+1));
    }
    mem2_boat_crossing_v2Applet applet = new mem2_boat_crossing_v2Applet();
    URL codeBase = mem2_boat_crossing_v2Applet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { applet.setSize(width,height); }
    });
    applet.setPreferredSize(mem2_boat_crossing_v2._getEjsAppletDimension());
    JFrame frame = new JFrame("Applet host");
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    if (inFrame) frame.add(applet);
    applet.init();
    if (!inFrame) frame.add(applet);
    frame.pack();
    frame.setVisible(true);
    applet.start();
    return frame;
  }
}
