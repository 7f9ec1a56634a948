/*
 * Stand-in for the EJS library's Simulation, written for this project from its callers: it runs
 * the model on a Swing timer and is the default target of the view's actions.
 */
package org.colos.ejs.library;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static String pathToLibrary;
  private static final Properties ejsStrings = new Properties();
  static {
    try (InputStream in = Simulation.class.getResourceAsStream("resources/ejs_res.properties")) {
      ejsStrings.load(in);
    } catch (Exception exc) { exc.printStackTrace(); }
  }

  public VideoUtil videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int fps = 10, stepsPerDisplay = 1;
  private Timer timer;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(LocaleItem.DEFAULT_NAME);

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The text of the library's resources for the given key, or the key itself */
  public static String getEjsString(String key) { return ejsStrings.getProperty(key,key); }

  public void setUnderEjs(boolean under) { underEjs = under; }
  public boolean isUnderEjs() { return underEjs; }
  public void setCodebase(URL url) { codebase = url; }
  public void setModel(Model aModel) { model = aModel; }
  public Model getModel() { return model; }
  public void setView(View aView) { view = aView; }
  public View getView() { return view; }
  public void setFPS(int frames) { fps = Math.max(1,frames); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1,steps); }
  public void setAutoplay(boolean play) { autoplay = play; }

  /** The program's own options are taken by _common_initialization; no other is known here */
  public void processArguments(String[] args) { }

  // --- the run

  public void play() {
    if (isPlaying()) return;
    timer = new Timer(1000/fps, e -> tick());
    timer.start();
  }

  public void pause() {
    if (timer!=null) timer.stop();
    timer = null;
  }

  public boolean isPlaying() { return timer!=null; }
  public boolean isPaused() { return timer==null; }

  private void tick() {
    if (!isPlaying()) return;
    for (int i=0; i<stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  // --- actions of the view

  /** A variable changed in the view goes to the model */
  public void apply(String variable) {
    view.read(variable);
    model._resetSolvers();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  // --- windows and locale

  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }

  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The subclass sets the texts of its elements; the view then shows them */
  protected void setViewLocale() { view.update(); }

  /** The applet that runs the model, if any */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
