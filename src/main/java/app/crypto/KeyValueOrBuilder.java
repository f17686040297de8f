package app.crypto;

public interface KeyValueOrBuilder extends
    f8.m2_2 {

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
  f8.u_2 getKeyValue();
}
