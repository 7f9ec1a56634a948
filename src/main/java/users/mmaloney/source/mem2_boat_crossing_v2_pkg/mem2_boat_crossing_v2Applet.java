package users.mmaloney.source.mem2_boat_crossing_v2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet launcher that builds the model inside the browser page or inside a parent frame.
 */
public class mem2_boat_crossing_v2Applet extends LauncherApplet {

  static { 
     // Do not load the optional tools
    OSPRuntime.loadTranslatorTool = false;
    // The static block runs before init, so these tools are never loaded.
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;    
  }
  
public void init() {
  super.init();
ResourceLoader.addAppletSearchPath("/users/sampleuser/source/"); //$NON-NLS$
// Add the applet source base to the web search path
ResourceLoader.addSearchPath(getCodeBase()+"users/sampleuser/source/"); //$NON-NLS$
// Add the users source base to the library search path
ResourceLoader.addSearchPath("users/sampleuser/source/");
  // With a parent frame, the view's "plottingFrame" is embedded in it; otherwise the model uses
  // its own windows.
  boolean hasEjsFrame = (getParentFrame()!=null);
  if (hasEjsFrame) {
    _model = new mem2_boat_crossing_v2("plottingFrame",getParentFrame(),getCodeBase(),this,null,true);
    _simulation =  _model._getSimulation();
    _view = _model._getView();
    
  } else {
    _model = new mem2_boat_crossing_v2(null,null,getCodeBase(),this,null,true);
    _simulation =  _model._getSimulation();
    _view = _model._getView();
  }
  // Called only after the model, simulation and view exist.
  _simulation.initEmersion();
}



public void _reset() {
  _model._reset();
}

public void _initialize() {
  _model._initialize();
}



public void stop() {
  _model._onExit();
}
}
