package app.crypto;

public interface KeyValueEntryOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The version.
   */
  int getVersion();

  /**
   * @return The keyValue.
   */
  com.google.protobuf.ByteString getKeyValue();
}
