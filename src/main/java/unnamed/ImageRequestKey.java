/*
 * A value key that pairs an image Uri with an enabled flag. Two keys are equal only when they
 * share the exact class, have equal Uris and have the same flag. The Uri must not be null, because
 * equals and hashCode call its methods.
 */
package unnamed;

import android.net.Uri;

public final class ImageRequestKey {

  public final Uri uri;

  public final boolean enabled;

  public ImageRequestKey(Uri imageUri, boolean enabled) {
    uri = imageUri;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      Class cls = other != null ? other.getClass() : null;
      if (ImageRequestKey.class.equals(cls)) {
        other.getClass();
        ImageRequestKey key = (ImageRequestKey) other;
        return uri.equals(key.uri) && enabled == key.enabled;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines 31 times the Uri hash with the flag's hash, so keys that are equal also have equal
    // hashes.
    return Boolean.hashCode(enabled) + (uri.hashCode() * 31);
  }
}
