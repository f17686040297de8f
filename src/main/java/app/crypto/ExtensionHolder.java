/*
 * Offers a hook for adding protobuf extensions to a registry, but it adds none.
 */
package app.crypto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionHolder {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {

  }
}
