/*
 * Stand-in for the Open Source Physics ResourceLoader: finds a resource by its name, as an
 * absolute class path resource, or under the search paths (class path folders, files or URLs).
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The URL of the resource, or null when none is found */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    if (relative.startsWith("/")) {
      URL url = ResourceLoader.class.getResource(relative);
      if (url!=null) return url;
      relative = relative.substring(1);
    }
    for (String path : searchPaths) {
      URL url = find(path.endsWith("/") ? path : path+"/",relative);
      if (url!=null) return url;
    }
    return find("",relative);
  }

  private static URL find(String base, String name) {
    try {
      if (base.contains(":/")) {
        URL url = new URL(new URL(base),name);
        try (InputStream in = url.openStream()) { return url; }
      }
      URL url = ResourceLoader.class.getClassLoader().getResource((base+name).replaceFirst("^/",""));
      if (url!=null) return url;
      File file = new File(base+name);
      return file.isFile() ? file.toURI().toURL() : null;
    } catch (Exception exc) {
      return null;
    }
  }
}
