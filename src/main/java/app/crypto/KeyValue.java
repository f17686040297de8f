package app.crypto;

public final class KeyValue extends
    f8.k1_2<KeyValue, KeyValue.Builder> implements
    KeyValueEntryOrBuilder {
  private KeyValue() {
    keyValue_ = f8.u_2.B;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private f8.u_2 keyValue_;
  /**
   * @return The keyValue.
   */
  @Override
  public f8.u_2 getKeyValue() {
    return keyValue_;
  }
  /**
   * @param value The keyValue to set.
   */
  private void setKeyValue(f8.u_2 value) {
    value.getClass();
  
    keyValue_ = value;
  }
  private void clearKeyValue() {  
    keyValue_ = getDefaultInstance().getKeyValue();
  }

  public static app.crypto.KeyValue parseFrom(
      java.nio.ByteBuffer data)
      throws f8.s1_2 {
    return f8.k1_2.r4(
        DEFAULT_INSTANCE, data);
  }
  public static app.crypto.KeyValue parseFrom(
      java.nio.ByteBuffer data,
      f8.u0_2 extensionRegistry)
      throws f8.s1_2 {
    return f8.k1_2.s4(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.crypto.KeyValue parseFrom(
      f8.u_2 data)
      throws f8.s1_2 {
    return f8.k1_2.l4(
        DEFAULT_INSTANCE, data);
  }
  public static app.crypto.KeyValue parseFrom(
      f8.u_2 data,
      f8.u0_2 extensionRegistry)
      throws f8.s1_2 {
    return f8.k1_2.m4(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.crypto.KeyValue parseFrom(byte[] data)
      throws f8.s1_2 {
    return f8.k1_2.t4(
        DEFAULT_INSTANCE, data);
  }
  public static app.crypto.KeyValue parseFrom(
      byte[] data,
      f8.u0_2 extensionRegistry)
      throws f8.s1_2 {
    return f8.k1_2.u4(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.crypto.KeyValue parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return f8.k1_2.j4(
        DEFAULT_INSTANCE, input);
  }
  public static app.crypto.KeyValue parseFrom(
      java.io.InputStream input,
      f8.u0_2 extensionRegistry)
      throws java.io.IOException {
    return f8.k1_2.k4(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.crypto.KeyValue parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return f8.k1_2.p4(DEFAULT_INSTANCE, input);
  }
  public static app.crypto.KeyValue parseDelimitedFrom(
      java.io.InputStream input,
      f8.u0_2 extensionRegistry)
      throws java.io.IOException {
    return f8.k1_2.q4(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.crypto.KeyValue parseFrom(f8.z_2 input)
      throws java.io.IOException {
    return f8.k1_2.n4(
        DEFAULT_INSTANCE, input);
  }
  public static app.crypto.KeyValue parseFrom(
      f8.z_2 input,
      f8.u0_2 extensionRegistry)
      throws java.io.IOException {
    return f8.k1_2.o4(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.z3();
  }
  public static Builder newBuilderFrom(app.crypto.KeyValue message) {
    return (Builder) DEFAULT_INSTANCE.A3(message);
  }
  /**
   * Builder for {@code KeyValue}.
   */
  public static final class Builder extends
      f8.k1_2.b_2<
        app.crypto.KeyValue, Builder> implements
      KeyValueEntryOrBuilder {
    // Construct using app.crypto.KeyValue.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The version.
     */
    @Override
    public int getVersion() {
      return y.getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      E3();
      ((KeyValue) y).setVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      E3();
      ((KeyValue) y).clearVersion();
      return this;
    }

    /**
     * @return The keyValue.
     */
    @Override
    public f8.u_2 getKeyValue() {
      return y.getKeyValue();
    }
    /**
     * @param value The keyValue to set.
     * @return This builder for chaining.
     */
    public Builder setKeyValue(f8.u_2 value) {
      E3();
      ((KeyValue) y).setKeyValue(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearKeyValue() {  E3();
      ((KeyValue) y).clearKeyValue();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object D3(
      f8.k1_2.i_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyValue();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "version_",
            "keyValue_",
          };
          String info =
              "";
          return f4(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Parser is created lazily, once per class
        f8.d3_2<app.crypto.KeyValue> parser = PARSER;
        if (parser == null) {
          synchronized (app.crypto.KeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new f8.k1_2.c_2<KeyValue>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static app.crypto.KeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final app.crypto.KeyValue DEFAULT_INSTANCE;
  static {
    KeyValue defaultInstance = new KeyValue();
    DEFAULT_INSTANCE = defaultInstance;
    f8.k1_2.B4(
        KeyValue.class, defaultInstance);
  }

  public static f8.d3_2<KeyValue> parser() {
    return DEFAULT_INSTANCE.W2();
  }

  private static volatile f8.d3_2<KeyValue> PARSER;

}
