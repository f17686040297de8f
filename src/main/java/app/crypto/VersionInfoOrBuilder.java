/*
 * Read interface extending MessageLiteOrBuilder with a single int version accessor.
 */
package app.crypto;

public interface VersionInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The version.
   */
  int getVersion();
}
