/*
 * Stand-in for the EJS library's LocaleItem, written for this project from its callers: a locale,
 * or the default entry, that a translated page is kept for.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  /** The name of the default entry */
  public static final String DEFAULT_NAME = "_default_";

  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** The item for the default entry or for an installed locale such as "es" or "en_US", else null */
  public static LocaleItem getLocaleItem(String name) {
    if (name==null) return null;
    if (DEFAULT_NAME.equals(name)) return new LocaleItem(null);
    Locale locale = Locale.forLanguageTag(name.trim().replace('_','-'));
    if (locale.getLanguage().isEmpty() || !Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    return new LocaleItem(locale);
  }

  public boolean isDefaultItem() { return locale==null; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && java.util.Objects.equals(locale,((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return java.util.Objects.hashCode(locale); }

  @Override
  public String toString() { return locale==null ? DEFAULT_NAME : locale.toString(); }
}
