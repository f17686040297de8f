package app.crypto;

public interface KeyFormatOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The keySize.
   */
  int getKeySize();

  /**
   * @return The version.
   */
  int getVersion();
}
