package app.crypto;

public interface KeyValueOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the valueType field is set.
   */
  boolean hasValueType();
  /**
   * @return The valueType.
   */
  ValueType getValueType();

  /**
   * @return The version.
   */
  int getVersion();

  /**
   * @return The keyValue.
   */
  com.google.protobuf.ByteString getKeyValue();
}
