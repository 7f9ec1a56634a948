/*
 * Plain stand-in for the EJS library's video capture tool: the program only constructs it.
 */
package org.colos.ejs.library.utils;

public class VideoUtil { }
