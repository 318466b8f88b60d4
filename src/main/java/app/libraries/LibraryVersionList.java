/*
 * Builds a space-separated list of name/version tokens: the constructor fixes the tokens of the
 * given set once, and toVersionString appends the tokens in the holder's set, which it expects to
 * be a HashSet locked on its own monitor.
 */
package app.libraries;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {

  public final ValueHolder holder;
  public final String versionString;

  public LibraryVersionList(Set<LibraryVersion> libraries, ValueHolder holder) {
    this.versionString = joinVersions(libraries);
    this.holder = holder;
  }

  /**
   * Token order follows the set's iterator and a space goes only between tokens, e.g. a set
   * holding a/1 and b/2 gives "a/1 b/2", while an empty set gives an empty string.
   */
  public static String joinVersions(Set<LibraryVersion> libraries) {

    StringBuilder builder = new StringBuilder();

    Iterator<LibraryVersion> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = iterator.next();

      builder.append(libraryVersion.libraryName);
      builder.append('/');
      builder.append(libraryVersion.version);

      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }

  /**
   * With nothing in the holder's set, the fixed string is returned alone; otherwise a copy of the
   * set, taken under its lock, is joined and appended after one space.
   */
  public String toVersionString() {
    ValueHolder registrar = holder;
    Set<LibraryVersion> versions;
    synchronized ((HashSet) registrar.value) {
      versions = Collections.unmodifiableSet((HashSet) registrar.value);
    }
    if (versions.isEmpty()) {
      return versionString;
    }

    StringBuilder builder = new StringBuilder().append(versionString).append(' ');
    Set<LibraryVersion> currentVersions;
    synchronized ((HashSet) registrar.value) {
      currentVersions = Collections.unmodifiableSet(new HashSet<LibraryVersion>((HashSet) registrar.value));
    }
    return builder.append(joinVersions(currentVersions)).toString();
  }
}
