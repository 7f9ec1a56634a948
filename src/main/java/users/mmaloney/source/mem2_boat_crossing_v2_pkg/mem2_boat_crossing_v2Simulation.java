/*
 * Wires the river-crossing model to its simulation and view, then sets frame rate, steps per
 * display, autoplay and locale. The constructor links model and simulation in both directions
 * before anything else reads those links. The view has one window, plottingFrame, which is
 * reported both as the window list and as the main window. setViewLocale fills labels, number
 * formats, image files and sizes on named view elements before handing over to the superclass.
 * initEmersion adds an optional connection on top of the superclass launcher setup, driven by an
 * applet parameter.
 */
package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class mem2_boat_crossing_v2Simulation extends Simulation {
	/**
	 * The model's _simulation and _view fields are assigned here, so model code that uses them
	 * relies on this constructor having run first.
	 */
	public mem2_boat_crossing_v2Simulation(mem2_boat_crossing_v2 _model, String _name, Frame _frame, URL _codebase, 
		  boolean _initializeView) {
    videoUtil = new VideoUtil();
    // Reading a system property can throw a security exception under restricted permissions, so
    // any failure falls back to not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    setView(_model._view=new mem2_boat_crossing_v2View(this,_name,_frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
    // Redraws are requested at 20 frames per second, and the model's preferred steps-per-display
    // value sets how many model steps run between redraws.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and the model reset; only the order of the two calls
    // differs with _initializeView.
    if(_initializeView) { setAutoplay(false);reset(); }
    else            { reset();setAutoplay(false); }
    // A locale parameter on the applet takes priority; without an applet or that parameter, the
    // simulation's current locale item is applied again.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * A new list is built on each call and holds only plottingFrame, the same name that
   * getMainWindow returns.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("plottingFrame");
    return list;
  }

  public String getMainWindow() {
    return "plottingFrame";
  }

  /**
   * Elements fetched without a property change get nothing set here, and super.setViewLocale runs
   * only after every named element has been handled.
   */
  protected void setViewLocale () {
    getView().getElement("plottingFrame").setProperty("title","Boat Across River").setProperty("size","500,740");
    getView().getElement("panel");
    getView().getElement("topPanel");
    getView().getElement("Show_Vectors").setProperty("text","Show Vectors");
    getView().getElement("Show_Answers").setProperty("text","Show V(total)");
    getView().getElement("time").setProperty("text","   t = ");
    // The format pattern fixes the displayed precision, so a time of 3.14 shows as 3.1 s.
    getView().getElement("time_value").setProperty("format","0.0 s");
    getView().getElement("Vtotal").setProperty("text","   V(total) = ");
    getView().getElement("Vtotal_value").setProperty("format","0.00 m/s");
    getView().getElement("panel2");
    getView().getElement("d_across").setProperty("text","        d(across): ");
    getView().getElement("dacross").setProperty("format","0.0 m");
    getView().getElement("d_down").setProperty("text","        d(downstream): ");
    getView().getElement("ddownstream").setProperty("format","0.0 m");
    getView().getElement("plottingPanel");
    getView().getElement("water2");
    getView().getElement("water").setProperty("imageFile","./Boat/water5.jpg");
    getView().getElement("RiverTraceY");
    getView().getElement("BoatTraceX");
    getView().getElement("PathTrace");
    getView().getElement("BoatShape");
    getView().getElement("BoatImg").setProperty("imageFile","./Boat/boat2.gif");
    getView().getElement("Hvelo");
    getView().getElement("Yvelo");
    getView().getElement("TotalVelo");
    getView().getElement("Vboatvlabel").setProperty("text","Vboat");
    getView().getElement("Vtotalvlabel").setProperty("text","Vtotal");
    getView().getElement("Vrivervlabel").setProperty("text","Vriver");
    getView().getElement("arrowSet");
    getView().getElement("arrowSet2");
    getView().getElement("arrowSet3");
    getView().getElement("arrowSet4");
    getView().getElement("arrowSet42");
    getView().getElement("arrowSet43");
    getView().getElement("arrowSet44");
    getView().getElement("arrowSet45");
    getView().getElement("buttonsPanel").setProperty("size","0,50");
    getView().getElement("playPauseButton").setProperty("size","40,40").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","40,40");
    getView().getElement("vboat").setProperty("text","   V(b) = ");
    getView().getElement("vboat_value").setProperty("format","0 m/s");
    getView().getElement("vboat_slider").setProperty("size","70,40");
    getView().getElement("vriver").setProperty("text","   V(r) = ");
    getView().getElement("vriver_value").setProperty("format","0 m/s");
    getView().getElement("vriver_slider").setProperty("size","70,40");
    super.setViewLocale();
  }

  public org.colos.ejs.library.LauncherApplet initEmersion () {
    org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
    // Without an applet or a MoodleURL parameter, the applet from the superclass is returned
    // unchanged and no connection is created.
    if (applet==null || applet.getParameter("MoodleURL") == null) return applet;  //exit if no url
    // The connection is kept in the inherited eMersion field and gets both the applet and this
    // simulation.
    eMersion = new org.colos.ejs.library.MoodleConnection (applet,this);
 	return applet;
  }
}
