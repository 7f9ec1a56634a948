/*
 * Plain stand-in for the connection to a learning server: no such server can be had here, so it
 * only keeps the applet's MoodleURL parameter and says that it is not connected.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final String url;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    url = applet.getParameter("MoodleURL");
    System.err.println("MoodleConnection stand-in: no learning server here, not connected to "+url);
  }

  public String getURL() { return url; }
}
