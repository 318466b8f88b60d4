/*
 * Immutable value pairing a library name with a version string, equal only when both fields match;
 * the constructor rejects a null version with NullPointerException, and LibraryVersionList renders
 * each one as a name/version token.
 */
package app.libraries;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes, so equal objects, which equals decides from the same two fields,
    // always hash alike.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("LibraryVersion{libraryName=").append(libraryName)
        .append(", version=").append(version).append("}").toString();
  }
}
